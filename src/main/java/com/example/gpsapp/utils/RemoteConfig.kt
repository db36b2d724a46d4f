/*
 * Holds the Remote Config parameter keys for ad unit ids, per-screen ad switches and a few numeric
 * settings, and configures the shared FirebaseRemoteConfig instance. createConfigSettings sets a
 * 10-second minimum fetch interval, registers in-app defaults for every key, starts an
 * asynchronous fetch-and-activate and returns the instance at once. Callers read values from that
 * instance by the string keys declared here. Until a fetch is activated, they get the defaults or
 * previously activated values. Neither setup call nor the fetch is awaited, so the returned
 * instance may still change after its first reads.
 */
package com.example.gpsapp.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

object RemoteConfig {
    /**
     * Minimum fetch interval in seconds for the settings builder; createConfigSettings overwrites
     * the initial 1 with 10 before building, so the initial value never reaches Firebase.
     */
    private var FETCH_TIME_INTERVAL: Long = 1

    /**
     * Each constant's string value, not its Kotlin name, is the key looked up in Remote Config;
     * the keys from here through MainActivityInterstitial default to "" in createConfigSettings.
     */
    const val AppOpenAdId = "AppOpenAdId"                                                                                                          // Ads
    const val MainActivityNative = "MainActivityNative"                                                                                                          // Ads
    const val SpeedoMeterActivityNative = "SpeedoMeterActivityNative"                                                                                                          // Ads
    const val CompassActivityNative = "CompassActivityNative"                                                                                                          // Ads
    const val BoardingActivityNative = "BoardingActivityNative"                                                                                                          // Ads
    const val WorldTourActivityNative = "WorldTourActivityNative"                                                                                                          // Ads
    const val GalleryActivityBanner = "GalleryActivityBanner"                                                                                                          // Ads
    const val AreaMeasurementActivityBanner = "AreaMeasurementActivityBanner"                                                                                                          // Ads
    const val CountriesActivityBanner = "CountriesActivityBanner"                                                                                                          // Ads
    const val EarthMapActivityBanner = "EarthMapActivityBanner"                                                                                                          // Ads
    const val LocationTrackingActivityBanner = "LocationTrackingActivityBanner"                                                                                                          // Ads
    const val NearBy_Places_ActivityBanner = "NearBy_Places_ActivityBanner"                                           // Ads
    const val RouteFinderActivityBanner = "RouteFinderActivityBanner"                                                                                                          // Ads
    const val STD_Codes_ActivityBanner = "STD_Codes_ActivityBanner"                                                                                                          // Ads
    const val SatelliteMapActivityBanner = "SatelliteMapActivityBanner"                                                                                                          // Ads
    const val VoiceSearchActivityBanner = "VoiceSearchActivityBanner"                                                                                                          // Ads
    const val World_Tour_Details_ActivityBanner = "World_Tour_Details_ActivityBanner"                                                                                                          // Ads
    const val ClockActivityBanner= "ClockActivityBanner"                                                                                                          // Ads
    const val splashActivityInterstitial = "splashActivityInterstitial"                                                                                             // Ids
    const val MainActivityInterstitial = "MainActivityInterstitial"
    // Ads Switch
    const val AppOpenAdIdSwitch = "AppOpenAdIdSwitch"                                                                                                          // Ads
    /**
     * These switch keys, together with AppOpenAdIdSwitch above, use the id keys' names plus a
     * Switch suffix, and all of them default to true.
     */
    const val MainActivityNativeSwitch = "MainActivityNativeSwitch"                                                                                                          // Ads
    const val SpeedoMeterActivityNativeSwitch = "SpeedoMeterActivityNativeSwitch"                                                                                                          // Ads
    const val CompassActivityNativeSwitch = "CompassActivityNativeSwitch"                                                                                                          // Ads
    const val BoardingActivityNativeSwitch = "BoardingActivityNativeSwitch"                                                                                                          // Ads
    const val WorldTourActivityNativeSwitch = "WorldTourActivityNativeSwitch"                                                                                                          // Ads
    const val GalleryActivityBannerSwitch = "GalleryActivityBannerSwitch"                                                                                                          // Ads
    const val AreaMeasurementActivityBannerSwitch = "AreaMeasurementActivityBannerSwitch"                                                                                                          // Ads
    const val CountriesActivityBannerSwitch = "CountriesActivityBannerSwitch"                                                                                                          // Ads
    const val EarthMapActivityBannerSwitch = "EarthMapActivityBannerSwitch"                                                                                                          // Ads
    const val LocationTrackingActivityBannerSwitch = "LocationTrackingActivityBannerSwitch"                                                                                                          // Ads
    const val NearBy_Places_ActivityBannerSwitch = "NearBy_Places_ActivityBannerSwitch"                                           // Ads
    const val RouteFinderActivityBannerSwitch = "RouteFinderActivityBannerSwitch"                                                                                                          // Ads
    const val STD_Codes_ActivityBannerSwitch = "STD_Codes_ActivityBannerSwitch"                                                                                                          // Ads
    /**
     * The key string here is "SatelliteMapBannerSwitch", which differs from the constant's name,
     * so the Remote Config parameter must use that exact string to override the default.
     */
    const val SatelliteMapActivityBannerSwitch = "SatelliteMapBannerSwitch"                                                                                                          // Ads
    const val VoiceSearchActivityBannerSwitch = "VoiceSearchActivityBannerSwitch"                                                                                                          // Ads
    const val World_Tour_Details_ActivityBannerSwitch = "World_Tour_Details_ActivityBannerSwitch"                                                                                                          // Ads
    const val ClockActivityBannerSwitch= "ClockActivityBannerSwitch"                                                                                                          // Ads
    const val splashActivityInterstitialSwitch = "splashActivityInterstitialSwitch"
    const val MainActivityInterstitialSwitch = "MainActivityInterstitialSwitch"
    const val isPremiumFromFirebase = "isPremiumFromFirebase"
    /**
     * interstitialCounterRemoteConfig and SplashPriority are the only numeric parameters; callers
     * reading them as numbers get 3 and 2 until a fetched value is activated.
     */
    const val interstitialCounterRemoteConfig = "interstitialCounterRemoteConfig"
    const val SplashPriority = "SplashPriority"

