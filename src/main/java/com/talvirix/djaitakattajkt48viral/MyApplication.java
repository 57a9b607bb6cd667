/*
 * Application subclass that sets up ads when the process starts and shows an app-open ad each time
 * the process comes to the foreground. onCreate registers the instance for activity callbacks and
 * as a process lifecycle observer. onActivityStarted records the latest started activity in
 * currentActivity, and onStart passes that activity to AppOpenAdManager. The field is left
 * unchanged while an ad is showing, so an activity started during the ad does not replace it.
 */
package com.talvirix.djaitakattajkt48viral;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import dispatch.IndexedCallback;

import app.parcel.AdsClient;

import app.listeners.NetworkUtils;
import app.listeners.AdsInitializer;
import app.listeners.AppOpenAdManager;

import version.SdkVersion;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created at the end of onCreate. onStart and onActivityStarted both dereference it, so it
     * must be set before either callback runs.
     */
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        NetworkUtils networkUtils = new NetworkUtils();
        networkUtils.requestConfig(this);
        MobileAds.initialize(this, new AdsInitializer(0));
        StringBuilder sb = new StringBuilder("Google Mobile Ads SDK Version: ");
        AdsClient.getInstance();
        // The version text is split on literal dots, since the dot is escaped for the regex.
        // "22.3.0" gives three parts, 22, 3 and 0. Any count other than three parts, or a part
        // that is not a number, falls back to 0.0.0.
        String[] parts = TextUtils.split("22.3.0", "\\.");
        SdkVersion version;
        if (parts.length != 3) {
            version = new SdkVersion(0, 0, 0);
        } else {
            try {
                version = new SdkVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new SdkVersion(0, 0, 0);
            }
        }
        sb.append(version);
        Log.d("MyApplication", sb.toString());
        MobileAds.initialize(this, new AdsInitializer(1));
        // The process-wide observer is what makes onStart fire on foreground entry rather than
        // once per activity.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Hands the ad manager whatever activity onActivityStarted last recorded, and an
        // IndexedCallback that holds the same manager.
        appOpenAdManager.showAd(currentActivity, new IndexedCallback(10, appOpenAdManager));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Skipping the update while an ad is showing keeps currentActivity on the activity the ad
        // was shown over.
        if (!appOpenAdManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
