/*
 * Empty abstract layer over AbstractComponent that adds no members of its own.
 */
package base;

import core.AbstractComponent;

public abstract class BaseComponent extends AbstractComponent {

}
