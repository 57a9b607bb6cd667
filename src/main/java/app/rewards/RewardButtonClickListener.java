package app.rewards;

import android.view.View;

import app.ads2.InterstitialCallback;

/** Kind 8 (owner the reward InterstitialCallback): the reward button asks for the next rewarded ad. */
public final class RewardButtonClickListener implements View.OnClickListener {

    public final Object owner;

    public RewardButtonClickListener(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RewardAdListener holder = (RewardAdListener) ((InterstitialCallback) this.owner).owner;
        holder.activity.onClick(view);
    }
}
