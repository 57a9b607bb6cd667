/*
 * A single-method source that returns an untyped object.
 */
package app.provider;

public interface Supplier {
    Object provide();

}
