// Stand-in for the ads rewarded-ad callback: forwards a reward to the app.
package ads;

import com.google.android.gms.internal.ads.rw;

public interface AdCallback {
    void forwardReward(rw reward);
}
