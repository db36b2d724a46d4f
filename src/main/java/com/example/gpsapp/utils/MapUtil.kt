package com.example.gpsapp.utils

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import android.view.View
import com.example.gpsapp.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.io.IOException
import java.util.Locale

object MapUtil {

    /**
     * Falls back to "Location not found" when no address line is obtained. Only the first match is
     * requested.
     */
    fun getAddress(context: Context, latLng: LatLng, onAddress: ((String) -> Unit)? = null): String {
        val geocoder = Geocoder(context, Locale.getDefault())

        var address : Address?= null
        var fulladdress="Location not found"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ geocodes asynchronously; the result is delivered through the callback
            try {

                // On this path the listener runs after the method has returned. The returned
                // string is therefore still the fallback text, and the address reaches callers
                // only through onAddress.
                geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1,

                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: List<Address>) {
                            if (addresses.isNotEmpty()){
                                address = addresses[0]
                                fulladdress = address!!.getAddressLine(0)
                                Log.d("TAG", "getAddress1: $fulladdress")
                                onAddress?.invoke(fulladdress)}

                        }
                        // On a geocoder error onAddress is not invoked.
                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            Log.d("TAG", "getAddress2: $errorMessage")

                        } }

                    )

            }catch (e:Exception){
                e.printStackTrace()

                Log.d("TAG", "getAddress3: ${e.message}")

            }
            Log.d("TAG", "getAddress4: $fulladdress")
            return fulladdress
        } else {
            // Older versions use the blocking lookup
            @Suppress("DEPRECATION")
            try {

                // The !! turns a null result into an exception, which the catch below handles by
                // returning the fallback text. onAddress is never called on this path; the
                // address is only returned.
                val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!
                if (addresses.isNotEmpty()) {
                    address = addresses[0]
                    fulladdress = address!!.getAddressLine(0)
                    return fulladdress
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return fulladdress

        }
    }

    /**
     * Hands the first match for the name (or null) to onResult on the activity's main thread. From
     * Android 13 the lookup answers through a listener.
     */
    fun geocode(activity: Activity, name: String, onResult: (Address?) -> Unit) {
        val geocoder = Geocoder(activity, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    activity.runOnUiThread { onResult(addresses.firstOrNull()) }
                }

                override fun onError(errorMessage: String?) {
                    activity.runOnUiThread { onResult(null) }
                }
            })
        } else {
            @Suppress("DEPRECATION")
            onResult(try { geocoder.getFromLocationName(name, 1)?.firstOrNull() } catch (e: IOException) { null })
        }
    }

    /**
     * Marks the device's last known location on the map and centres it there at the zoom. Without a
     * cached fix (or without the permission) the camera stays where it is.
     */
    fun markDeviceLocation(activity: Activity, map: GoogleMap, zoom: Float) {
        try {
            LocationServices.getFusedLocationProviderClient(activity).lastLocation.addOnSuccessListener(activity) { location ->
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    map.addMarker(MarkerOptions().position(latLng).title(activity.getString(R.string.my_location)))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
                }
            }
        } catch (e: SecurityException) {
            Log.e("MapUtil", "Exception: %s", e)
        }
    }

    /**
     * The four map-type buttons set the type of the map that map() returns (null until it is ready).
     */
    fun bindMapTypes(map: () -> GoogleMap?, normal: View, satellite: View, hybrid: View, terrain: View) {
        normal.setOnClickListener { map()?.mapType = GoogleMap.MAP_TYPE_NORMAL }
        satellite.setOnClickListener { map()?.mapType = GoogleMap.MAP_TYPE_SATELLITE }
        hybrid.setOnClickListener { map()?.mapType = GoogleMap.MAP_TYPE_HYBRID }
        terrain.setOnClickListener { map()?.mapType = GoogleMap.MAP_TYPE_TERRAIN }
    }
}
