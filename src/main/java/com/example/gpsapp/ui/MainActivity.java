/*
 * Home screen of the app, which sets up native and interstitial ads, an in-app review prompt
 * driven by a stored launch counter, a side drawer of store, share, feedback, privacy and language
 * entries, and a four-column grid of features. Every feature button and grid tap first goes
 * through Adshandler.showInterstialAd, and the target screen is started only inside its OnClose
 * callback. That callback then runs the checks for location services, internet and fine-location
 * permission that apply to the chosen feature. A missing permission leads to checkPermission
 * instead of the screen, and the public static fields nativeAd1 and hud are filled in onCreate.
 */
package com.example.gpsapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsapp.Adapters.HomeAdapter;
import com.example.gpsapp.Adshandler;
import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.GridSpacingItemDecoration;
import com.example.gpsapp.R;
import com.example.gpsapp.utils.BottomSheetPermission;
import com.example.gpsapp.utils.BottomSheetPermissionClick;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.example.gpsapp.utils.GoogleMobileAdsConsentManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements HomeAdapter.onItemClick, so the grid adapter built in onCreate reports taps to
 * itemClick with the tapped position.
 */
public class MainActivity extends BaseActivity implements HomeAdapter.onItemClick {
    RecyclerView recv_home;
    ConstraintLayout btn_routefinder, btn_earthMap, btn_myLocation, mainactivitylayout;
    AdvanceDrawerLayout drawerLayout;
    ImageView btn_menu;
    NavigationView navigationView;
    /**
     * The same request code is passed to both requestPermissions calls in checkPermission;
     * onRequestPermissionsResult here does not look at it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    LottieAnimationView btn_premium;
    boolean isfirstclick = true;

    private ReviewManager reviewManager;
    /**
     * Set to the ad delivered by the showNativeSmall callback in onCreate; being static, it is not
     * tied to a single activity instance.
     */
    public static NativeAd nativeAd1;
    /**
     * Built in onCreate as a non-cancellable spinner labelled as loading an ad; this class assigns
     * it but never shows it.
     */
    public static KProgressHUD hud;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        TemplateView templateView = findViewById(R.id.templateview);
        // getAdId takes a key, a switch key and a type letter ("n" for the native slots here, "i"
        // for the interstitial ones); the check below treats an empty result as having no ad unit.
        String adID = ExtensionsFunctionsKt.getAdId("MainActivityNative", "MainActivityNativeSwitch", "n");
        Log.d("TAG", "onCreate: adID" + adID);
        // The native ad is requested only when there is an ad unit and the user is not premium;
        // otherwise the template is hidden so it takes no space in the layout.
        if (!adID.equals("") && !ExtensionsFunctionsKt.checkIfPremium(this)) {
            mAdmobNative(this, templateView, adID);
        } else {
            templateView.setVisibility(View.GONE);
        }

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setDetailsLabel("Loading Ad")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Loads an interstitial at startup with an empty close callback; the click handlers below
        // call showInterstialAd with the same key, and their real work runs in their own OnClose
        // callbacks.
        Adshandler.loadInterstialAd(MainActivity.this, ExtensionsFunctionsKt.getAdId("MainActivityInterstitial", "MainActivityInterstitialSwitch", "i"), new Adshandler.OnClose() {
            @Override
            public void onclick() {
            }
        });


        // A second native request targets the same template view; its callback keeps the delivered
        // ad in nativeAd1 and returns null, which the Kotlin caller receives as Unit.
        ExtensionsFunctionsKt.showNativeSmall(this, findViewById(R.id.templateview), ExtensionsFunctionsKt.getAdId("MainActivityNative",
                "MainActivityNativeSwitch", "n"), new Function1<NativeAd, Unit>() {
            @Override
            public Unit invoke(NativeAd nativeAd) {
                nativeAd1 = nativeAd;
                return null;
            }
        });

        // The preferences are stored in splashActivity's static field, and the integer "first" in
        // them works as a launch counter: absent or 1 on a first launch, 2 while a review is
        // pending, 3 after a review flow has completed.
        splashActivity.onBoardpref = getSharedPreferences("onBoardpref", Context.MODE_PRIVATE);

