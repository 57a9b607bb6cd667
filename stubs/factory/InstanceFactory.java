// Stand-in for a dagger-style factory: creates the provided object.
package factory;

public interface InstanceFactory {
    Object createProvider();
}
