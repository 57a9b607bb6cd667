// Stand-in for the consent SDK's worker holder: d is the Executor the consent tasks run on (in the caller's thread).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class le {
    public final Object d = (Executor) Runnable::run;
}
