/*
 * Runs the launch screen. It fetches remote config, loads a splash interstitial when
 * splashPriority is 2, and starts an eight-second countdown. In parallel it gathers ad consent and
 * starts the Mobile Ads SDK once. The interstitial callback and the timer's onFinish both check
 * and clear the shared isRunStart flag, so whichever runs first while it is true picks the next
 * step and the other does nothing. Depending on splashPriority and premium state, that step shows
 * a start button that plays the interstitial, shows an app open ad, or goes straight on.
 * moveToNext then opens the language, premium or main screen and finishes this activity.
 */
package com.example.gpsapp.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.android.billingclient.api.ProductDetailsResult
import com.example.gpsapp.Adshandler
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.billing.BillingCallbacks
import com.example.gpsapp.billing.BillingTool
import com.example.gpsapp.databinding.ActivitySplashBinding
import com.example.gpsapp.utils.checkIfPremium
import com.example.gpsapp.utils.currentDate
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.isPremiumFromFirebase
import com.example.gpsapp.utils.splashPriority
import com.example.gpsapp.utils.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("DEPRECATION")
class splashActivity : BaseActivity(),BillingCallbacks {


    companion object {
        /**
         * Static, so it outlives this activity instance; createTimer sets it true, and the
         * interstitial callback, onFinish and moveToNext set it false.
         */
        var isRunStart = false
        /**
         * Also static; it is set once an app open attempt has led to moveToNext, and it stops the
         * fallback in loadAppOpen from navigating again.
         */
        var isAppOpenClose = false

        @JvmField
        var onBoardpref: SharedPreferences? = null
    }

    /**
     * Guards createTimer so that each instance starts at most one countdown.
     */
    private var isCounterLoaded = false
    private var countDownTimer: CountDownTimer? = null
    private var secondsRemaining = 0L

    /**
     * Both the consent callback and the direct check in onCreate call initializeMobileAdsSdk;
     * getAndSet lets only the first call reach MobileAds.initialize.
     */
    private val isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers this activity as the billing callbacks; every override at the end of the class
        // is empty, so billing results are ignored on this screen.
        val tool = BillingTool.getInstance(this as BillingCallbacks, lifecycle)
        tool?.mSubscriptionResult

        onBoardpref = getSharedPreferences("onBoardpref", Context.MODE_PRIVATE)



