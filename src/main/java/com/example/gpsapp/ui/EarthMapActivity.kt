package com.example.gpsapp.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivityEarthMapBinding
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
 * The earth (satellite) map, centred on the device's last known location.
 */
class EarthMapActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityEarthMapBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var gmap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showNativeSmall(binding.templateview, getAdId("EarthMapActivityBanner", "EarthMapActivityBannerSwitch", "n")) { }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // The no-internet notice shows only when there is no connection at start.
        binding.btnNet.visibility = if (isInternetAvailable()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener {
            finish()
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        gmap = map
        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        try {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location ->
                // No cached fix leaves the camera where it is.
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    gmap?.addMarker(MarkerOptions().position(latLng).title(getString(R.string.my_location)))
                    gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
                }
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "Exception: %s", e)
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 16f
        private const val TAG = "EarthMapActivity"
    }
}