        // The in-app review is asked for on the second launch only
        if (splashActivity.onBoardpref.getInt("first", 1) == 1) {

            // First launch: getInt falls back to 1 when the key is absent, so 2 is written and no
            // review is requested this time.
            SharedPreferences.Editor editor = splashActivity.onBoardpref.edit();
            editor.putInt("first", 2);
            editor.apply();
        } else if (splashActivity.onBoardpref.getInt("first", 1) == 2) {
            // Counter is 2, so the review info is requested asynchronously. The flow is launched
            // only if that request succeeds, and 3 is written only when the launched flow
            // completes. A failed request therefore leaves 2, and the review is tried again on the
            // next launch; at 3 neither branch runs.
            reviewManager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    // launchReviewFlow needs this activity as its host, so the lambda captures the
                    // activity.
                    Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                        SharedPreferences.Editor editor = splashActivity.onBoardpref.edit();
                        editor.putInt("first", 3);
                        editor.apply();
                    });
                }
            });
        }


        btn_routefinder = findViewById(R.id.btn_routefinder);
        ImageView consent = findViewById(R.id.consert);
        btn_earthMap = findViewById(R.id.btn_compass);
        btn_myLocation = findViewById(R.id.btn_speedometer);
        btn_menu = findViewById(R.id.menu);
        mainactivitylayout = findViewById(R.id.mainactivitylayout);
        drawerLayout = findViewById(R.id.drawerlayout);
        navigationView = findViewById(R.id.navview);
        recv_home = findViewById(R.id.rcvHome);
        btn_premium = findViewById(R.id.premium);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The consent icon is shown only when the consent manager reports that privacy options are
        // required; a click opens the options form.
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            consent.setVisibility(View.VISIBLE);
        } else {
            consent.setVisibility(View.GONE);
        }
        consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleMobileAdsConsentManager.showPrivacyOptionsForm(
                        MainActivity.this,
                        formError -> {
                            // The form callback passes null when it closed without error; only a
                            // real error is shown, as a toast.
                            if (formError != null) {
                                Toast.makeText(MainActivity.this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        // Drawer styling: the main content is scaled to 90% when the drawer opens, with a
        // transparent scrim and rounded corners of radius 80.
        drawerLayout.setViewScale(Gravity.START, 0.9f);
        drawerLayout.setViewElevation(Gravity.START, 100);
        drawerLayout.setViewScrimColor(Gravity.START, Color.TRANSPARENT);
        drawerLayout.setDrawerElevation(20);
        drawerLayout.setContrastThreshold(3);
        drawerLayout.setRadius(Gravity.START, 80);

        // Runtime permissions exist only from API 23, so the startup location request is limited
        // to those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }

        // Four columns, and the spacing decoration is given the same column count, 4, so its
        // spacing of 30 lines up with the grid.
        recv_home.setLayoutManager(new GridLayoutManager(this, 4));
        recv_home.addItemDecoration(new GridSpacingItemDecoration(4, 30, true));
        // The activity is passed both as context and as click listener, so a tap arrives at
        // itemClick with the adapter position.
        HomeAdapter home_adapter = new HomeAdapter(this, Utils.getAllItems(this), this, this);
        recv_home.setAdapter(home_adapter);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Each branch starts an external or internal screen; after the switch the drawer
                // is closed and true is returned, so every selected item counts as handled.
                switch (menuItem.getItemId()) {
                    case R.id.moreapps:
                        // The https store page is tried first, and the market scheme is the
                        // fallback when no app can handle it.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=AcmeSoft")));
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=AcmeSoft")));
                        }
                        break;
                    case R.id.rateus:

                        // Rate-us goes the other way: the market scheme with this package name is
                        // tried first, and the web store page is the fallback. The flags open the
                        // store as its own document and task, kept out of history.
                        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        }
                        break;
                    case R.id.share:
                        try {

                            // Shares a plain-text recommendation whose link holds a fixed package
                            // id rather than getPackageName(); any exception in this branch is
                            // swallowed, so a failure does nothing visible.
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = "\nLet me recommend you this application\n\n";
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Map Direction- GPS Navigation");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" +
                                    "com.acme.maps.direction.navigation.traffic.gps.location.route.driving.directions" + "\n\n");

                            startActivity(Intent.createChooser(sharingIntent, "choose one"));

                            Uri.Builder builder = new Uri.Builder();
                            builder.scheme("https")
                                    .authority("www.myawesomesite.com")
                                    .appendPath("turtles")
                                    .appendPath("types")
                                    .appendQueryParameter("type", "1")
                                    .appendQueryParameter("sort", "relevance")
                                    .fragment("section-name");
                            builder.build().toString();

                        } catch (Exception e) {

                        }
                        break;
                    case R.id.feedback:
                        // The feedback intent carries a fixed recipient and subject; when no app
                        // can handle the chooser, a toast is shown instead.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/html");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Map Direction- GPS Navigation Feedback");

                        try {
                            startActivity(
                                    Intent.createChooser(intent, "Send feedback...")
                            );
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.privacy:

                        Uri privacyUri = Uri.parse("https://sites.google.com/view/acme-soft-privacypolicy/home?authuser=1");
                        // The privacy page opens in whatever app handles ACTION_VIEW for the https
                        // URI.
                        Intent privacyIntent = new Intent(Intent.ACTION_VIEW, privacyUri);
                        startActivity(privacyIntent);


                        break;

                    case R.id.language:
                        Intent langintent = new Intent(MainActivity.this, LanguageActivity.class);
                        // Passes isFromSplash=false to LanguageActivity when it is opened from the
                        // drawer.
                        langintent.putExtra("isFromSplash", false);
                        startActivity(langintent);
                        break;

                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
        });
        // Premium users don't see the premium button; its visibility is set once here, in
        // onCreate.
        if (ExtensionsFunctionsKt.checkIfPremium(this)) {
            btn_premium.setVisibility(View.GONE);
        } else {
            btn_premium.setVisibility(View.VISIBLE);
        }
        btn_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap navigates only when isPremiumFromFirebase() returns true; otherwise it
                // does nothing. The "isAdShow" extra is false for this entry point.
                if (ExtensionsFunctionsKt.isPremiumFromFirebase()) {
                    Intent intent = new Intent(MainActivity.this, premium_Activity.class);
                    intent.putExtra("isAdShow", false);
                    startActivity(intent);
                }
            }
        });
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.openDrawer(Gravity.START);
            }
        });
        btn_routefinder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Route finder checks location services before any ad. When they are off, the
                // no-GPS dialog is shown and no ad is shown. After the ad closes, only internet is
                // checked, not permission.
                if (!ExtensionsFunctionsKt.isLocationEnabled(MainActivity.this)) {
                    ExtensionsFunctionsKt.buildAlertMessageNoGps(MainActivity.this);
                } else {
                    Adshandler.showInterstialAd(MainActivity.this, ExtensionsFunctionsKt.getAdId("MainActivityInterstitial",
                            "MainActivityInterstitialSwitch", "i"), new Adshandler.OnClose() {
                        @Override
                        public void onclick() {
                            if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                                Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(new Intent(MainActivity.this, RouteFinderActivity.class));
                                Log.d("RouteFinder", "RouteFinder: ");
                            }
                        }
                    });


                }
            }
        });
        btn_earthMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Earth map has no location-services check. After the ad it needs internet and
                // then fine-location permission; without the permission it asks via
                // checkPermission and opens nothing.
                Adshandler.showInterstialAd(MainActivity.this,
                        ExtensionsFunctionsKt.getAdId("MainActivityInterstitial", "MainActivityInterstitialSwitch", "i"), new Adshandler.OnClose() {
                            @Override
                            public void onclick() {
                                if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                                    Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                                } else {

                                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                                            .PERMISSION_GRANTED) {
                                        Intent intent = new Intent(MainActivity.this, EarthMapActivity.class);
                                        startActivity(intent);
                                    } else {
                                        checkPermission();
                                    }


                                }
                            }
                        });

            }
        });
        btn_myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // My location checks location services before the ad and permission after it, with
                // no internet check.
                if (!ExtensionsFunctionsKt.isLocationEnabled(MainActivity.this)) {
                    ExtensionsFunctionsKt.buildAlertMessageNoGps(MainActivity.this);
                } else {
                    Adshandler.showInterstialAd(MainActivity.this, ExtensionsFunctionsKt.getAdId("MainActivityInterstitial",
                            "MainActivityInterstitialSwitch", "i"), new Adshandler.OnClose() {
                        @Override
                        public void onclick() {
                            // The permission is checked through the application context here; the
                            // grant state is the same as for the activity.
                            if (ContextCompat.checkSelfPermission(MainActivity.this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                                    .PERMISSION_GRANTED) {
                                Intent intent = new Intent(MainActivity.this, LocationTrackingAct.class);
                                startActivity(intent);
                            } else {
                                checkPermission();
                            }

                        }
                    });

                }
            }
        });


    }


    /**
     * Builds an AdLoader for the given unit id and makes the template visible only once a native
     * ad arrives. No failure listener is set, so on failure the view keeps whatever visibility it
     * had.
     */
    public static void mAdmobNative(Activity context, TemplateView templateView, String nativeID) {
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeID);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(nativeAd);
            }
        });

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; it opens the exit dialog, which decides what
        // happens.
        ExtensionsFunctionsKt.showExitDialog(this);
    }


    /**
     * Shows a permission sheet whose click callback calls finishAffinity, closing every activity
     * of this task, whatever the click was.
     */
    void permissionBottomSheet() {
        BottomSheetPermission bottomSheetPermission =
                new BottomSheetPermission(this, new Intent(), false, new Function1<BottomSheetPermissionClick, Unit>() {
                    @Override
                    public Unit invoke(BottomSheetPermissionClick bottomSheetPermissionClick) {
                        finishAffinity();
                        return null;
                    }
                });
        bottomSheetPermission.show();
    }

    @Override
    public void itemClick(int position) {
        // Every grid tap shows the interstitial first, and the switch runs in the close callback.
        // Positions 0 to 10 each open one screen, and any other position opens nothing. For
        // example, position 1 with internet but no location permission calls checkPermission and
        // opens nothing, so the user must tap again after granting.
        Adshandler.showInterstialAd(this, ExtensionsFunctionsKt.getAdId("MainActivityInterstitial", "MainActivityInterstitialSwitch", "i"), new Adshandler.OnClose() {
            @Override
            public void onclick() {
                Intent intent;
                switch (position) {
                    // Positions 0, 7 and 9 need only internet.
                    case 0:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(MainActivity.this, CountriesActivity.class));
                        }
                        break;
                    // Position 1 needs internet and then fine-location permission.
                    case 1:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                                    .PERMISSION_GRANTED) {
                                intent = new Intent(MainActivity.this, AreaMeasurementActivity.class);
                                startActivity(intent);
                            } else {
                                checkPermission();
                            }

                        }
                        break;

                    // Positions 2, 4, 5, 6 and 8 open their screens with no checks at all.
                    case 2:
                        intent = new Intent(MainActivity.this, compass_Activity.class);
                        startActivity(intent);
                        break;
                    // Position 3 needs internet and permission, like position 1.
                    case 3:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {

                            if (ContextCompat.checkSelfPermission(MainActivity.this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                                    .PERMISSION_GRANTED) {
                                startActivity(new Intent(MainActivity.this, VoiceSearchActivity.class));
                            } else {
                                checkPermission();
                            }

                        }
                        break;
                    case 4:
                        startActivity(new Intent(MainActivity.this, NearBy_Places_Activity.class));
                        break;
                    case 5:
                        intent = new Intent(MainActivity.this, SpeedometerAct.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(MainActivity.this, World_Tour_Activity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(MainActivity.this, Geo_Cam_Activity.class));
                        }
                        break;
                    case 8:
                        startActivity(new Intent(MainActivity.this, clock_Activity.class));
                        break;
                    case 9:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(MainActivity.this, STD_Codes_Activity.class));
                        }
                        break;
                    // Position 10 reuses SatelliteMap and passes "Traffic Locator" in the "value"
                    // extra, again behind the internet and permission checks.
                    case 10:
                        if (!ExtensionsFunctionsKt.isInternetAvailable(MainActivity.this)) {
                            Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            if (ContextCompat.checkSelfPermission(MainActivity.this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                                    .PERMISSION_GRANTED) {
                                Intent intent1 = new Intent(MainActivity.this, SatelliteMap.class);
                                intent1.putExtra("value", "Traffic Locator");
                                startActivity(intent1);
                            } else {
                                checkPermission();
                            }

                        }
                        break;
                }
            }
        });
    }

    /**
     * Does nothing when fine location is already granted. If the system says a rationale should be
     * shown, a dialog explains it first, where OK starts the request and Cancel just dismisses.
     * Otherwise the request is made directly. Only ACCESS_FINE_LOCATION is requested.
     */
    protected void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage("Device Location and Manage Phone Calls permissions are required to do the task.");
                alertBuilder.setTitle("Please grant those permissions");
                alertBuilder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(
                                        MainActivity.this,
                                        new String[]{
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                        },
                                        MY_PERMISSIONS_REQUEST_CODE
                                );
                            }
                        }
                );
                alertBuilder.setNeutralButton("Cancel", null);
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION
                        },
                        MY_PERMISSIONS_REQUEST_CODE
                );
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is only passed to the superclass; no screen is opened here after a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When this activity is destroyed, setAppIsOutSide records that the app is now outside, by
        // passing true.
        ExtensionsFunctionsKt.setAppIsOutSide(this, true);
    }

}
