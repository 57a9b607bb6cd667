/*
 * Activity that shows a web page under a toolbar, titled from the "TITLE" intent extra, with an up
 * button that closes it. The page address comes from the pp string resource. It is loaded only for
 * the two titles checked in onCreate, so any other title leaves the WebView empty.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.talvirix.djaitakattajkt48viral.R;

import androidx.appcompat.app.AppCompatActivity;

import support.TopBar;

import java.util.Objects;

import app.ads.ActivityWebViewClient;

public class MP3PrivacyPolicyActivity extends AppCompatActivity {

    public String pageTitle;
    public WebView webView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp3_privacy_policy_privacy);
        // A missing TITLE extra leaves pageTitle null, and the equals call below then throws
        // NullPointerException.
        this.pageTitle = getIntent().getStringExtra("TITLE");
        this.webView = findViewById(R.id.web_view);
        this.webView.setWebViewClient(new ActivityWebViewClient(0, this));
        this.toolbar = findViewById(R.id.main_toolbar);
        this.toolbar.setTitle(this.pageTitle);
        setSupportActionBar(this.toolbar);
        TopBar topBar = getSupportActionBar();
        Objects.requireNonNull(topBar);
        topBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().update();
        if (this.pageTitle.equals("Privacy Police") || this.pageTitle.equals("Disclaimer")) {
            this.webView.loadUrl(getString(R.string.pp));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in onCreate, so pressing it finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
