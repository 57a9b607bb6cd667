// Stand-in for the consent SDK's worker holder: executor is the Executor the consent tasks run on (in the caller's thread).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ConsentWorker {
    public final Object executor = (Executor) Runnable::run;
}
