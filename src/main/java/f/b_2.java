package f;

import android.view.View;

import app.ads2.InterstitialCallback;
import app.rewards.RewardAdListener;

/** Kind 8 (owner the reward InterstitialCallback): the reward button asks for the next rewarded ad. */
public final class b_2 implements View.OnClickListener {

    public final Object owner;

    public b_2(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RewardAdListener holder = (RewardAdListener) ((InterstitialCallback) this.owner).owner;
        holder.activity.onClick(view);
    }
}
