/*
 * Runs the app's home screen. It sets the main layout and moves it inside a navigation drawer
 * built by hand from an account header and the items of R.menu.main_menu. It wires the home tiles
 * to click listeners and loads a banner or native ad according to AdConfig. onCreate sets the
 * content view, updates the rate-prompt counters in the "android_rate_pref_file" preferences,
 * starts the update check and the remote config request, and only then calls
 * setupNavigationDrawer, which needs the content view in place because it re-parents it. The
 * lifecycle callbacks forward pause, resume and destroy to the ad helpers, so ad state stays tied
 * to this activity instance.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ads2.NativeAdManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activityresult.ResultContract;
import activityresult.TaggedHandler;

import app.ads2.BannerAdController;
import app.ads2.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertParams;
import appcompat.TaggedItemClickListener;
import appcompat.ToggleDelegate;

import com.google.android.gms.ads.BaseAdView;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateAdMediumNative;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;
import com.talvirix.djaitakattajkt48viral.inappactivity.update.UpdateManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import app.config.AdConfig;

import androidx.core.content.ContextCompat;

import drawer.AccountHeaderBuilder;
import drawer.AccountHeaderHandle;
import drawer.DrawerBuilder;
import drawer.DrawerClickListener;
import drawer.DrawerItemClickHandler;
import drawer.DrawerStateListener;
import drawer.DrawerToggle;

import drawerhandle.DrawerHandle;

import draweritems.BaseDrawerItem;
import draweritems.ContainerItem;
import draweritems.ProfileItem;

import drawerlayout.DrawerLayoutParams;

import drawermodel.DrawerEntry;
import drawermodel.ProfileEntry;

import features.FeatureFlags;

import app.ads.BannerAdRunnable;
import app.ads.ConfirmDialogListener;
import app.ads.MainMenuClickListener;
import app.ads.MediaClickListener;

import headeradapter.HeaderItemAdapter;

import iconfont.DrawerIcons;

import icons.IconDrawable;

import itemadapter.DrawerItemAdapter;

import itemlist.ItemListStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;
import java.util.Stack;
import java.util.WeakHashMap;

import app.listeners.NetworkUtils;
import app.listeners.RateDialogListener;
import app.listeners.LogResultListener;

import menuinflater.XmlMenuInflater;

import menu.MenuModel;

import metrics.DrawerMetrics;

import hotchemi.android.rate.OnClickButtonListener;
import rating.RateDialogClickListener;
import hotchemi.android.rate.DialogOptions;
import rating.RateManager;

import ratingprefs.RatePrefs;

import resources.ResourceAccess;

import selection.IdentifierSelector;
import selection.SelectionExtension;

import strings.AppStrings;
import strings.StringDecoder;

import util.IdDistributor;
import util.StartupHelper;

import app.compat.ViewSupport;
import app.listeners.StateBackedCallbacks;
import android.view.Gravity;
import android.graphics.Color;
import androidx.activity.result.ActivityResultLauncher;
import app.listeners.BackPressHandler;
import com.google.android.gms.internal.ads.AdsLogger;

/**
 * Holds the home screen's views, the ad helpers and the drawer handle. The view fields are
 * assigned in onCreate and setupNavigationDrawer, so they are null until those have run.
 */
public class MP3MainActivity extends AppCompatActivity {
    public static String sharedMessage;
    public static int sharedCount;
    public LinearLayout playListTwoLayout;
    public LinearLayout playListThreeLayout;
    /**
     * Which layout this points to depends on FeatureFlags.showExtraPlaylists: play_list_four when
     * extra playlists are shown, play_list_two otherwise.
     */
    public LinearLayout statusSaverLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public LinearLayout moreLayout;
    public LinearLayout privacyPolicyLayout;
    public Toolbar toolbar;
    /**
     * Assigned at the end of setupNavigationDrawer; null before that call completes.
     */
    public DrawerHandle drawerResult;
    /**
     * The ad helpers are created with each activity instance, so the banner view, loaded
     * interstitial and native view they hold belong to this instance and are released in
     * onDestroy.
     */
    public final BannerAdController bannerAdHelper = new BannerAdController();
    public final NativeAdManager nativeAdHelper = new NativeAdManager(1);
    /**
     * Its loaded flag decides in onCreate whether the remote config request is sent.
     */
    public final NetworkUtils startupAdHelper = new NetworkUtils();
    public final InterstitialAdManager interstitialAdHelper = new InterstitialAdManager();
    public final AppStrings appStrings = new AppStrings();
    /**
     * Two alternative banner loaders bound to this activity with tags 0 and 1; onCreate runs
     * exactly one of them, picked at random, when the banner type is neither "banner" nor
     * "native".
     */
    public final BannerAdRunnable adRunnableFirst = new BannerAdRunnable(this, 0);
    public final BannerAdRunnable adRunnableSecond = new BannerAdRunnable(this, 1);
    public final ActivityResultLauncher resultLauncher;

    /**
     * Registering the result launcher in the constructor means it exists before onCreate, which
     * meets the platform rule that launchers be registered before the activity reaches STARTED.
     */
    public MP3MainActivity() {
        ResultContract contract = new ResultContract();
        this.resultLauncher = registerForActivityResult(new StateBackedCallbacks(15, this), contract);
    }

