// Stand-in for the ads background executors: b runs work off the calling thread.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class rr {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
