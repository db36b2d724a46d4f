/*
 * Top-level helpers shared across the app. They read Firebase Remote Config for ad ids, the
 * interstitial counter and the splash priority, and keep the premium and outside flags in TinyDB.
 * They also check connectivity and GPS, look up addresses, build the ad, GPS and exit dialogs, and
 * launch store and email intents. Remote Config values are read on every call, so they reflect
 * whatever config is active at that moment. The premium flag written by putUserPremium is read by
 * checkIfPremium, which loadNativeAd uses to hide ads. The exit dialog sends good ratings to
 * rateApp and other ratings to feedbackApp.
 */
package com.example.gpsapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.example.gpsapp.Models.LanguageModel
import com.example.gpsapp.R
import com.example.gpsapp.ui.MyApplication
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.hsalf.smileyrating.SmileyRating
import com.zeugmasolutions.localehelper.Locales

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns 2 while MyApplication.isFirstTimeInterstitial is false. Otherwise it uses the Remote
 * Config value, and a value of 0 (what getLong returns for an unset key) becomes 4. For example, a
 * remote 0 gives 4 and a remote 3 gives 3.
 */
fun interstitialCounterRemoteConfig(): Int {

    return if (!MyApplication.isFirstTimeInterstitial) {
        2
    } else if (Firebase.remoteConfig.getLong("interstitialCounterRemoteConfig")
            .toInt() == 0
    ) {
        4
    } else {
        Firebase.remoteConfig.getLong("interstitialCounterRemoteConfig").toInt()
    }
}

/**
 * Writes the flag under "is_premium", the same key that checkIfPremium reads.
 */
fun putUserPremium(context: Context, is_premium: Boolean) {
    TinyDB.getInstance(context).putBoolean("is_premium", is_premium)
}

fun Context.setAppIsOutSide(isOutside: Boolean) {
    TinyDB.getInstance(this).putBoolean("isOutside", isOutside)
}

fun checkIfPremium(context: Context): Boolean {

    return TinyDB.getInstance(context).getBoolean("is_premium")
}

fun isPremiumFromFirebase(): Boolean {
    // TRUE means isPremium user.
    return Firebase.remoteConfig.getBoolean("isPremiumFromFirebase")
}


/**
 * Builds a new list on each call, in the order English, Arabic, German, French, Urdu, and passes 0
 * as the first argument of every entry.
 */
fun getLanuageList(): ArrayList<LanguageModel> {
    val arrayList = arrayListOf<LanguageModel>()
    arrayList.add(
        LanguageModel(
            0,
            R.drawable.flag_english,
            "English",
            Locales.English
        )
    )
    arrayList.add(
        LanguageModel(
            0,
            R.drawable.flag_arabic,
            "Arabic",
            Locales.Arabic
        )
    )
    arrayList.add(
        LanguageModel(
            0,
            R.drawable.flag_german,
            "German",
            Locales.German
        )
    )
    arrayList.add(
        LanguageModel(
            0,
            R.drawable.flag_french,
            "French",
            Locales.French
        )
    )
    arrayList.add(
        LanguageModel(
            0,
            R.drawable.flag_urdu,
            "Urdu",
            Locales.Urdu
        )
    )
    return arrayList
}

/**
 * Computed again on each access as zero-padded year-month-day, using the device's default locale.
 */
val currentDate: String get() {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}

/**
 * A new ImageLoader with an SVG decoder is built per call so that SVG URLs decode. The
 * broken-image drawable shows while loading and stays if the request fails.
 */
fun ImageView.loadUrl(url: String) {
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry { add(SvgDecoder(context)) }
        .build()

    val request = ImageRequest.Builder(context)
        .placeholder(R.drawable.baseline_broken_image_24)
        .error(R.drawable.baseline_broken_image_24)
        .data(url)
        .target(this)
        .build()

    imageLoader.enqueue(request)
}

/**
 * Read from the "SplashPriority" key on each access and narrowed from Long to Int.
 */
val splashPriority: Int get() {
    return FirebaseRemoteConfig.getInstance().getLong("SplashPriority").toInt()

}


/**
 * Returns the id stored under ad_name only when the Boolean under ad_switch is true. Otherwise it
 * returns an empty string, which loadNativeAd treats as the ad being off.
 */
fun getAdId(ad_name: String, ad_switch: String, type: String): String {
    return if (FirebaseRemoteConfig.getInstance().getBoolean(ad_switch))
        FirebaseRemoteConfig.getInstance().getString(ad_name)
    else ""
}

fun Context.checkIsOutSide(): Boolean {
    return TinyDB.getInstance(this).getBoolean("isOutside")
}

/**
 * msg serves as the event name and also as a parameter name and value; key is logged as a
 * parameter whose name and value are both key.
 */
fun Context.firebaseEvent(key: String, msg: String) {
    Firebase.analytics.logEvent(msg) {
        param(msg, msg)
        param(key, key)
    }
}

/**
 * Returns the dialog without showing it, so the caller decides when to show and dismiss it. The
 * transparent window background lets the layout's own background show, and the width fills the
 * screen.
 */
fun Activity.showAdDialog(): Dialog {
    val dialog = Dialog(this)
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val adView = inflater.inflate(R.layout.dialog_ads, null)
    dialog.setContentView(adView)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
}

/**
 * Checks only the GPS provider. Any exception from the manager is swallowed and reported as false.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gpsEnabled = false
    try {
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ex: Exception) {
    }

    return gpsEnabled
}

/**
 * Not cancelable, so the user must answer. "Yes" opens the system location settings and "No" only
 * closes the alert.
 */
