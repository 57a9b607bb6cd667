// Stand-in for the ads rewarded-ad wrapper: remoteItem holds the remote reward item (a RemoteRewardItem) or null.
package com.google.android.gms.internal.ads;

public class RewardItemWrapper {
    public Object remoteItem;
}
