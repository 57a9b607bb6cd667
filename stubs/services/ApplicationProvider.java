// Stand-in for a dagger-style Application provider: get() gives the Application.
package services;

public interface ApplicationProvider {
    Object get();
}
