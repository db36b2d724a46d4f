/*
 * Lets the user pick an origin and a destination and hands them to the Google Maps app as a
 * directions request. The destination comes back from SearchPlacesActivity through the
 * activity-result launcher. The origin field can be filled from the device's last known location,
 * read either at creation or after the permission callback grants access. The continue button
 * checks both fields and passes their text to redirectToGoogleMap, which builds an encoded maps
 * URL. The permission flag is the shared state that every location read depends on.
 */
package com.example.gpsapp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.databinding.ActivityRouteFinderBinding
import com.example.gpsapp.utils.MyUtils
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.getAddress
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

class RouteFinderActivity : BaseActivity() {
    private lateinit var binding: ActivityRouteFinderBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var currentAddress: String = ""
    private var locationManager: LocationManager? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set true by getLocationPermission or by a granted permission callback, and reset to false at
     * the start of each permission callback. getDeviceLocation does nothing while it is false.
     */
    private var locationPermissionGranted = false
    private var lastKnownLocation: Location? = null
    var address: Address? = null
    private val locationPermissionCode = 2
    private lateinit var source: String


    /**
     * Registered in a field initializer because the result API requires registration before the
     * activity is started. Result codes 111 and 222 are handled the same way: the "result" extra
     * becomes the destination text. Any other code, including a cancelled search, leaves the field
     * unchanged, and a result with no data is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        //here we will handle the result of our intent
        if (result.resultCode == 111) {
            val intent = result.data
            if (intent != null) {
                val place =
                    intent.getStringExtra("result")
                binding.destinationEditText1.setText("" + place.toString())
                Log.d(
                    "LocationTrackingAct",
                    "onActivityResult" + place
                )
            }
        } else if (result.resultCode == 222) {
            val intent = result.data
            if (intent != null) {
                val place =
                    intent.getStringExtra("result")
                binding.destinationEditText1.setText("" + place.toString())
                Log.d(
                    "LocationTrackingAct",
                    "onActivityResult" + place
                )
            }
        }
    }
    private var dest: String? = null

    companion object {
        const val DEFAULT_ZOOM = 18
        const val KEY_LOCATION = "location"
        const val KEY_CAMERA_POSITION = "camera_position"
        private const val TAG = "LocationTrackingAct"
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showNativeSmall(binding.templateview, getAdId("RouteFinderActivityBanner", "RouteFinderActivityBannerSwitch", "n")) { }
        source = (intent.getStringExtra("source") as String?).toString()
        Log.e("source", source)

        dest = (intent.getStringExtra("des") as String?).toString()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Tapping the destination field opens the search screen instead of editing it in place,
        // and the reply arrives in activityResultLauncher.
        binding.destinationEditText1.setOnClickListener {
            val intent = Intent(this, SearchPlacesActivity::class.java)
            intent.putExtra("type", "source")
            activityResultLauncher.launch(intent)    //here we are launching our intent
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.cotinue.setOnClickListener {
            // An empty field stops here with an inline error. A field holding only spaces passes
            // this check and is judged by the trimmed tests below.
            if (binding.originEditText1.length() == 0) {
                binding.originEditText1.setError("This field is required")
                return@setOnClickListener
            } else if (binding.destinationEditText1.length() == 0) {
                binding.destinationEditText1.setError("This field is required")
                return@setOnClickListener
            }

            if ((binding.originEditText1.getText()!!.trim().length > 0) && (binding.destinationEditText1.getText()!!.trim().length > 0)) {
                redirectToGoogleMap(binding.originEditText1.text.toString(), (binding.destinationEditText1.getText().toString()))
            } else if (currentAddress.length > 0 && (binding.destinationEditText1.getText()!!.trim().length > 0) ) {
                redirectToGoogleMap(currentAddress, (binding.destinationEditText1.getText().toString()))
            }
        }

        // The permission request is asynchronous, so on a first run getDeviceLocation sees the
        // flag still false and returns. onRequestPermissionsResult reads the location once the
        // user grants it.
        getLocationPermission()
        getDeviceLocation()

    }

    private fun redirectToGoogleMap(mSource: String, mDest: String) {
        // Without connectivity the method returns silently. Both ends are percent-encoded, so an
        // origin of "New York" appears as "New%20York" in saddr.
        if (MyUtils.isInternetAvailable(this)) {
            try {
                val uri = Uri.parse("http://maps.google.com/maps?saddr=${Uri.encode(mSource)}&daddr=${Uri.encode(mDest)}&dirflg=d")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package limits the intent to the Maps app. If that app is not
                // installed, resolveActivity returns null and nothing is started.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Reads the fused provider's cached last location rather than requesting a fresh fix. A
     * successful task can still return null when no location is cached, and the origin is then
     * left untouched.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                val lastLocation = fusedLocationProviderClient.lastLocation
                lastLocation.addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        lastKnownLocation = task.result
                        if (lastKnownLocation != null) {
                            Log.d("LocationTrackingAct", "address = 123")
                            // The geocoding call runs in lifecycleScope, so it is cancelled if the
                            // activity is destroyed first. Its result is stored in the address
                            // field.
                            lifecycleScope.launch {
                                address = getAddress(
                                    this@RouteFinderActivity,
                                    lastKnownLocation!!.getLatitude(),
                                    lastKnownLocation!!.getLongitude()
                                )
                            }

                            binding.originEditText1.setText(address?.getAddressLine(0))
                        }
                    } else {
                        Log.d("LocationTrackingAct", "Current location is null. Using defaults.")
                        Log.e("LocationTrackingAct", "Exception: %s", task.exception)
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Sets the flag only when the permission is already held. Otherwise it shows the system
     * prompt, and the outcome arrives in onRequestPermissionsResult with
     * PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION as the request code.
     */
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Cleared first so that a denial after an earlier grant leaves location reads disabled.
        // Only the first result is checked because a single permission is requested.
        locationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    locationPermissionGranted = true
                    getDeviceLocation()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
