/*
 * Shows a map centred on the device's last known location, with a marker and its address, and lets
 * the user copy or share that address. The map arrives asynchronously: onMapReady stores it in
 * gmap and calls showDeviceLocation, which the my-location button also calls. The copy and share
 * actions read the address from the text view, so they pass on whatever text is displayed at that
 * moment. The map-type buttons are bound through MapUtil with a getter for gmap.
 */
package com.example.gpsapp.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivityLocationTrackingBinding
import com.example.gpsapp.utils.MapUtil
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.isInternetAvailable
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * My location: the map at the device's last known location with its address, which can be copied
 * or shared.
 */
class LocationTrackingAct : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityLocationTrackingBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Null until onMapReady runs; every use is null-safe, so a location that arrives before the
     * map is ready only updates the address text.
     */
    private var gmap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The completion lambda is left empty; nothing on this screen waits for the ad.
        showNativeSmall(binding.templateview, getAdId("LocationTrackingActivityBanner", "LocationTrackingActivityBannerSwitch", "n")) { }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Checked only once, at creation; the hint does not change if connectivity changes later.
        binding.btnNet.visibility = if (isInternetAvailable()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.copyAddress.setOnClickListener {
            copyAddress()
        }
        binding.shareAddress.setOnClickListener {
            shareAddress()
        }
        binding.btnShare.setOnClickListener {
            shareAddress()
        }
        binding.myLocation.setOnClickListener {
            showDeviceLocation()
        }
        // Takes a getter rather than gmap itself, which is still null at this point, so that the
        // map set later in onMapReady can be reached.
        MapUtil.bindMapTypes({ gmap }, binding.mapSimple, binding.setliteView, binding.hybrid, binding.terific)

        // If the fragment is not found, the map never loads and onMapReady is never called.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        gmap = map
        // The first position is shown as soon as the map exists, without waiting for a button tap.
        showDeviceLocation()
    }

    /**
     * Marks the last known location and shows its address. Without a cached fix nothing changes.
     */
    private fun showDeviceLocation() {
        try {
            // lastLocation returns a cached fix without requesting a new one; the listener is tied
            // to this activity's lifecycle.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location ->
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Clearing first leaves a single marker after repeated taps on my-location.
                    gmap?.clear()
                    gmap?.addMarker(MarkerOptions().position(latLng).title(getString(R.string.my_location)))
                    gmap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
                    // From Android 13 the address arrives through the callback, possibly after
                    // getAddress has returned its fallback text.
                    binding.currentLocationText.text = MapUtil.getAddress(this, latLng) { address ->
                        runOnUiThread { binding.currentLocationText.text = address }
                    }
                }
            }
        } catch (e: SecurityException) {
            // A SecurityException comes from a missing location permission, which this screen does
            // not request; it is logged and the map stays as it is.
            Log.e(TAG, "Exception: %s", e)
        }
    }

    private fun copyAddress() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text currently shown, which may still be an earlier address while a lookup is
        // pending.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", binding.currentLocationText.text))
        Toast.makeText(this, "Address copied", Toast.LENGTH_SHORT).show()
    }

    private fun shareAddress() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, binding.currentLocationText.text.toString())
        startActivity(Intent.createChooser(sendIntent, "Share with.."))
    }

    companion object {
        /**
         * Zoom level used for the device location, both here and from the my-location button.
         */
        const val DEFAULT_ZOOM = 16f
        private const val TAG = "LocationTrackingAct"
    }
}