fun Context.buildAlertMessageNoGps() {
    val builder = AlertDialog.Builder(this)
    builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
        .setCancelable(false)
        .setPositiveButton("Yes") { dialog, which ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.cancel()
        }
    val alert = builder.create()
    alert.show()
}


 /**
  * Disables the view for 1000 ms to absorb repeated taps. The re-enable is posted to the main
  * looper, so it runs on the UI thread whichever thread calls this.
  */
 fun handleDoubleClick(view: View) {
    view.isEnabled = false

    Handler(Looper.getMainLooper()).postDelayed({
        view.isEnabled = true
    }, 1000)
}
/**
 * From API 23 this checks the active network's capabilities for a Wi-Fi, cellular or Ethernet
 * transport. Older versions compare the deprecated NetworkInfo type instead. No active network, or
 * no capabilities, gives false.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                networkInfo.type == ConnectivityManager.TYPE_ETHERNET
    }
}

/**
 * Shows a toast and returns null when offline. Otherwise it asks the blocking geocoder for at most
 * one result and returns it. It returns null when no geocoder is present, when the result is null
 * or empty, or after an IOException, which is logged.
 */
fun getAddress(context: Context, lat: Double, lng: Double): Address? {
    if (!context.isInternetAvailable()) {
        Toast.makeText(
            context, "No Internet Connection", Toast.LENGTH_LONG
        ).show()
        return null
    }
    val geocoder = Geocoder(context, Locale.getDefault())
    try {
        if (Geocoder.isPresent()) {
            @Suppress("DEPRECATION")
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if (addresses != null) {
                if (addresses.isNotEmpty()) {
                    return addresses[0]
                }
            }
        }
    } catch (e: IOException) {
        Log.e("TAG", "getAddress: exceptions is " + e.message)
    }
    return null
}



/**
 * The content view is inflated here and the dialog is shown at the end. The rating, purchase and
 * cancel views are wired in between.
 */
fun Activity.showExitDialog() {
    val dialog = Dialog(this)

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adView = inflater.inflate(R.layout.dialog_exit, null)
        dialog.setContentView(adView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val cancelBButton: Button = adView.findViewById(R.id.dialogCancel)
    val purchaseBtn: Button = adView.findViewById(R.id.dialogPurchase)
    val smileyRatingView: SmileyRating = adView.findViewById(R.id.smile_rating)
        // The purchase button opens the store listing through rateApp.
        purchaseBtn.setOnClickListener {

            rateApp()

        }

    // GREAT or GOOD opens the store listing; any other rating opens the feedback email. The rating
    // view is then hidden for 1000 ms before it shows again.
    smileyRatingView.setSmileySelectedListener {
        smileyRatingView.visibility = View.INVISIBLE
        if (it== SmileyRating.Type.GREAT || it== SmileyRating.Type.GOOD){
            rateApp()
        } else{
            feedbackApp()
        }


        Handler(Looper.getMainLooper()).postDelayed(
            {
                smileyRatingView.visibility = View.VISIBLE
            },
            1000
        )
    }

        cancelBButton.setOnClickListener {
            dialog.dismiss()
            // Closes this activity and all activities below it in the same task, so leaving the
            // dialog this way exits the app's task.
            finishAffinity()

        }
        dialog.show()
        // The layout is set after show so that the window uses these dimensions.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

}


/**
 * The market URI opens the Play Store app, and the flags keep it out of the back stack in its own
 * document task. If no activity handles the URI, the web listing opens instead, and that second
 * call is not guarded.
 */
fun Context.rateApp() {
    val uri: Uri = Uri.parse("market://details?id=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
            )
        )
    }
}

/**
 * Restricts the send intent to the Gmail package with a fixed recipient and subject. An
 * ActivityNotFoundException shows a short toast instead.
 */
fun Context.feedbackApp() {
    try {
        val email: Intent =Intent(Intent.ACTION_SEND)
        email.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@mail.example")
        )
        email.putExtra(Intent.EXTRA_SUBJECT, "Give your  Feedback...")
        email.type = "text/html"
        email.setPackage("com.google.android.gm")
        startActivity(Intent.createChooser(email, "Send mail"))
    } catch (activityNotFoundException: ActivityNotFoundException) {
        Toast.makeText(this, "Email not found",Toast.LENGTH_SHORT).show()
    }
}

/**
 * The medium and small variants both call loadNativeAd the same way, so any visual difference
 * comes from the TemplateView passed in.
 */
fun Context.showNativeMedium(templateView: TemplateView, AdId: String,callback: ((nativeAd: NativeAd) -> Unit)? = null) {
    loadNativeAd(templateView, AdId, callback)
}

fun Context.showNativeSmall(templateView: TemplateView, AdId: String,callback: ((nativeAd: NativeAd) -> Unit)? = null) {
    loadNativeAd(templateView, AdId, callback)
}

/**
 * Loads a native ad for AdId into templateView, shows it and hands it to callback. The view is
 * hidden when no ad comes, when the id is empty (the ad is switched off) or for a premium user.
 */
private fun Context.loadNativeAd(templateView: TemplateView, AdId: String, callback: ((nativeAd: NativeAd) -> Unit)?) {
    if (AdId.isEmpty() || checkIfPremium(this)) {
        templateView.visibility = View.GONE
        return
    }
    // Requests one ad with a new AdRequest. The view keeps its current visibility until the ad
    // loads or the listener reports a failure.
    AdLoader.Builder(this, AdId)
        .forNativeAd { nativeAd ->
            templateView.setNativeAd(nativeAd)
            templateView.visibility = View.VISIBLE
            callback?.invoke(nativeAd)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                templateView.visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
