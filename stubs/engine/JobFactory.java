// Stand-in for Glide's EngineJobFactory: built from the executors, listeners and pool; this app reads none of them back.
package engine;

import executor.TaskExecutor;
import pools.Pool;

public final class JobFactory {
    public JobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, Pool pool) {
    }
}
