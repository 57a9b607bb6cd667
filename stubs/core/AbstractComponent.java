// Stand-in for a library's abstract base component: a common supertype with no members.
package core;

public abstract class AbstractComponent {
}
