/*
 * Future that adds a way to register a Runnable with the Executor to run it on.
 */
package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void addListener(Runnable runnable, Executor executor);
}
