/*
 * Shows a cached app-open ad when the observed lifecycle is created or started, and otherwise
 * requests a new one. The ad, its load callback and the showing flag are static, so every instance
 * shares them, while the load time belongs to each instance. showAdIfAvailable checks the flag and
 * the ad's age through isAdAvailable, then attaches a full-screen callback before showing. loadAd
 * skips the request while a fresh ad is held. The activity callbacks and the remaining lifecycle
 * hooks do nothing.
 */
package com.talvirix.djaitakattajkt48viral.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.listeners.StateBackedCallbacks;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.InterstitialCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.config.AdConfig;

import java.util.Date;

import app.listeners.AppOpenAdCallback;
import com.google.android.gms.ads.AdRequest;

public class OpenAdSplash implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so one cached ad is shared by every instance; null means nothing is held.
     */
    public static AppOpenAd ad;
    public static AppOpenAdCallback loadCallback;
    /**
     * Checked before each show so an ad already on screen is not shown again.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds; while it is 0, the age is the full current time, so any held ad counts
     * as expired.
     */
    public long loadTime = 0L;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        showAdIfAvailable();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    public final void loadAd() {
        if (isAdAvailable())
            return;
        // A new callback is made for each request, given this instance and kept in the static
        // field.
        loadCallback = new AppOpenAdCallback(1, this);
        AppOpenAd.load(null, AdConfig.openAdUnitId, new AdRequest(new StateBackedCallbacks(26)), loadCallback);
    }

    public final boolean isAdAvailable() {
        if (ad != null) {
            Date date = new Date();
            // 14400000 ms is four hours; an ad loaded three hours ago gives 10800000, which is
            // below the limit, so it is available.
            if (date.getTime() - loadTime < 14400000) {
                return true;
            }
        }
        return false;
    }

    public final void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("OpenSplash", "Will show ad.");
            // Set before show() so that the callback, bound to this instance, is in place when the
            // ad's full-screen events fire.
            ad.content.fullScreenContentCallback = new InterstitialCallback(2, this);
            ad.show(null);
        } else {
            Log.d("OpenSplash", "Can not show ad.");
            // If only isShowingAd blocked the show, loadAd returns early for a fresh ad and
            // requests nothing.
            loadAd();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Each start runs the same show-or-load path as creation.
        showAdIfAvailable();
    }
}
