// Stand-in for Glide's EngineJobFactory inputs: the executors, listeners and pool a job factory is built from.
package com.bumptech.glide.load.engine;

public final class EngineJobFactoryInputs {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
