// Stand-in for a dagger-style provider marker: declares no members.
package services;

public interface ObjectProvider {
}
