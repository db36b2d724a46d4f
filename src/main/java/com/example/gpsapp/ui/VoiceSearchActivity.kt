/*
 * Turns a spoken place name into a map marker and a navigation target. A mic tap launches the
 * recognizer through speechLauncher, and its first result goes to searchPlace. searchPlace
 * geocodes the text, marks the place, fills the result texts and stores destination, which
 * navigate later turns into a directions intent. The map arrives asynchronously in onMapReady, and
 * the my-location action only moves the camera.
 */
package com.example.gpsapp.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivityVoiceSearchBinding
import com.example.gpsapp.utils.MapUtil
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

/**
 * Voice search: a spoken place name is geocoded, marked on the map and shown in the result texts;
 * navigate opens driving directions to it in the maps app.
 */
class VoiceSearchActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityVoiceSearchBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Null until onMapReady; a search that finishes before then still fills the texts and
     * destination but places no marker.
     */
    private var gmap: GoogleMap? = null
    /**
     * Set only by a successful search, so a failed search leaves the previous target in place;
     * navigate refuses to run while this is null.
     */
    private var destination: LatLng? = null

    /**
     * Registered as a property initializer, before the activity starts, as registerForActivityResult
     * requires. The recognizer's first result is the one searched.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // Cancelled recognition, a missing result list and blank text are all ignored without
            // a message.
            if (!text.isNullOrBlank()) {
                searchPlace(text)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showNativeSmall(binding.templateview, getAdId("VoiceSearchActivityBanner", "VoiceSearchActivityBannerSwitch", "n")) { }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        binding.back.setOnClickListener {
            finish()
        }
        binding.ivVoiceSearch.setOnClickListener {
            startVoiceInput()
        }
        binding.voiceFloat.setOnClickListener {
            startVoiceInput()
        }
        binding.navigateVoice.setOnClickListener {
            navigate()
        }
        binding.myloc.setOnClickListener {
            showDeviceLocation()
        }
        MapUtil.bindMapTypes({ gmap }, binding.mapSimple, binding.setliteView, binding.hybrid, binding.terific)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        gmap = map
        showDeviceLocation()
    }

    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The language is sent as a BCP 47 tag of the default locale, such as "en-US".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_search_prompt))
        try {
            // launch throws ActivityNotFoundException when the device has no speech recognizer,
            // and that is turned into a toast.
            speechLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech recognition is not supported on this device", Toast.LENGTH_SHORT).show()
        }
    }

    private fun searchPlace(text: String) {
        MapUtil.geocode(this, text) { address ->
            if (address != null) {
                val latLng = LatLng(address.latitude, address.longitude)
                destination = latLng
                // Clears the previous search's marker so only the latest place is marked.
                gmap?.clear()
                gmap?.addMarker(MarkerOptions().position(latLng).title(text))
                gmap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
                binding.tvSearchresult1.text = text
                // When the address has no first line, the raw coordinates are shown instead, such
                // as "48.8584, 2.2945".
                binding.tvSearchresult2.text = address.getAddressLine(0) ?: "${latLng.latitude}, ${latLng.longitude}"
            } else {
                Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Driving directions from the current position to the searched place, in the maps app.
     */
    private fun navigate() {
        val target = destination
        if (target == null) {
            Toast.makeText(this, "Search a place first", Toast.LENGTH_SHORT).show()
            return
        }
        // Doubles in a string template use Double.toString, so the coordinates always have a dot
        // as the decimal separator. With only daddr given, the maps app chooses the starting point
        // itself.
        val uri = Uri.parse("http://maps.google.com/maps?daddr=${target.latitude},${target.longitude}&dirflg=d")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to the maps app; if it is not installed, startActivity throws and the
        // toast is shown.
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Google Maps is not installed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showDeviceLocation() {
        try {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location ->
                if (location != null) {
                    // Only the camera moves; no marker is added and none is cleared, so a searched
                    // place stays marked.
                    gmap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM))
                }
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "Exception: %s", e)
        }
    }

    companion object {
        /**
         * Zoom used both for search results and for the device location on this screen.
         */
        const val DEFAULT_ZOOM = 15f
        private const val TAG = "VoiceSearchActivity"
    }
}