    /**
     * Starts GalleryActivity first. Afterwards, only if ads, interstitials and the gallery
     * interstitial are all enabled, it shows the interstitial when the helper reports one ready,
     * or otherwise asks the helper to schedule a load with the interstitial unit id.
     */
    public final void openGallery() {
        startActivity(new Intent(this, GalleryActivity.class));
        if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.galleryInterstitial) {
            if (interstitialAdHelper.isReady) {
                interstitialAdHelper.showIfReady(this);
            } else {
                interstitialAdHelper.scheduleLoad(this, AdConfig.interstitialUnitId, false, false, 0L, 0L);
            }
        }
    }

    /**
     * Builds the account header and the drawer in three phases. First an AccountHeaderBuilder with
     * one profile made from the AUTHOR and PUBLISHER_EMAIL strings, then a DrawerBuilder filled
     * from R.menu.main_menu, then a final pass that clears the selection and turns on the
     * toolbar's drawer indicator. It must run after setContentView, because it takes the first
     * child of android.R.id.content and moves it into the drawer layout. Both builders drop their
     * activity reference once done, and the resulting handle is kept in drawerResult.
     */
    public final void setupNavigationDrawer() {
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(this.toolbar);
        AccountHeaderBuilder headerBuilder = new AccountHeaderBuilder();
        headerBuilder.activity = this;
        headerBuilder.backgroundImage = new ImageHolder();
        // Non-compact, so the header height below comes from the drawer width rather than from the
        // compact height dimension.
        headerBuilder.compact = false;
        ProfileEntry[] profileEntries = new ProfileEntry[1];
        ProfileItem profileItem = new ProfileItem();
        profileItem.name = new DialogBuilderOrText(getString(R.string.AUTHOR));
        profileItem.email = new DialogBuilderOrText(getString(R.string.PUBLISHER_EMAIL));
        Resources resources = getResources();
        Resources.Theme theme = getTheme();
        ThreadLocal typedValueCache = ResourceAccess.typedValueCache;
        Drawable profileIcon = ResourceAccess.getDrawable(resources, R.drawable.bg, theme);
        profileItem.icon = new ImageHolder(profileIcon);
        profileEntries[0] = profileItem;
        // The profile list is created here on first use, so addAll below never receives a null
        // list.
        if (headerBuilder.profiles == null) {
            headerBuilder.profiles = new ArrayList();
        }
        DrawerHandle attachedDrawer = headerBuilder.drawerHandle;
        // Only when the header is already attached to a drawer does that drawer's IdDistributor
        // check the profile before it is added.
        if (attachedDrawer != null) {
            IdDistributor idDistributor = ((DrawerBuilder) attachedDrawer.builder).idDistributor;
            idDistributor.checkId(profileEntries[0]);
        }
        Collections.addAll(headerBuilder.profiles, profileEntries);
        headerBuilder.listener = new TaggedHandler(13, this);
        // The container is inflated only once. The compact flag picks between the two header
        // layouts, and an activity must already be set or the builder throws.
        if (headerBuilder.containerView == null) {
            Activity activity = headerBuilder.activity;
            if (activity == null) {
                throw new RuntimeException("please pass an activity first to use this call");
            }
            headerBuilder.containerView = activity.getLayoutInflater().inflate(headerBuilder.compact ? R.layout.material_drawer_compact_header : R.layout.material_drawer_header, null, false);
        }
        headerBuilder.headerView = headerBuilder.containerView.findViewById(R.id.material_drawer_account_header);
        int minHeaderHeight = headerBuilder.activity.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_height);
        int statusBarPadding = AdConfig.statusBarPadding(headerBuilder.activity, true);
        // Non-compact height is 0.5625 of the optimal drawer width, a 9:16 ratio; for example a
        // 320 px drawer gives a 180 px header.
        int headerHeight = headerBuilder.compact ? headerBuilder.activity.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_height_compact) : (int) (DrawerMetrics.optimalDrawerWidth(headerBuilder.activity) * 0.5625d);
        View headerView = headerBuilder.headerView;
        // The status bar height is added to the header's top padding so its content starts below
        // the status bar; the total height is raised to account for it just below.
        headerView.setPadding(headerView.getPaddingLeft(), headerBuilder.headerView.getPaddingTop() + statusBarPadding, headerBuilder.headerView.getPaddingRight(), headerBuilder.headerView.getPaddingBottom());
        // Compact headers grow by the padding. Otherwise, if the part left after the padding would
        // be no taller than the minimum, the height becomes minimum plus padding. With 180 px, 24
        // px padding and a 168 px minimum, 156 <= 168 gives 192 px. With a 400 px drawer, 225 - 24
        // = 201 exceeds 168, so it stays 225 px.
        if (headerBuilder.compact) {
            headerHeight += statusBarPadding;
        } else {
            int visibleHeight = headerHeight - statusBarPadding;
            if (visibleHeight <= minHeaderHeight) {
                headerHeight = minHeaderHeight + statusBarPadding;
            }
        }
        // The same height goes to the container, the account header view and its background, each
        // only if present. A view inflated with a null parent has no layout params, so the
        // container's own height is written only when params exist.
        View containerView = headerBuilder.containerView;
        if (containerView != null) {
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = headerHeight;
                headerBuilder.containerView.setLayoutParams(layoutParams);
            }
            View accountHeader = headerBuilder.containerView.findViewById(R.id.material_drawer_account_header);
            if (accountHeader != null) {
                ViewGroup.LayoutParams layoutParams2 = accountHeader.getLayoutParams();
                layoutParams2.height = headerHeight;
                accountHeader.setLayoutParams(layoutParams2);
            }
            View headerBackground = headerBuilder.containerView.findViewById(R.id.material_drawer_account_header_background);
            if (headerBackground != null) {
                ViewGroup.LayoutParams layoutParams3 = headerBackground.getLayoutParams();
                layoutParams3.height = headerHeight;
                headerBackground.setLayoutParams(layoutParams3);
            }
        }
        ImageView imageView = headerBuilder.containerView.findViewById(R.id.material_drawer_account_header_background);
        // The background ImageView receives the builder's backgroundImage, which here is an empty
        // ImageHolder.
        ImageHolder.applyTo(headerBuilder.backgroundImage, imageView);
        // The header text color comes from the theme attribute, falling back to the color
        // resource; it tints the name, the email and the dropdown arrow below.
        int textColor = AdConfig.resolveColor(headerBuilder.activity, R.attr.material_drawer_header_selection_text, R.color.material_drawer_header_selection_text);
        // In compact mode the whole header view serves as the text section.
        headerBuilder.textSection = headerBuilder.compact ? headerBuilder.headerView : headerBuilder.containerView.findViewById(R.id.material_drawer_account_header_text_section);
        Context context = headerBuilder.activity;
        TypedValue typedValue = new TypedValue();
        // The theme's selectableItemBackground resource id is stored before handleSelectionView
        // runs with the current profile, so that call can use it.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        headerBuilder.selectableBackgroundRes = typedValue.resourceId;
        headerBuilder.handleSelectionView(headerBuilder.currentProfile);
        ImageView switcherView = headerBuilder.switcherView = headerBuilder.containerView.findViewById(R.id.material_drawer_account_header_text_switcher);
        // The dropdown arrow is sized square to the dropdown dimension, padded, tinted with the
        // header text color and set on the switcher. The switcher is then hidden, so no
        // profile-switch arrow is shown.
        IconDrawable arrowDrawable = new IconDrawable(headerBuilder.activity, DrawerIcons.mdf_arrow_drop_down);
        Context iconContext = arrowDrawable.context;
        int dropdownSize = iconContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown);
        arrowDrawable.sizeX = dropdownSize;
        arrowDrawable.sizeY = dropdownSize;
        arrowDrawable.setBounds(0, 0, dropdownSize, dropdownSize);
        arrowDrawable.invalidateSelf();
        arrowDrawable.setIconPadding(iconContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown_padding));
        arrowDrawable.colorList = ColorStateList.valueOf(textColor);
        arrowDrawable.refreshColor();
        switcherView.setImageDrawable(arrowDrawable);
        headerBuilder.switcherView.setVisibility(View.GONE);
        headerBuilder.currentProfileView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_current);
        headerBuilder.nameView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_name);
        headerBuilder.emailView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_email);
        headerBuilder.nameView.setTextColor(textColor);
        headerBuilder.emailView.setTextColor(textColor);
        headerBuilder.smallFirstView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_small_first);
        headerBuilder.smallSecondView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_small_second);
        headerBuilder.smallThirdView = headerBuilder.headerView.findViewById(R.id.material_drawer_account_header_small_third);
        // Checked again so the slot assignment below can iterate even on a builder whose list was
        // never created.
        if (headerBuilder.profiles == null) {
            headerBuilder.profiles = new ArrayList();
        }
        ProfileEntry currentProfile = headerBuilder.currentProfile;
        if (currentProfile == null) {
            // No current profile yet: take the first four selectable profiles in order
            int size = headerBuilder.profiles.size();
            // Only selectable entries advance selectableCount. For example, with A selectable, B
            // not, and C and D selectable, A becomes currentProfile, C profileTwo, D profileThree,
            // and profileFour stays null.
            int selectableCount = 0;
            for (int index = 0; index < size; index++) {
                if (headerBuilder.profiles.size() > index && ((BaseDrawerItem) ((ProfileEntry) headerBuilder.profiles.get(index))).selectable) {
                    if (selectableCount == 0 && headerBuilder.currentProfile == null) {
                        headerBuilder.currentProfile = (ProfileEntry) headerBuilder.profiles.get(index);
                    } else if (selectableCount == 1 && headerBuilder.profileTwo == null) {
                        headerBuilder.profileTwo = (ProfileEntry) headerBuilder.profiles.get(index);
                    } else if (selectableCount == 2 && headerBuilder.profileThree == null) {
                        headerBuilder.profileThree = (ProfileEntry) headerBuilder.profiles.get(index);
                    } else if (selectableCount == 3 && headerBuilder.profileFour == null) {
                        headerBuilder.profileFour = (ProfileEntry) headerBuilder.profiles.get(index);
                    }
                    selectableCount++;
                }
            }
        } else {
            // Keep already shown profiles in their slots and fill the free slots with the remaining ones
            ProfileEntry[] shownProfiles = {currentProfile, headerBuilder.profileTwo, headerBuilder.profileThree, headerBuilder.profileFour};
            // slots keeps each selectable profile at the index it already holds among the four
            // shown ones; selectable profiles that are not shown go onto remaining.
            ProfileEntry[] slots = new ProfileEntry[4];
            Stack remaining = new Stack();
            for (int index = 0; index < headerBuilder.profiles.size(); index++) {
                ProfileEntry profile = (ProfileEntry) headerBuilder.profiles.get(index);
                if (((BaseDrawerItem) profile).selectable) {
                    // Linear search over the four shown slots; null entries never match because
                    // the profile compared against them is a list element.
                    int slot = 0;
                    while (true) {
                        if (slot < 4) {
                            if (shownProfiles[slot] == profile) {
                                slots[slot] = profile;
                                break;
                            }
                            slot++;
                        } else {
                            slot = -1;
                            break;
                        }
                    }
                    // slot is -1 only when the profile matched none of the four shown entries.
                    if (slot == -1) {
                        remaining.push(profile);
                    }
                }
            }
            // Empty slots are filled by popping remaining, so the last unshown profile fills the
            // first gap. A slot is skipped only when it is empty and remaining is exhausted, which
            // compacts the result toward the front.
            Stack ordered = new Stack();
            for (int slot = 0; slot < 4; slot++) {
                ProfileEntry profile = slots[slot];
                if (profile != null || !remaining.isEmpty()) {
                    if (profile == null) {
                        profile = (ProfileEntry) remaining.pop();
                    }
                    ordered.push(profile);
                }
            }
            // ordered is reversed so that popping yields slot order again, and any missing entries
            // leave the later slot fields null. Example: shown {B, null, null, null} with
            // selectable A, B and C gives slots[0]=B and remaining [A, C]; the gaps take C and
            // then A, so current=B, two=C, three=A and four=null.
            Stack reversed = new Stack();
            while (!ordered.empty()) {
                reversed.push(ordered.pop());
            }
            if (reversed.isEmpty()) {
                headerBuilder.currentProfile = null;
            } else {
                headerBuilder.currentProfile = (ProfileEntry) reversed.pop();
            }
            if (reversed.isEmpty()) {
                headerBuilder.profileTwo = null;
            } else {
                headerBuilder.profileTwo = (ProfileEntry) reversed.pop();
            }
            if (reversed.isEmpty()) {
                headerBuilder.profileThree = null;
            } else {
                headerBuilder.profileThree = (ProfileEntry) reversed.pop();
            }
            if (reversed.isEmpty()) {
                headerBuilder.profileFour = null;
            } else {
                headerBuilder.profileFour = (ProfileEntry) reversed.pop();
            }
        }
        // Runs only after all four slot fields are settled, since it works from them.
        headerBuilder.buildProfiles();
        DrawerHandle headerDrawer = headerBuilder.drawerHandle;
        if (headerDrawer != null) {
            // Replace the drawer's header items with the freshly built account header
            View headerContainer = headerBuilder.containerView;
            HeaderItemAdapter headerAdapter = ((DrawerBuilder) headerDrawer.builder).headerAdapter;
            // preItemCount is where this header adapter's items start in the overall list. The
            // removal is reported from that position for as many items as were cleared, which
            // keeps the list adapter's positions consistent before the new header is added.
            int preItemCount = headerAdapter.adapter.getPreItemCount(headerAdapter.order);
            ItemListStore itemList = (ItemListStore) headerAdapter.itemList;
            int removedCount = itemList.items.size();
            itemList.items.clear();
            DrawerItemAdapter listAdapter = itemList.adapter;
            if (listAdapter != null) {
                listAdapter.notifyRangeRemoved(preItemCount, removedCount);
            }
            HeaderItemAdapter headerAdapter2 = ((DrawerBuilder) headerDrawer.builder).headerAdapter;
            DrawerEntry[] headerEntries = new DrawerEntry[1];
            ContainerItem containerItem = new ContainerItem();
            containerItem.view = headerContainer;
            containerItem.divider = true;
            containerItem.height = null;
            containerItem.position = 1;
            headerEntries[0] = containerItem;
            headerAdapter2.add(headerEntries);
            // Once the header item is in the list, the list's top padding is set to 0 while its
            // other sides are kept.
            View drawerList = ((DrawerBuilder) headerDrawer.builder).recyclerView;
            drawerList.setPadding(drawerList.getPaddingLeft(), 0, ((DrawerBuilder) headerDrawer.builder).recyclerView.getPaddingRight(), ((DrawerBuilder) headerDrawer.builder).recyclerView.getPaddingBottom());
        }
        // The builder holds no activity reference after this point; the AccountHeaderHandle wraps
        // the finished builder for the drawer.
        headerBuilder.activity = null;
        AccountHeaderHandle accountHeaderHandle = new AccountHeaderHandle(headerBuilder);
        DrawerBuilder drawerBuilder = new DrawerBuilder();
        drawerBuilder.rootView = findViewById(android.R.id.content);
        drawerBuilder.activity = this;
        drawerBuilder.layoutManager = new LinearLayoutManager(1);
        drawerBuilder.toolbar = this.toolbar;
        drawerBuilder.accountHeader = accountHeaderHandle;
        // Not sticky, so the header later becomes a list item that scrolls with the drawer rather
        // than a fixed view above it.
        drawerBuilder.accountHeaderSticky = false;
        // Drawer items come from R.menu.main_menu, inflated into a MenuModel and then added to the
        // builder.
        XmlMenuInflater menuInflater = new XmlMenuInflater(drawerBuilder.activity);
        MenuModel menu = new MenuModel(drawerBuilder.activity);
        menuInflater.inflate(R.menu.main_menu, menu);
        drawerBuilder.addMenuItems(menu, false);
        drawerBuilder.itemClickListener = new TaggedItemClickListener(11, this);
        // A DrawerBuilder builds only once. used is checked here and set before any view work, so
        // a second build attempt throws.
        if (drawerBuilder.used) {
            throw new RuntimeException("you must not reuse a DrawerBuilder builder");
        }
        Activity builderActivity = drawerBuilder.activity;
        if (builderActivity == null) {
            throw new RuntimeException("please pass an activity");
        }
        drawerBuilder.used = true;
        // The drawer layout takes its layout params from rootView but is not attached yet (false);
        // it is attached in the swap below.
        if (drawerBuilder.drawerLayout == null) {
            drawerBuilder.drawerLayout = (DrawerLayout) builderActivity.getLayoutInflater().inflate(R.layout.material_drawer, drawerBuilder.rootView, false);
        }
        Activity hostActivity = drawerBuilder.activity;
        ViewGroup contentView = hostActivity.findViewById(android.R.id.content);
        ViewGroup rootView = drawerBuilder.rootView;
        ViewGroup drawerContainer = drawerBuilder.drawerLayout;
        if (drawerContainer == null) {
            throw new RuntimeException("please pass a container");
        }
        // Move the current content into the drawer layout and put the drawer layout in its place
        View contentChild = rootView.getChildAt(0);
        // rootView is android.R.id.content, so child 0 is the layout set by setContentView. After
        // this swap it becomes child 0 of the drawer layout, and the slider is added later at
        // index 1.
        rootView.removeView(contentChild);
        drawerContainer.addView(contentChild, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(drawerContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When translucentStatusBar is set, the window is told to draw system bar backgrounds, the
        // single flag bit 0x04000000 is cleared through the mask, and the status bar color is made
        // transparent.
        boolean translucentStatusBar = drawerBuilder.translucentStatusBar;
        if (translucentStatusBar) {
            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (translucentStatusBar) {
            Window window = hostActivity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags &= 0xfbffffff;
            window.setAttributes(attributes);
            hostActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Activity toggleActivity = drawerBuilder.activity;
        // This listener (tag 0) handles toolbar navigation clicks. It is set on the toolbar and,
        // when a toggle exists, also handed to the toggle.
        DrawerClickListener navigationListener = new DrawerClickListener(drawerBuilder, 0);
        // A toggle is created only when toggling is enabled, none exists yet and a toolbar is set.
        // Its arrow position starts at 1.0 when the start drawer is already open and 0.0
        // otherwise.
        if (drawerBuilder.toggleEnabled && drawerBuilder.drawerToggle == null) {
            Toolbar builderToolbar = drawerBuilder.toolbar;
            if (builderToolbar != null) {
                DrawerToggle drawerToggle = new DrawerToggle(drawerBuilder, toggleActivity, drawerBuilder.drawerLayout, builderToolbar);
                drawerBuilder.drawerToggle = drawerToggle;
                DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                drawerToggle.setArrowPosition(drawerLayout.isDrawerOpen(Gravity.START) ? 1.0f : 0.0f);
                if (drawerToggle.indicatorEnabled) {
                    // The description names the indicator's next action: close when the drawer is
                    // open, open when it is closed. The warning about an invisible navigation icon
                    // is logged at most once per toggle, through warnedNavigationIcon.
                    int descriptionRes = drawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.closeDescRes : drawerToggle.openDescRes;
                    boolean warned = drawerToggle.warnedNavigationIcon;
                    ToggleDelegate delegate = drawerToggle.delegate;
                    if (!warned && !delegate.isNavigationVisible()) {
                        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                        drawerToggle.warnedNavigationIcon = true;
                    }
                    delegate.setUpIndicator(drawerToggle.arrowDrawable, descriptionRes);
                }
            }
        }
        Toolbar navigationToolbar = drawerBuilder.toolbar;
        if (navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(navigationListener);
        }
        DrawerToggle existingToggle = drawerBuilder.drawerToggle;
        Object drawerListener = existingToggle;
        DrawerLayout drawerLayout2;
        // Exactly one drawer listener is registered: the toggle when it exists, otherwise a
        // DrawerStateListener. The listener list on the drawer layout is created on first use.
        if (drawerListener != null) {
            existingToggle.navigationListener = navigationListener;
            drawerLayout2 = drawerBuilder.drawerLayout;
        } else {
            drawerLayout2 = drawerBuilder.drawerLayout;
            drawerListener = new DrawerStateListener(drawerBuilder);
        }
        if (drawerLayout2.listeners == null) {
            drawerLayout2.listeners = new ArrayList<>();
        }
        drawerLayout2.listeners.add(drawerListener);
        // The slider panel is inflated against the drawer layout for its params and painted with
        // the themed drawer background color.
        ScrimInsetsRelativeLayout scrimInsetsRelativeLayout = (ScrimInsetsRelativeLayout) drawerBuilder.activity.getLayoutInflater().inflate(R.layout.material_drawer_slider, drawerBuilder.drawerLayout, false);
        drawerBuilder.sliderLayout = scrimInsetsRelativeLayout;
        scrimInsetsRelativeLayout.setBackgroundColor(AdConfig.resolveColor(drawerBuilder.activity, R.attr.material_drawer_background, R.color.material_drawer_background));
        DrawerLayoutParams sliderParams = (DrawerLayoutParams) drawerBuilder.sliderLayout.getLayoutParams();
        // For RIGHT or END gravity the panel ends with rightMargin 0 and both leftMargin and
        // marginEnd at material_drawer_margin. Width is drawerWidth when it is 0 or more,
        // otherwise the optimal drawer width.
        if (sliderParams != null) {
            sliderParams.gravity = drawerBuilder.drawerGravity;
            if (drawerBuilder.drawerGravity.intValue() == Gravity.RIGHT || drawerBuilder.drawerGravity.intValue() == Gravity.END) {
                sliderParams.rightMargin = 0;
                sliderParams.setMarginEnd(0);
                sliderParams.leftMargin = drawerBuilder.activity.getResources().getDimensionPixelSize(R.dimen.material_drawer_margin);
                sliderParams.setMarginEnd(drawerBuilder.activity.getResources().getDimensionPixelSize(R.dimen.material_drawer_margin));
            }
            if (drawerBuilder.drawerWidth > -1) {
                sliderParams.width = drawerBuilder.drawerWidth;
            } else {
                sliderParams.width = DrawerMetrics.optimalDrawerWidth(drawerBuilder.activity);
            }
            drawerBuilder.sliderLayout.setLayoutParams(sliderParams);
        }
        View listContainer = drawerBuilder.recyclerView;
        // Only when no RecyclerView was supplied is one inflated and configured. Its top padding
        // is the status bar padding from statusBarPadding(activity, false), so the first item
        // starts below the status bar.
        if (listContainer == null) {
            listContainer = LayoutInflater.from(drawerBuilder.activity).inflate(R.layout.material_drawer_recycler_view, drawerBuilder.sliderLayout, false);
            drawerBuilder.recyclerView = listContainer.findViewById(R.id.material_drawer_recycler_view);
            drawerBuilder.recyclerView.setItemAnimator(drawerBuilder.itemAnimator);
            drawerBuilder.recyclerView.setFadingEdgeLength(0);
            drawerBuilder.recyclerView.setClipToPadding(false);
            drawerBuilder.recyclerView.setLayoutManager(drawerBuilder.layoutManager);
            int listTopPadding = AdConfig.statusBarPadding(drawerBuilder.activity, false);
            int orientation = drawerBuilder.activity.getResources().getConfiguration().orientation;
            drawerBuilder.recyclerView.setPadding(0, listTopPadding, 0, 0);
        }
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listParams.weight = 1.0f;
        // listContainer is the inflated wrapper when the list was created above, or the existing
        // RecyclerView itself otherwise.
        drawerBuilder.sliderLayout.addView(listContainer, listParams);
        // An explicit slider color takes precedence over a slider background resource; with both
        // at -1, the themed background set earlier stays.
        if (drawerBuilder.sliderBackgroundColor != -1) {
            drawerBuilder.sliderLayout.setBackgroundColor(ContextCompat.getColor(drawerBuilder.activity, drawerBuilder.sliderBackgroundColor));
        } else if (drawerBuilder.sliderBackgroundRes != -1) {
            View slider = drawerBuilder.sliderLayout;
            Context sliderContext = slider.getContext();
            Object lock = ContextCompat.lock;
            Drawable sliderBackground = ContextCompat.getDrawable(sliderContext, drawerBuilder.sliderBackgroundRes);
            WeakHashMap animatorMap = ViewSupport.animators;
            ViewSupport.setBackground(slider, sliderBackground);
        }
        AccountHeaderHandle headerHandle = drawerBuilder.accountHeader;
        // With accountHeaderSticky false, the header's container becomes headerView with divider
        // and padding on, so it is added as a list item instead of being pinned.
        if (headerHandle != null) {
            boolean sticky = drawerBuilder.accountHeaderSticky;
            AccountHeaderBuilder attachedHeader = headerHandle.builder;
            if (sticky) {
                drawerBuilder.stickyHeaderView = attachedHeader.containerView;
            } else {
                drawerBuilder.headerView = attachedHeader.containerView;
                drawerBuilder.headerDivider = true;
                drawerBuilder.headerPadding = true;
            }
        }
        // A sticky header is pinned to the slider's top (RelativeLayout rule 10, ALIGN_PARENT_TOP)
        // and the list is placed below it (rule 3, BELOW). Because the header now occupies the
        // top, the list loses all its padding.
        if (drawerBuilder.stickyHeaderView != null) {
            RelativeLayout.LayoutParams stickyHeaderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stickyHeaderParams.addRule(10, 1);
            drawerBuilder.stickyHeaderView.setId(R.id.material_drawer_sticky_header);
            drawerBuilder.sliderLayout.addView(drawerBuilder.stickyHeaderView, 0, stickyHeaderParams);
            RelativeLayout.LayoutParams listBelowHeaderParams = (RelativeLayout.LayoutParams) drawerBuilder.recyclerView.getLayoutParams();
            listBelowHeaderParams.addRule(3, R.id.material_drawer_sticky_header);
            drawerBuilder.recyclerView.setLayoutParams(listBelowHeaderParams);
            drawerBuilder.stickyHeaderView.setBackgroundColor(AdConfig.resolveColor(drawerBuilder.activity, R.attr.material_drawer_background, R.color.material_drawer_background));
            if (drawerBuilder.stickyHeaderShadow) {
                drawerBuilder.stickyHeaderView.setElevation(AdConfig.dpToPx(4.0f, drawerBuilder.activity));
            }
            drawerBuilder.recyclerView.setPadding(0, 0, 0, 0);
        }
        View drawerHeaderView = drawerBuilder.headerView;
        // headerPadding chooses the ContainerItem position value, 1 with padding and 3 without;
        // both carry the builder's divider flag. After the header is added, the list's top padding
        // is reset to 0.
        if (drawerHeaderView != null) {
            if (drawerBuilder.recyclerView == null) {
                throw new RuntimeException("can't use a headerView without a recyclerView");
            }
            boolean headerPadding = drawerBuilder.headerPadding;
            DrawerEntry[] headerItems = new DrawerEntry[1];
            if (headerPadding) {
                ContainerItem headerItem = new ContainerItem();
                headerItem.view = drawerHeaderView;
                headerItem.height = null;
                headerItem.divider = drawerBuilder.headerDivider;
                headerItem.position = 1;
                headerItems[0] = headerItem;
            } else {
                ContainerItem headerItem = new ContainerItem();
                headerItem.view = drawerHeaderView;
                headerItem.height = null;
                headerItem.divider = drawerBuilder.headerDivider;
                headerItem.position = 3;
                headerItems[0] = headerItem;
            }
            drawerBuilder.headerAdapter.add(headerItems);
            View drawerList2 = drawerBuilder.recyclerView;
            drawerList2.setPadding(drawerList2.getPaddingLeft(), 0, drawerBuilder.recyclerView.getPaddingRight(), drawerBuilder.recyclerView.getPaddingBottom());
        }
        DrawerClickListener footerClickListener = new DrawerClickListener(drawerBuilder, 1);
        Context footerContext = drawerBuilder.sliderLayout.getContext();
        ArrayList stickyItems = drawerBuilder.stickyItems;
        // A sticky footer is built only from a non-empty stickyItems list. Each item gets a view
        // holder inflated from its own layout, is bound, tagged with its entry and given the
        // footer listener only when enabled. It is then padded on both sides by
        // material_drawer_vertical_padding.
        if (stickyItems != null && stickyItems.size() > 0) {
            LinearLayout footerLayout = new LinearLayout(footerContext);
            footerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setBackgroundColor(AdConfig.resolveColor(footerContext, R.attr.material_drawer_background, R.color.material_drawer_background));
            for (DrawerEntry entry : (ArrayList<DrawerEntry>) stickyItems) {
                Context layoutContext = footerLayout.getContext();
                BaseDrawerItem drawerItem = (BaseDrawerItem) entry;
                RecyclerView.ViewHolder viewHolder = drawerItem.createViewHolder(LayoutInflater.from(layoutContext).inflate(drawerItem.getLayoutRes(), footerLayout, false));
                Collections.emptyList();
                drawerItem.bindView(viewHolder);
                View itemView = viewHolder.itemView;
                itemView.setTag(entry);
                if (drawerItem.enabled) {
                    itemView.setOnClickListener(footerClickListener);
                }
                footerLayout.addView(itemView);
                int verticalPadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.material_drawer_vertical_padding);
                itemView.setPadding(verticalPadding, 0, verticalPadding, 0);
            }
            footerLayout.setPadding(0, 0, 0, 0);
            drawerBuilder.stickyFooterView = footerLayout;
        }
        // The footer is pinned to the slider bottom (rule 12, ALIGN_PARENT_BOTTOM) with the list
        // above it (rule 2, ABOVE). With a shadow, a view as tall as the sticky footer elevation
        // is also placed above the footer. The list then gets material_drawer_padding at its
        // bottom.
        if (drawerBuilder.stickyFooterView != null) {
            RelativeLayout.LayoutParams stickyFooterParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stickyFooterParams.addRule(12, 1);
            drawerBuilder.stickyFooterView.setId(R.id.material_drawer_sticky_footer);
            drawerBuilder.sliderLayout.addView(drawerBuilder.stickyFooterView, stickyFooterParams);
            RelativeLayout.LayoutParams listAboveFooterParams = (RelativeLayout.LayoutParams) drawerBuilder.recyclerView.getLayoutParams();
            listAboveFooterParams.addRule(2, R.id.material_drawer_sticky_footer);
            drawerBuilder.recyclerView.setLayoutParams(listAboveFooterParams);
            if (drawerBuilder.stickyFooterShadow) {
                View shadowView = new View(footerContext);
                drawerBuilder.stickyFooterShadowView = shadowView;
                shadowView.setBackgroundResource(R.drawable.material_drawer_shadow_top);
                drawerBuilder.sliderLayout.addView(drawerBuilder.stickyFooterShadowView, -1, footerContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation));
                RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) drawerBuilder.stickyFooterShadowView.getLayoutParams();
                shadowParams.addRule(2, R.id.material_drawer_sticky_footer);
                drawerBuilder.stickyFooterShadowView.setLayoutParams(shadowParams);
            }
            View drawerList3 = drawerBuilder.recyclerView;
            drawerList3.setPadding(drawerList3.getPaddingLeft(), drawerBuilder.recyclerView.getPaddingTop(), drawerBuilder.recyclerView.getPaddingRight(), footerContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_padding));
        }
        DrawerItemAdapter itemAdapter = drawerBuilder.adapter;
        itemAdapter.selection.allowDeselection = false;
        drawerBuilder.recyclerView.setAdapter(itemAdapter);
        // When a headerView is present, a selectedPosition of 0 is moved to 1, leaving position 0
        // to the header. The adapter's selection is then cleared and that position selected.
        if (drawerBuilder.headerView != null && drawerBuilder.selectedPosition == 0) {
            drawerBuilder.selectedPosition = 1;
        }
        drawerBuilder.adapter.selection.deselect();
        DrawerItemAdapter selectingAdapter = drawerBuilder.adapter;
        selectingAdapter.selection.select(drawerBuilder.selectedPosition);
        DrawerItemAdapter listenerAdapter = drawerBuilder.adapter;
        // Both clicks and long clicks go to DrawerItemClickHandler instances bound to the builder;
        // the list is then scrolled to its first item.
        listenerAdapter.clickListener = new DrawerItemClickHandler(drawerBuilder);
        listenerAdapter.longClickListener = new DrawerItemClickHandler(drawerBuilder);
        RecyclerView recyclerView = drawerBuilder.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        // The handle is linked back into the account header so the header and the drawer reference
        // each other. The builder then drops its activity, and the slider is attached at index 1,
        // above the content at index 0.
        DrawerHandle createdDrawer = new DrawerHandle(drawerBuilder);
        AccountHeaderHandle linkedHeader = drawerBuilder.accountHeader;
        if (linkedHeader != null) {
            linkedHeader.builder.drawerHandle = createdDrawer;
        }
        drawerBuilder.activity = null;
        drawerBuilder.sliderLayout.setId(R.id.material_drawer_slider_layout);
        drawerBuilder.drawerLayout.addView(drawerBuilder.sliderLayout, 1);
        this.drawerResult = createdDrawer;
        // Clear the selection and select nothing (identifier -1)
        SelectionExtension selectionExtension = (SelectionExtension) ((DrawerBuilder) createdDrawer.builder).adapter.extensions.getOrDefault(SelectionExtension.class, null);
        if (selectionExtension != null) {
            selectionExtension.deselect();
            selectionExtension.adapter.traverse(new IdentifierSelector(selectionExtension, -1L), true);
        }
        // Home-as-up is turned off, and then the toggle's indicator is enabled if it is not
        // already, using the same description choice and one-time warning as during building.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        DrawerToggle resultToggle = ((DrawerBuilder) this.drawerResult.builder).drawerToggle;
        if (true != resultToggle.indicatorEnabled) {
            int descriptionRes = resultToggle.drawerLayout.isDrawerOpen(Gravity.START) ? resultToggle.closeDescRes : resultToggle.openDescRes;
            boolean warned = resultToggle.warnedNavigationIcon;
            ToggleDelegate delegate = resultToggle.delegate;
            if (!warned && !delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                resultToggle.warnedNavigationIcon = true;
            }
            delegate.setUpIndicator(resultToggle.arrowDrawable, descriptionRes);
            resultToggle.indicatorEnabled = true;
        }
    }

    /**
     * Shows a cancelable dialog with the no-internet icon and a fixed title and message. Yes and
     * No both use ConfirmDialogListener on this activity, told apart only by tags 0 and 1.
     */
    public final void showNoInternetDialog() {
        DialogBuilderOrText dialogBuilder = new DialogBuilderOrText(this);
        dialogBuilder.setCancelable(true);
        ((AlertParams) dialogBuilder.paramsOrText).mIconId = R.drawable.ic_no_internet;
        dialogBuilder.setTitle("Masalah Jaringan Internet");
        dialogBuilder.setMessage("Kamu harus terhubung ke dengan jaringan internet. Sudah terhubung Internet?");
        dialogBuilder.setPositiveButton("Yes", new ConfirmDialogListener(this, 0));
        dialogBuilder.setNegativeButton("No", new ConfirmDialogListener(this, 1));
        dialogBuilder.create().show();
    }

    /**
     * A generic two-button dialog: the title, the message, both button texts and both listeners
     * all come from the caller.
     */
    public final void showMessageDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        DialogBuilderOrText dialogBuilder = new DialogBuilderOrText(this);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(positiveText, positiveListener);
        dialogBuilder.setNegativeButton(negativeText, negativeListener);
        dialogBuilder.create().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean showRateDialog;
        super.onCreate(bundle);
        setContentView(R.layout.mp3_main_activity);
        // Decodes AppStrings.primaryValue into the static NetworkUtils.configUrl before any
        // network helper in this method runs.
        NetworkUtils.configUrl = StringDecoder.decode(AppStrings.primaryValue);
        StringDecoder.decode(AppStrings.secondaryValue);
        StartupHelper.initialize(this);
        // Double-checked locking creates one RateManager per process; that instance keeps the
        // context of the activity that created it first.
        if (RateManager.instance == null) {
            synchronized (RateManager.class) {
                if (RateManager.instance == null) {
                    RateManager.instance = new RateManager(this);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        // The thresholds are 3 days since install, at least 1 launch and 2 days between reminders.
        // They are set on every onCreate, before the checks below read them.
        rateManager.installDays = 3;
        rateManager.launchTimes = 1;
        rateManager.remindInterval = 2;
        DialogOptions rateOptions = rateManager.options;
        rateOptions.showNeutralButton = true;
        rateManager.debug = false;
        LogResultListener rateListener = new LogResultListener(2, this);
        rateOptions.listenerRef = new WeakReference(rateListener);
        Context context = rateManager.context;
        // A stored install date of 0 marks the first run. The current time is written then, and
        // every later run keeps that date.
        boolean firstLaunch = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0;
        if (firstLaunch) {
            SharedPreferences.Editor edit = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            edit.putLong("android_rate_install_date", new Date().getTime());
            edit.apply();
        }
        // The launch counter is incremented and saved on every onCreate call, so activity
        // recreations also count as launches.
        int launchCount = RatePrefs.getLaunchTimes(context) + 1;
        SharedPreferences.Editor edit2 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        edit2.putInt("android_rate_launch_times", launchCount);
        edit2.apply();
        // Show the rate dialog once enough launches and days since install and since the last reminder have passed
        if (rateManager.debug) {
            showRateDialog = true;
        } else {
            boolean agreedToShow = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
            boolean enoughLaunches = RatePrefs.getLaunchTimes(context) >= rateManager.launchTimes;
            if (!agreedToShow || !enoughLaunches) {
                showRateDialog = false;
            } else {
                long installDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
                int installDays = rateManager.installDays;
                // Elapsed milliseconds are compared with installDays in days. With 3 days the
                // bound is 3 * 86,400,000 = 259,200,000 ms, so an install from 2 days ago fails
                // and one from 4 days ago passes.
                boolean installDaysPassed = new Date().getTime() - installDate >= installDays * 24 * 60 * 60 * 1000;
                if (!installDaysPassed) {
                    showRateDialog = false;
                } else {
                    // With no remind date stored, the default of 0 makes the elapsed time equal
                    // the current epoch time, so this check passes. With remindInterval 2 the
                    // bound is 172,800,000 ms.
                    long remindDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
                    int remindInterval = rateManager.remindInterval;
                    showRateDialog = new Date().getTime() - remindDate >= remindInterval * 24 * 60 * 60 * 1000;
                }
            }
        }
        if (showRateDialog) {
            RateManager currentManager = RateManager.instance;
            // Skipped while the activity is finishing. API 21 and 22 get
            // CustomLollipopDialogStyle; other versions pass theme 0, so the builder uses its
            // default dialog theme. Because the dialog is not cancelable, it closes only through a
            // button.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                DialogOptions dialogOptions = currentManager.options;
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                builder.setCancelable(false);
                Reference reference = dialogOptions.listenerRef;
                // buttonListener is null when no reference was stored or its referent has been
                // collected; the same value is passed to every button's listener.
                OnClickButtonListener buttonListener = reference != null ? (OnClickButtonListener) reference.get() : null;
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateDialogListener(dialogOptions, this, buttonListener));
                // The neutral button, which uses the cancel text, appears only when
                // showNeutralButton is true, as set above. The neutral and negative listeners
                // share a class and differ by tags 0 and 1.
                if (dialogOptions.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateDialogClickListener(this, 0, buttonListener));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateDialogClickListener(this, 1, buttonListener));
                builder.create().show();
            }
        }
        // Creates the update manager once per process; later activities reuse the first instance.
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        UpdateManager updateManager = UpdateManager.instance;
        Log.d("InAppUpdateManager", "Set update mode to : " + "FLEXIBLE");
        // The mode is set before checkForUpdate so that the check runs with it.
        updateManager.updateMode = 0;
        updateManager.checkForUpdate();
        // The remote config is requested only if this activity's helper has not loaded it yet.
        if (!startupAdHelper.loaded) {
            startupAdHelper.requestConfig(this);
        }
        AppBarLayout appBar = findViewById(R.id.appbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        // Must follow setContentView. The home tiles looked up afterwards now sit inside the
        // drawer layout, and findViewById still reaches them through the window.
        setupNavigationDrawer();
        ((LinearLayout) findViewById(R.id.play_list_one)).setOnClickListener(new MediaClickListener(this, 20));
        // With extra playlists, tiles two and three open playlists (MainMenuClickListener tags 6
        // and 7), and tile four is relabelled as status saver (tag 8). Without them, tile two is
        // relabelled as status saver and uses MediaClickListener tag 0.
        if (FeatureFlags.showExtraPlaylists) {
            this.playListTwoLayout = findViewById(R.id.play_list_two);
            this.playListThreeLayout = findViewById(R.id.play_list_three);
            this.statusSaverLayout = findViewById(R.id.play_list_four);
            ((TextView) findViewById(R.id.tv_status_saver4)).setText(getString(R.string.status_saver));
            this.playListTwoLayout.setVisibility(View.VISIBLE);
            this.playListThreeLayout.setVisibility(View.VISIBLE);
            this.statusSaverLayout.setVisibility(View.VISIBLE);
            this.playListTwoLayout.setOnClickListener(new MainMenuClickListener(this, 6));
            this.playListThreeLayout.setOnClickListener(new MainMenuClickListener(this, 7));
            this.statusSaverLayout.setOnClickListener(new MainMenuClickListener(this, 8));
        } else {
            this.statusSaverLayout = findViewById(R.id.play_list_two);
            ((TextView) findViewById(R.id.tv_status_saver2)).setText(getString(R.string.status_saver));
            this.statusSaverLayout.setVisibility(View.VISIBLE);
            this.statusSaverLayout.setOnClickListener(new MediaClickListener(this, 0));
        }
        this.shareLayout = findViewById(R.id.share);
        this.rateLayout = findViewById(R.id.rate);
        this.moreLayout = findViewById(R.id.more);
        this.privacyPolicyLayout = findViewById(R.id.pp);
        this.shareLayout.setOnClickListener(new MediaClickListener(this, 28));
        this.rateLayout.setOnClickListener(new MediaClickListener(this, 29));
        this.moreLayout.setOnClickListener(new MainMenuClickListener(this, 0));
        this.privacyPolicyLayout.setOnClickListener(new MainMenuClickListener(this, 2));
        // With the banner section off, banner_ads is left as inflated. Otherwise, bannerEnabled
        // false hides it. Type "banner" loads a banner into it, "native" loads a medium native ad,
        // and any other type runs one of the two BannerAdRunnables chosen by nextInt(2), 0 or 1
        // with equal chance.
        if (AdConfig.bannerSectionEnabled) {
            LinearLayout linearLayout = findViewById(R.id.banner_ads);
            if (AdConfig.bannerEnabled) {
                String bannerType = AdConfig.bannerType;
                if (!bannerType.equals("banner")) {
                    if (!bannerType.equals("native")) {
                        BannerAdRunnable[] bannerAdRunnables = {this.adRunnableFirst, this.adRunnableSecond};
                        bannerAdRunnables[new Random().nextInt(2)].run();
                    } else {
                        this.nativeAdHelper.loadMediumNativeAd(this, AdConfig.nativeUnitId, AdConfig.adLoadDelay);
                    }
                } else {
                    this.bannerAdHelper.loadBannerInLayout(this, linearLayout, AdConfig.bannerUnitId, AdConfig.adLoadDelay);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        // Back presses go to a BackPressHandler registered as enabled and tied to this activity's
        // lifecycle, so the dispatcher removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, new BackPressHandler(this, true, 3));
    }

    @Override
    public final void onDestroy() {
        BaseAdView bannerView = this.bannerAdHelper.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (interstitialAdHelper.loadedAd != null) {
            interstitialAdHelper.loadedAd = null;
        }
        TemplateAdMediumNative templateAdMediumNative = (TemplateAdMediumNative) this.nativeAdHelper.mediumAdView;
        if (templateAdMediumNative != null) {
            NativeAd nativeAd = templateAdMediumNative.nativeAd;
            try {
                nativeAd.engine.destroy();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, and only when a banner view has been created.
        BaseAdView bannerView = this.bannerAdHelper.bannerView;
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Mirrors onPause: the banner is resumed before super.onResume, only when a banner view
        // exists.
        BaseAdView bannerView = this.bannerAdHelper.bannerView;
        if (bannerView != null) {
            bannerView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
