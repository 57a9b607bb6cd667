// Stand-in for the AdMob mediation adapter: only its class name is used, as the network-extras key.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
