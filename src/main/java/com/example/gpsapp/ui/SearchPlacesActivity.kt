/*
 * Lets the user search for a place by text and hands the chosen name back to the activity that
 * started it. init sets up the Places client, asks for location permission, starts an asynchronous
 * last-location lookup and shows saved recent picks. A search key press runs callAddress, which
 * needs lastKnownLocation to be set by then; its predictions fill addressList, and setData shows
 * them in the list. A tap comes back through onClickItem, which returns the name with a result
 * code picked from the "type" extra and adds it to the recent picks in SharedPreferences.
 */
package com.example.gpsapp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsapp.Adapters.SearchPlacesAdapter
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.CallBacks.OnClickAdapter
import com.example.gpsapp.Models.AddressModel
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivitySearchPlaceBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Implements OnClickAdapter so the adapter built in setData can report taps here; only the
 * single-string onClickItem acts on them.
 */
class SearchPlacesActivity : BaseActivity(), OnClickAdapter {

    var TAG = "SearchPlacesActivity"
    lateinit var placesClient: PlacesClient
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set from the saved state bundle or from the fused provider's last location; callAddress
     * reads it without a null check.
     */
    private var lastKnownLocation: Location? = null
    var mLatLng: LatLng? = null
    /**
     * Gates getDeviceLocation; it becomes true either in getLocationPermission or when the user
     * grants the permission in the dialog.
     */
    private var locationPermissionGranted = false
    lateinit var binding: ActivitySearchPlaceBinding
    /**
     * Holds the predictions for the current query plus the typed text itself; emptied on every
     * text edit.
     */
    var addressList: ArrayList<AddressModel>? = null
    var searchPlacesAdapter: SearchPlacesAdapter? = null
    private lateinit var ivBack: ImageView
    /**
     * Names picked earlier, stored as JSON in SharedPreferences and shown before any search is
     * made.
     */
    private var recentList: ArrayList<AddressModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchPlaceBinding.inflate(layoutInflater)

        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
        }

        setContentView(binding.root)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        init()
        clickEvents()
    }


    private fun init() {
        // On first launch the permission dialog is still pending, so getDeviceLocation makes no
        // lookup. onRequestPermissionsResult makes it once the user grants it.
        getLocationPermission()
        getDeviceLocation()
        if (!Places.isInitialized()) {
            Places.initialize(
                applicationContext, resources.getString(
                    R.string.apiKey
                )
            )
        }

        placesClient = Places.createClient(this)
        addressList = ArrayList()
        recentList = ArrayList()

        // A saved list of more than 8 entries is cleared, not trimmed: 9 saved names show none.
        // The empty list is only stored when the next pick calls saveData, which then saves just
        // that one name.
        loadData()
        if (!recentList!!.isEmpty()) {
            if (recentList!!.size > 8) {
                recentList!!.clear()
            }
        }
        // Recent picks use the same adapter and tap handling as search results.
        if (!recentList!!.isEmpty()) {
            setData(recentList!!)
        }

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener {
            finish()
        }

    }

    private fun clickEvents() {

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                addressList?.clear()
            }
        })

        // Only the keyboard's search action starts a lookup; returning false leaves the action's
        // default handling in place.
        binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Exceptions thrown while the request is being built, such as when
                // lastKnownLocation is still null, are caught and printed here.
                try {
                    callAddress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            false
        }
    }

    private fun callAddress() {
        // A fresh session token is made for every search.
        val token = AutocompleteSessionToken.newInstance()
        // Both corners are the same point, so the bias is a zero-size rectangle at the device
        // location. Setting the origin to that point lets the predictions carry distances from it.
        val bounds = RectangularBounds.newInstance(
            LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude),
            LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude)
        )

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setOrigin(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude))
            .setSessionToken(token)
            .setQuery(binding.inputEditText.text.toString())
            .build()
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            for (prediction in response.autocompletePredictions) {
                Log.i(TAG, prediction.getFullText(null).toString())
                addressList?.add(AddressModel(prediction.getFullText(null).toString()))
            }
            // The typed text is appended after the predictions, so 3 predictions give 4 rows with
            // the raw query last.
            if (addressList != null) {
                addressList?.add(AddressModel(binding.inputEditText.text.toString()))
                setData(addressList!!)
            }

            if (addressList?.size == 0) {
                addressList?.add(AddressModel(binding.inputEditText.text.toString()))
                setData(addressList!!)
            }
        }.addOnFailureListener { e ->
            if (e is ApiException) {
                Log.e(TAG, "Place not found: " + e.statusCode)
                Toast.makeText(this, "Place not found", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Each call builds a new layout manager and adapter around the given list rather than updating
     * the existing adapter.
     */
    private fun setData(dataList: ArrayList<AddressModel>) {
        binding.rvPlaceAddress.layoutManager = LinearLayoutManager(this@SearchPlacesActivity)
        searchPlacesAdapter = SearchPlacesAdapter(this@SearchPlacesActivity, dataList, this)
        binding.rvPlaceAddress.adapter = searchPlacesAdapter
    }

    private fun loadData() {
        // Gson returns null for a null JSON string, so a first run with nothing saved falls back
        // to the empty list below.
        val sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE)

        val gson = Gson()
        val json: String? = sharedPreferences.getString("courses", null)

        val type: Type = object : TypeToken<ArrayList<AddressModel?>?>() {}.type
        recentList = gson.fromJson(json, type)

        if (recentList == null) {
            recentList = ArrayList()
        }
    }

    /**
     * Writes the whole list again as one JSON string under the same key that loadData reads; apply
     * saves in the background.
     */
    private fun saveData() {
        val sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(recentList)
        editor.putString("courses", json)
        editor.apply()
    }

    override fun onClickItem(name: String) {
        // "source" returns result code 111 and "destination" returns 222; any other or missing
        // type sets no result and does not finish. finish() does not stop this method, so the
        // recent-list update below still runs in every case.
        if (intent.getStringExtra("type") == "source") {
            val intent = Intent()
            intent.putExtra("result", name)
            setResult(111, intent)
            finish()
        } else if (getIntent().getStringExtra("type") == "destination") {
            val intent = Intent()
            intent.putExtra("result", name)
            setResult(222, intent)
            finish()
        }
        // The duplicate check goes through AddressModel's equals, so a name is only added when no
        // equal model is already in the list.
        if (!recentList!!.contains(AddressModel(name))) {
            recentList?.add(AddressModel(name))
            saveData()
        }
    }

    /**
     * These overloads are required by OnClickAdapter but do nothing on this screen.
     */
    override fun onClickItem(name: String, code: String) {

    }

    override fun onClickItem(position: Int, name: String) {

    }

    /**
     * Does nothing without permission. The lookup is asynchronous, and a successful task can still
     * give a null location, which leaves lastKnownLocation null.
     */
    private fun getDeviceLocation() {

        try {
            if (locationPermissionGranted) {
                val locationResult = fusedLocationProviderClient.lastLocation
                // Passing the activity scopes the listener to it, so the callback is dropped once
                // the activity stops.
                locationResult.addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        lastKnownLocation = task.result
                        lastKnownLocation?.let {
                            mLatLng = LatLng(it.latitude, it.longitude)
                        }
                    } else {
                        Log.d(TAG, "Current location is null. Using defaults.")
                        Log.e(TAG, "Exception: %s", task.exception)
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun getLocationPermission() {

        // Only fine location is checked and requested; coarse-only access counts as not granted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Reset first so a denied or cancelled dialog leaves the flag false.
        locationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    getDeviceLocation()
                }
            }
            else -> {
                // Request codes this screen did not issue are handed to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher = super.getOnBackInvokedDispatcher()

    companion object {
        // Bundle key read in onCreate when the activity is recreated from saved state.
        private const val KEY_LOCATION = "location"
        // Must match the code checked in onRequestPermissionsResult, or the grant is never seen
        // there.
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    }
}
