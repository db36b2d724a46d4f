/*
 * Sets up the map screen: it binds the layout, places a small native ad, shows the no-internet
 * button when offline and asks the map fragment for its GoogleMap. All map work waits for
 * onMapReady. That callback switches to satellite tiles and passes the map to MapUtil with the
 * default zoom.
 */
package com.example.gpsapp.ui

import android.os.Bundle
import android.view.View
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivityEarthMapBinding
import com.example.gpsapp.utils.MapUtil
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.isInternetAvailable
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

/**
 * The earth (satellite) map, centred on the device's last known location.
 */
class EarthMapActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityEarthMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The trailing lambda is empty, so nothing runs after the ad call.
        showNativeSmall(binding.templateview, getAdId("EarthMapActivityBanner", "EarthMapActivityBannerSwitch", "n")) { }

        // The no-internet notice shows only when there is no connection at start.
        binding.btnNet.visibility = if (isInternetAvailable()) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The safe cast gives null if no fragment has the id map, and then getMapAsync is skipped
        // and onMapReady never runs.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
        // Called only after the map type is set.
        MapUtil.markDeviceLocation(this, map, DEFAULT_ZOOM)
    }

    companion object {
        /**
         * A Google Maps zoom level, where each step up doubles the scale, so 16 is about four
         * times as close as 14.
         */
        const val DEFAULT_ZOOM = 16f
    }
}
