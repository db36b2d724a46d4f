package com.example.gpsapp;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.MyApplication;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial ads shown between screens. Premium users and an empty ad id (the ad switched off)
 * get no ad. Every OnClose passed in runs exactly once: when the ad is closed, or at once when no
 * ad is shown.
 */
public class Adshandler {

    public interface OnClose {
        void onclick();
    }

    /**
     * Taps counted by showInterstialAd since its last ad attempt.
     */
    private static int clickCount = 0;

    /**
     * Loads an ad into Utils.mInterstitialAd for a later showInterstialAdPreLoad. OnClose runs once
     * the load has ended, whether an ad came or not.
     */
    public static void loadInterstialAd(Activity activity, String adId, OnClose onClose) {
        if (ExtensionsFunctionsKt.checkIfPremium(activity) || adId.isEmpty() || Utils.mInterstitialAd != null) {
            onClose.onclick();
            return;
        }
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Utils.mInterstitialAd = interstitialAd;
                onClose.onclick();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Utils.mInterstitialAd = null;
                onClose.onclick();
            }
        });
    }

    /**
     * Shows the ad preloaded by loadInterstialAd, if there is one, and runs OnClose when it is
     * closed; without one, OnClose runs at once.
     */
    public static void showInterstialAdPreLoad(Activity activity, String adId, OnClose onClose) {
        if (ExtensionsFunctionsKt.checkIfPremium(activity) || adId.isEmpty() || Utils.mInterstitialAd == null) {
            onClose.onclick();
            return;
        }
        InterstitialAd interstitialAd = Utils.mInterstitialAd;
        Utils.mInterstitialAd = null;
        show(activity, interstitialAd, onClose);
    }

    /**
     * Counts the taps and tries an ad on every interstitialCounterRemoteConfig()-th one; the other
     * taps run OnClose at once. The preloaded ad is shown if there is one; otherwise one is loaded
     * while the "loading ad" dialog is up, and OnClose runs if none comes.
     */
    public static void showInterstialAd(Activity activity, String adId, OnClose onClose) {
        if (ExtensionsFunctionsKt.checkIfPremium(activity) || adId.isEmpty()) {
            onClose.onclick();
            return;
        }
        clickCount++;
        if (clickCount < ExtensionsFunctionsKt.interstitialCounterRemoteConfig()) {
            onClose.onclick();
            return;
        }
        clickCount = 0;

        if (Utils.mInterstitialAd != null) {
            InterstitialAd interstitialAd = Utils.mInterstitialAd;
            Utils.mInterstitialAd = null;
            show(activity, interstitialAd, onClose);
            return;
        }

        // MainActivity's progress hud belongs to MainActivity, so other screens use the dialog.
        Dialog dialog = null;
        if (activity instanceof MainActivity && MainActivity.hud != null) {
            MainActivity.hud.show();
        } else {
            dialog = ExtensionsFunctionsKt.showAdDialog(activity);
            dialog.show();
        }
        Dialog loadingDialog = dialog;
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                dismissLoading(loadingDialog);
                show(activity, interstitialAd, onClose);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                dismissLoading(loadingDialog);
                onClose.onclick();
            }
        });
    }

    private static void dismissLoading(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        } else if (MainActivity.hud != null) {
            MainActivity.hud.dismiss();
        }
    }

    private static void show(Activity activity, InterstitialAd interstitialAd, OnClose onClose) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClose.onclick();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                onClose.onclick();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // From now on the counter uses the remote value instead of 2.
                MyApplication.isFirstTimeInterstitial = true;
            }
        });
        interstitialAd.show(activity);
    }
}
