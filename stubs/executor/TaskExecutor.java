// Stand-in for Glide's GlideExecutor: runs engine tasks.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