        // loadAd runs whether the fetch succeeds or fails, so splashPriority and the ad ids come
        // from whatever config is active at that moment; the countdown only starts from this
        // listener.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("TAGz", "onCreate: isSuccessful")
                loadAd()
            } else {
                loadAd()
                Log.d("TAGz", "onCreate: fail")
            }
        }

        val consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        consentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in the current session.
                Log.w("LOG_TAG", String.format("%s: %s", consentError.errorCode, consentError.message))
            }
            if (consentManager.canRequestAds()) {
                initializeMobileAdsSdk()
            }
        }
        // Also checked right away, so a consent state that already allows ads starts the SDK
        // without waiting for the gatherConsent callback.
        if (consentManager.canRequestAds()) {
            initializeMobileAdsSdk()
        }

    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.d("TAGz", "initializeMobileAdsSdk true: ")
            return
        }
        MobileAds.initialize(this) {}
    }

    private fun loadAd() {

        Log.d(
            "TAGz",
            "onCreate: " + splashPriority + ", " + getAdId(
                "splashActivityInterstitial",
                "splashActivityInterstitialSwitch",
                "i"
            )
        )
        // Only priority 2 loads the interstitial here; every priority still starts the timer
        // below.
        if (splashPriority == 2) {

            MyApplication.isInterstitialOnSplash = true
            Adshandler.loadInterstialAd(
                this,
                getAdId("splashActivityInterstitial", "splashActivityInterstitialSwitch", "i")
            ) {
                // If the timer has not finished yet, this callback takes over: clearing isRunStart
                // makes onFinish skip its branch, and the animation is swapped for the start
                // button.
                if (isRunStart) {
                    isRunStart = false
                    binding.animationView1.visibility = View.GONE
                    binding.btnStart.visibility = View.VISIBLE

                        binding.btnStart.setOnClickListener {
                            Adshandler.showInterstialAdPreLoad(
                                this,
                                getAdId(
                                    "splashActivityInterstitial",
                                    "splashActivityInterstitialSwitch",
                                    "i"
                                )
                            ) {
                                moveToNext()
                            }
                        }
                }


            }

        }
        // onTick runs about once a second, and onFinish runs after 8000 ms unless the timer is
        // cancelled first.
        createTimer(8)

    }

    private fun loadAppOpen() {
        val application = application as? MyApplication
        if (application == null) {
            // If the application is not a MyApplication, log an error message and
            // move on without showing the app open ad.
            Log.e("LOG_TAG", "Failed to cast application to MyApplication.")

            // Without MyApplication no app open ad can be shown, so the screen moves on directly,
            // but only while isAppOpenClose is still false.
            if (!isAppOpenClose) {
                Log.d("TAGz", "onFinish: ")
                moveToNext()
                isAppOpenClose = true
            }
            return
        }
        // Show the app open ad.
        application.showAdIfAvailable(
            this,
            object : MyApplication.OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                    Log.d("TAGAA", "onFinish: ")

                    moveToNext()
                    isAppOpenClose = true

                }
            })
    }


    private fun createTimer(seconds: Long) {
        if (!isCounterLoaded) {

            isCounterLoaded = true
            isRunStart = true

            countDownTimer =
                object : CountDownTimer(seconds * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adds one whole second to the truncated value, e.g. 7400 ms left gives 7
                        // + 1 = 8.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1)
                    }

                    override fun onFinish() {


                        secondsRemaining = 0

                        // Continue according to the configured splash priority
                        if (isRunStart) {
                            isRunStart = false
                            when (splashPriority) {
                                1 -> {
                                    Log.d("TAGAA", "1: ")
                                    // Premium users skip the app open ad and go straight on.
                                    if (checkIfPremium(this@splashActivity)) {
                                        moveToNext()
                                    } else {
                                        loadAppOpen()
                                    }
                                }

                                2 ->  {
                                    Log.d("TAGAA", "2: ")

                                    if (checkIfPremium(this@splashActivity)) {
                                        moveToNext()
                                    } else {
                                        // Same start button as the interstitial callback sets up;
                                        // moveToNext only runs from the completion callback of
                                        // showInterstialAdPreLoad.
                                        binding.animationView1.visibility = View.GONE
                                        binding.btnStart.visibility = View.VISIBLE

                                        binding.btnStart.setOnClickListener {
                                            Adshandler.showInterstialAdPreLoad(
                                                this@splashActivity,
                                                getAdId(
                                                    "splashActivityInterstitial",
                                                    "splashActivityInterstitialSwitch",
                                                    "i"
                                                )
                                            ) {
                                                moveToNext()
                                            }
                                        }

                                    }

                                }

                                // Priority 3 shows no splash ad, premium or not.
                                3 -> {
                                    Log.d("TAGAA", "3: ")

                                    moveToNext()
                                }
                            }
                        }

                    }
                }
            countDownTimer?.start()


        }

    }

    private fun moveToNext() {
        // A pending interstitial callback or timer that fires after this finds isRunStart false
        // and does not set up the button again.
        isRunStart = false
        // Undoes the flag that loadAd sets for priority 2.
        MyApplication.isInterstitialOnSplash = false

        // A missing key reads as false, so the first launch goes to LanguageActivity with
        // isFromSplash set.
        val isFirstTime = getSharedPreferences("onBoardpref", Context.MODE_PRIVATE).getBoolean("firstTime", false)

        if (!isFirstTime) {

            val intent = Intent(this, LanguageActivity::class.java).putExtra("isFromSplash",true)
            startActivity(intent)
            finish()
        } else {

            if (isPremiumFromFirebase()){
                if (!checkIfPremium(this)){
                    val savedDate = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).getString("currentDate","").toString()
                    // The premium screen shows on the first call for each new currentDate value;
                    // the date is saved before the screen starts, so later calls with the same
                    // value go to MainActivity.
                    if (savedDate != currentDate){
                        getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("currentDate",currentDate).apply()
                        startActivity(Intent(this,premium_Activity::class.java).putExtra("isAdShow",false))
                        finish()

                    }else{
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                }else{
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }else{
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }

        }

    }

    override fun onRestart() {
        super.onRestart()
        Log.d("TAGz", "onRestart: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAGz", "onResume: ")
    }

    override fun onDestroy() {
        // A splash left by back, or replaced on rotation, must not navigate later from its timer,
        // nor start one when its remote-config fetch ends after this.
        isCounterLoaded = true
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * These BillingCallbacks overrides are required by the interface; each result delivered here
     * is dropped.
     */
    override fun inAppValues(productDetailsResult: ProductDetailsResult) {
    }

    override fun itemAlreadyOwned() {
    }

    override fun purchaseAcknowledgeListener() {
    }

    override fun purchaseAlreadyAcknowledged() {
    }

    override fun subscriptionValues(productDetailsResult: ProductDetailsResult) {
    }

}
