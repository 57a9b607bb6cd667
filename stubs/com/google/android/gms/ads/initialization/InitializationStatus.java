// Stand-in for the ads SDK's InitializationStatus: initialization finished (no adapters in the stand-in).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
