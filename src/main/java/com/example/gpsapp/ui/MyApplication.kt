package com.example.gpsapp.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.example.gpsapp.utils.RemoteConfig
import com.example.gpsapp.utils.checkIfPremium
import com.example.gpsapp.utils.getAdId
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate

/**
 * The application: starts Firebase with the remote-config defaults, keeps the app's language
 * through the locale helper, and shows the app-open ad for the splash.
 */
class MyApplication : Application() {

    private val localeAppDelegate = LocaleHelperApplicationDelegate()

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    companion object {
        private var instance: MyApplication? = null

        /**
         * True while the splash's interstitial route (splash priority 2) is running.
         */
        @JvmField
        var isInterstitialOnSplash = false

        /**
         * Set once the first interstitial has been shown; interstitialCounterRemoteConfig() reads it.
         */
        @JvmField
        var isFirstTimeInterstitial = false

        @JvmStatic
        fun getContext(): Context? = instance
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        RemoteConfig.createConfigSettings()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeAppDelegate.onConfigurationChanged(this)
    }

    override fun getApplicationContext(): Context =
        localeAppDelegate.getApplicationContext(super.getApplicationContext())

    /**
     * Loads and shows the app-open ad. The listener is called once: when the ad is closed, or at
     * once when there is no ad (premium user, ad switched off, nothing loaded, or it could not show).
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        val adId = getAdId(RemoteConfig.AppOpenAdId, RemoteConfig.AppOpenAdIdSwitch, "o")
        if (adId.isEmpty() || checkIfPremium(activity)) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        AppOpenAd.load(activity, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onShowAdCompleteListener.onShowAdComplete()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onShowAdCompleteListener.onShowAdComplete()
                    }
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onShowAdCompleteListener.onShowAdComplete()
            }
        })
    }
}
