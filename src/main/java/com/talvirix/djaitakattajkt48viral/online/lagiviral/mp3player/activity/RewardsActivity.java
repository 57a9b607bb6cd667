/*
 * Screen that loads the coin count from preferences into RewardBalance.points and shows it. Each
 * press of the button loads an ad that RewardAdListener handles.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity;

import android.app.Activity;
import android.os.Bundle;
import app.listeners.StateBackedCallbacks;
import android.view.View;
import android.widget.TextView;

import com.talvirix.djaitakattajkt48viral.R;

import app.config.AdConfig;
import app.rewards.RewardAdListener;
import app.util.RewardBalance;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Shows the saved coins; the reward button shows a rewarded ad whose dismissal adds 100 coins. */
public final class RewardsActivity extends Activity implements View.OnClickListener {

    public View rewardButton;
    public TextView coinsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        coinsText = findViewById(R.id.coins_text);
        rewardButton = findViewById(R.id.reward_button);
        // The in-memory count is the default, so it stays unchanged when no value is stored under
        // id.
        RewardBalance.points = getSharedPreferences("AlienSettings", MODE_PRIVATE).getInt("id", RewardBalance.points);
        // Concatenating with an empty string makes text; setText with a bare int would look up a
        // string resource instead.
        coinsText.setText("" + RewardBalance.points);
        rewardButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each press starts a new load, and the listener receives this activity.
        InterstitialAd.load(this, AdConfig.rewardUnitId, new AdRequest(new StateBackedCallbacks(26)), new RewardAdListener(this));
    }
}