    /**
     * Each call reuses the same default instance, reapplies settings and defaults and starts
     * another fetch; within 10 seconds of the last successful fetch, that fetch is answered from
     * the cache rather than the backend.
     */
    fun createConfigSettings(): FirebaseRemoteConfig {

        // TimeUnit.SECONDS.toSeconds(10) converts seconds to seconds, so the result is 10.
        FETCH_TIME_INTERVAL = TimeUnit.SECONDS.toSeconds(10)

        // getInstance returns the instance tied to the default FirebaseApp, so every caller shares
        // the settings, defaults and activated values set here.
        val instance = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FETCH_TIME_INTERVAL)
            .build()
        // The returned Task is not awaited; the defaults and the fetch below are started right
        // after it.
        instance.setConfigSettingsAsync(configSettings)

        // Every key declared above gets a default here, so a read returns a value even before the
        // first activation or when the backend lacks that parameter: id keys give "", while switch
        // keys and isPremiumFromFirebase give true.
        instance.setDefaultsAsync(
            mapOf(
               // Ads
                AppOpenAdId to "",
                MainActivityNative to "",
                SpeedoMeterActivityNative to "",
                CompassActivityNative to "",
                BoardingActivityNative to "",
                WorldTourActivityNative to "",
                GalleryActivityBanner to "",
                AreaMeasurementActivityBanner to "",
                CountriesActivityBanner to "",
                EarthMapActivityBanner to "",
                LocationTrackingActivityBanner to "",
                NearBy_Places_ActivityBanner to "",
                RouteFinderActivityBanner to "",
                STD_Codes_ActivityBanner to "",
                SatelliteMapActivityBanner to "",
                VoiceSearchActivityBanner to "",
                World_Tour_Details_ActivityBanner to "",
                ClockActivityBanner to "",
                splashActivityInterstitial to "",
                MainActivityInterstitial to "",
                // Ads Switch
                AppOpenAdIdSwitch to true,
                MainActivityNativeSwitch to true,
                SpeedoMeterActivityNativeSwitch to true,
                CompassActivityNativeSwitch to true,
                BoardingActivityNativeSwitch to true,
                WorldTourActivityNativeSwitch to true,
                GalleryActivityBannerSwitch to true,
                AreaMeasurementActivityBannerSwitch to true,
                CountriesActivityBannerSwitch to true,
                EarthMapActivityBannerSwitch to true,
                LocationTrackingActivityBannerSwitch to true,
                NearBy_Places_ActivityBannerSwitch to true,
                RouteFinderActivityBannerSwitch to true,
                STD_Codes_ActivityBannerSwitch to true,
                SatelliteMapActivityBannerSwitch to true,
                VoiceSearchActivityBannerSwitch to true,
                World_Tour_Details_ActivityBannerSwitch to true,
                ClockActivityBannerSwitch to true,
                splashActivityInterstitialSwitch to true,
                MainActivityInterstitialSwitch to true,
                isPremiumFromFirebase to true,
                interstitialCounterRemoteConfig to 3,
                SplashPriority to 2
            )
        )

        // Fetch and activate
        instance.fetchAndActivate().addOnCompleteListener {
            // The listener runs once the fetch-and-activate Task ends. On failure nothing is
            // activated, and reads keep returning defaults or earlier activated values. On
            // success, it.result is true only if this call activated newly fetched values.
            if (it.isSuccessful) {
                val updated = it.result
            }
        }

        // The instance is returned before the fetch completes, so the first reads may see defaults
        // rather than server values.
        return instance
    }
}
