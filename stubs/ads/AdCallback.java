// Stand-in for the ads rewarded-ad callback: forwards a reward to the app.
package ads;

import com.google.android.gms.internal.ads.RewardItemWrapper;

public interface AdCallback {
    void forwardReward(RewardItemWrapper reward);
}
