/*
 * Splash screen that requests consent information and then starts config and ad work. onCreate
 * builds a consent request with debug settings, sets updateCalled and stores the request. It then
 * hands an InfoUpdateTask to the worker's executor, with ConsentChecker and a ConsentCallback
 * taking its outcome. startAds is called from onCreate when consent already allows ad requests,
 * and an AtomicBoolean lets its body run once per activity. Its body sets the config URL, queues a
 * Volley JSON request, sets up the progress bar and starts a 2000 ms countdown. The options menu
 * shows a privacy item only when privacy options are required.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import android.app.Activity;
import android.os.Bundle;
import app.listeners.StateBackedCallbacks;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import privacy.ConsentRequestParams;
import privacy.PrivacyOptionsStatus;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talvirix.djaitakattajkt48viral.R;
import util.DefaultPreferences;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.gms.internal.ads.ConsentWorker;

import androidx.appcompat.app.AppCompatActivity;

import app.support.ConsentInformation;

import support.ConsentManager;
import app.network.ConfigResponseListener;

import strings.StringDecoder;
import strings.AppStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import task.InfoUpdateTask;

import app.listeners.NetworkUtils;

import app.ads.AdCountdownTimer;
import app.ads.PrivacyMenuListener;
import app.ads2.ConsentChecker;

import callback.ConsentCallback;

import debug.DebugSettingsBuilder;

import validation.ValidationMode;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

public class SplashActivityAndre extends AppCompatActivity {
    public RoundCornerProgressBar progressBar;

    public ConsentManager consentForm;

    public final NetworkUtils networkUtils = new NetworkUtils();
    public final AppStrings appStrings = new AppStrings();

    public static final int DEFAULT_FLAG = 0;

    /**
     * getAndSet flips this on the first call, so later calls to startAds return at once.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);


    public final void startAds() {
        if (adsStarted.getAndSet(true)) {
            return;
        }
        // configUrl is static on NetworkUtils, so this value applies to every NetworkUtils
        // instance, including the one requestConfig uses below.
        NetworkUtils.configUrl = StringDecoder.decode(AppStrings.primaryValue);
        StringDecoder.decode(AppStrings.secondaryValue);
        RequestQueue.ensureCreated(this);
        // Writes gad_rdp = 1 to the default shared preferences before either config request is
        // made.
        DefaultPreferences.getDefaultSharedPreferences(this).edit().putInt("gad_rdp", 1).apply();
        networkUtils.requestConfig(this);
        // The response goes to ConfigResponseListener and errors go to StateBackedCallbacks, and
        // both hold this activity's networkUtils.
        JsonObjectRequest request = new JsonObjectRequest("https://api.npoint.io/YOUR_BIN_ID",
                new ConfigResponseListener(networkUtils, "com.example.musicapp", 5),
                new StateBackedCallbacks(12, networkUtils));

        // Queued only after RequestQueue.ensureCreated above.
        RequestQueue.getInstance(this).add(request);

        // The bar is looked up here rather than in onCreate, so the field stays null until
        // startAds runs. A max of 100 makes progress values percentages.
        this.progressBar = findViewById(R.id.progress_bar);
        this.progressBar.setMax(100.0f);

        // The isnoti extra only triggers a debug log here.
        if (getIntent().getBooleanExtra("isnoti", false)) {
            Log.d("Code", "onCreate: gak tau");
        }

        String invalidTitle = getString(R.string.app_not_valid);
        String invalidDescription = getString(R.string.app_not_valid_description);
        ValidationMode[] modes = ValidationMode.values();

        ArrayList<String> firstList = new ArrayList<>();
        ArrayList<String> secondList = new ArrayList<>();
        networkUtils.requestConfig(this);
        new AdCountdownTimer(this, 2000L, DEFAULT_FLAG).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp3_splash_activity);
        networkUtils.requestConfig(this);
        // consentForm must be set before canRequestAds below and before the menu callbacks read
        // its consentInfo.
        ConsentManager manager = new ConsentManager(this);
        this.consentForm = manager;
        ConsentCallback callback = new ConsentCallback(1, this);
        // Debug settings with a test device, then the consent info update request
        DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(manager.activity);
        ((List) debugBuilder.testDeviceIds).add("TEST-DEVICE-HASHED-ID");
        ConsentDebugSettings debugSettings = debugBuilder.build();
        // params is copied from paramsBuilder, which carries only the debug settings.
        ConsentRequestParams paramsBuilder = new ConsentRequestParams();
        paramsBuilder.debugSettings = debugSettings;
        ConsentRequestParams params = new ConsentRequestParams(paramsBuilder);
        ConsentInformation info = (ConsentInformation) manager.consentInfo;
        Activity activity = manager.activity;
        ConsentChecker checker = new ConsentChecker(manager, callback);
        ConsentCallback failureCallback = new ConsentCallback(2, callback);
        // The flag is set under info.lock, while request is assigned outside it.
        synchronized (info.lock) {
            info.updateCalled = true;
        }
        info.request = params;
        // The update runs as an InfoUpdateTask on the worker's executor. checker handles success,
        // and failureCallback, which wraps callback, handles errors.
        ConsentWorker holder = info.worker;
        ((Executor) holder.executor).execute(new InfoUpdateTask(holder, activity, params, checker, failureCallback));
        // Ads start here only if consent already allows requests at this point. The AtomicBoolean
        // makes any later call to startAds return without repeating the setup.
        if (consentForm.canRequestAds()) {
            startAds();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        // The status is read on each inflation of the menu. consentForm is assigned in onCreate,
        // which runs before the menu is built.
        menu.findItem(R.id.action_more)
                .setVisible(((ConsentInformation) this.consentForm.consentInfo).getPrivacyOptionsStatus() == PrivacyOptionsStatus.REQUIRED);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The popup anchors on the view whose id equals the selected item's id. Every item opens
        // it, not just action_more, and the call still falls through to super.
        View layout = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, layout);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PrivacyMenuListener(this));
        return super.onOptionsItemSelected(item);
    }
}
