/*
 * Abstract BaseComponent that also takes on the Closeable contract; it declares no members itself.
 */
package base;

import java.io.Closeable;

public abstract class CloseableComponent extends BaseComponent implements Closeable {

}
