/*
 * Runnable that loads one ad for the main activity, chosen by mode: 0 requests a medium native ad
 * through the activity's native helper, and any other value loads a banner into the activity's
 * banner container, both with the unit id and delay from AdConfig.
 */
package app.ads;

import android.widget.LinearLayout;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import app.config.AdConfig;

public final class BannerAdRunnable implements Runnable {
    public final MP3MainActivity owner;
    public final int mode;

    public BannerAdRunnable(MP3MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.owner.nativeAdHelper.loadMediumNativeAd(this.owner, AdConfig.nativeUnitId,
                        AdConfig.adLoadDelay);
                break;
            }

            default: {
                // The container is looked up when the runnable runs, so the activity's content
                // view must already hold banner_ads by then, or findViewById returns null.
                LinearLayout layout = this.owner.findViewById(R.id.banner_ads);
                this.owner.bannerAdHelper.loadBannerInLayout(this.owner, layout,
                        AdConfig.bannerUnitId, AdConfig.adLoadDelay);
                break;
            }
        }
    }
}
