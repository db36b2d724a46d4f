package com.example.gpsapp.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.R
import com.example.gpsapp.databinding.ActivityAreaMeasurementBinding
import com.example.gpsapp.utils.MapUtil
import com.example.gpsapp.utils.getAdId
import com.example.gpsapp.utils.showNativeSmall
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.SphericalUtil
import okhttp3.OkHttpClient
import java.io.IOException
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class AreaMeasurementActivity : BaseActivity(), OnMapReadyCallback,
    AdapterView.OnItemSelectedListener {

    private var gmap: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // A default location (Sydney, Australia) to use when the device location is not available.

    private val defaultLocation = LatLng(-33.8523341, 151.2106085)
    private var locationPermissionGranted = false

    // The geographical location where the device is currently located. That is, the last-known
    // location retrieved by the Fused Location Provider.
    private var lastKnownLocation: Location? = null

    private var points: MutableList<LatLng> = ArrayList()
    private var mLatLng: Nothing? = null
    val latLngs = java.util.ArrayList<LatLng>()
    private var marker1: Marker? = null
    private  var marker2:Marker? = null
    private var unit: Spinner? = null
    private lateinit var selectedItem: String
    private var result : Double = 0.0
    private var circle:Circle? = null
    private var polygon:Polygon? =null
    val polygons: MutableList<Polygon> = java.util.ArrayList()
    private var polygonOptions: PolygonOptions?=null
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var clear : ImageView
    private lateinit var reset : ImageView
    private lateinit var etSearch: EditText
    private lateinit var btnSearch: ImageView
    private var client: OkHttpClient = OkHttpClient()
    private var url: OkHttpClient = OkHttpClient()

    lateinit var binding: ActivityAreaMeasurementBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var selectedItemDuplicate: String?=null
    private lateinit var area_text : TextView

    var strSource: String? = null
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    private val sharedPrefFile = "prefunit"
    var check:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAreaMeasurementBinding.inflate(layoutInflater)

        // The "prefunit" file holds the show_intro flag used by the guide dialog.
        sharedPreferences = getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)

        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState.
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The content view must be set before the map fragment lookup and initViews, because both
        // find their targets in this layout.
        setContentView(binding.root)

        fusedLocationProviderClient=
            LocationServices.getFusedLocationProviderClient(this)

        /* Obtain the SupportMapFragment and get notified when the map is ready to be used. */
        val mapFragment  = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        initViews()

        val templateView :TemplateView = binding.bottoms.templateview
        val adId = getAdId("AreaMeasurementActivityBanner", "AreaMeasurementActivityBannerSwitch", "n")
        showNativeSmall(templateView,adId){}

        // This must follow initViews, because etSearch is lateinit and assigned there.
        EnterKey()
    }

    fun initViews() {
        area_text = binding.root.findViewById(R.id.line_length_textView)
        clear = binding.root.findViewById(R.id.clear)
        reset = binding.root.findViewById(R.id.reset)
        etSearch = binding.root.findViewById(R.id.edt_search)
        btnSearch = binding.root.findViewById(R.id.btn_srch)
        clear.setOnClickListener() {
            // This resets result to 0 and shows it in the current unit. The clear event is logged
            // only when there were points to clear.
            if (points.size > 0) {
                points.clear()
                polygon?.remove()
                // An odd tap's marker goes too, so the next tap starts a new pair.
                marker1?.remove()
                marker1 = null
                result = 0.0
                showDistance(result)
                areaMeasurement_ClearMeasureMents()
            }
        }
        reset.setOnClickListener {
            // This needs at least two points, so one point always remains after the removal. With
            // one point or none, only the toast is shown.
            if (points.size > 0 && (points.size - 1) >= 1) {

                val index = points.size - 1
                Log.d("index", index.toString())
                val value = points.removeAt(index)
                Log.d("value", value.toString())

                // This rebuilds the polygon from the points that remain, so it must run after
                // removeAt. gmap is non-null here because points only grow through the map click
                // listener, which is set in onMapReady.
                removePolygon()

                result = SphericalUtil.computeArea(points)
                showDistance(result)
            }
            else{
                Toast.makeText(this, "Not Polygon available", Toast.LENGTH_LONG).show()
            }
        }
        //ANCHOR search
        btnSearch.setOnClickListener {
            if (etSearch.text.toString() != "") {
                searchLocation(etSearch.text.toString())
            }
        }

        val spinner: Spinner = findViewById(R.id.unit)
        // These labels are compared literally in showDistance, onItemSelected and
        // setSelectedMeasureFun. Changing one here means changing every comparison.
        val items = arrayOf("㎡","㎡i", "k㎡","acre")

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, items
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner.adapter = adapter

        // A Spinner reports its initial position 0 after layout, which sets selectedItem to the
        // first label before any area is shown.
        spinner.onItemSelectedListener = this

        // Show the guide dialog unless the user turned it off
        val show_intro = sharedPreferences.getBoolean("show_intro",true)

        if(show_intro){
            showDialog()
        }

    }

    /**
     * Saves the state of the map when the activity is paused.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // State is saved only once the map is ready. Before that the bundle carries neither key.
        gmap?.let { map ->
            outState.putParcelable(KEY_CAMERA_POSITION, map.cameraPosition)
            outState.putParcelable(KEY_LOCATION, lastKnownLocation)
        }
        super.onSaveInstanceState(outState)
    }

    private fun calculateDistance(point1: LatLng, point2: LatLng): Double {
        val R = 6371 // Earth's radius (km)
        val lat1 = Math.toRadians(point1.latitude)
        val lng1 = Math.toRadians(point1.longitude)
        val lat2 = Math.toRadians(point2.latitude)
        val lng2 = Math.toRadians(point2.longitude)
        val a =
            sin((lat2 - lat1) / 2) * sin((lat2 - lat1) / 2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2) * sin(
                (lng2 - lng1) / 2
            )
        // c is the central angle in radians. With R in kilometres, d is in km. From (0, 0) to (1,
        // 0), a ≈ 7.615e-5, c ≈ 0.017453 and d ≈ 111.19 km.
        val c = 2 * Math.atan2(sqrt(a), sqrt(1 - a))
        val d = R * c
        return d
    }

    private fun drawPolygon() {
        if (polygon != null){
            polygon?.remove()
        }
        polygonOptions = PolygonOptions().addAll(points).strokeWidth(2f).strokeColor(resources.getColor(R.color.gnt_red)).fillColor(resources.getColor(R.color.gnt_blue))
        // This is only reached from the map click listener, which is registered after gmap is
        // assigned.
        polygon = gmap!!.addPolygon((polygonOptions)!!)
    }

    private fun removePolygon() {
        if (polygon != null){
            polygon?.remove()
        }
        polygonOptions = PolygonOptions().addAll(points).strokeWidth(2f).strokeColor(resources.getColor(R.color.gnt_red)).fillColor(resources.getColor(R.color.gnt_blue))
        polygon = gmap!!.addPolygon((polygonOptions)!!)
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(map: GoogleMap) {
        gmap = map
        // Get the current location of the device and set the position of the map.
        getLocationPermission()
        updateLocationUI()
        getDeviceLocation()

        // Satellite is the starting map type. The three buttons below switch it.
        gmap?.mapType = GoogleMap.MAP_TYPE_SATELLITE

        binding.ivTerrainMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }

        binding.ivHybridMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }

        binding.ivNormalMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Every tap adds a point, but the area is recomputed and the polygon redrawn only on every
        // second tap, when marker2 is filled. An odd tap leaves the shown area unchanged until the
        // next tap.
        map.setOnMapClickListener { point ->
            points.add(point)

            areaMeasurement_IntiateArea()

            // The first tap of each pair leaves a marker as feedback. The second tap removes it
            // again below.
            if (marker1 == null) {
                marker1 = map.addMarker(MarkerOptions().position(point))
            } else if (marker2 == null) {
                marker2 = map.addMarker(MarkerOptions().position(point))

                // Every second tap drops both temporary markers and redraws the polygon
                marker1!!.remove()
                marker2!!.remove()
                marker1 = null
                marker2 = null

                // computeArea treats the list as a closed ring on the Earth's sphere and returns
                // square metres. Fewer than three points give zero, so the first pair of taps
                // still shows 0.
                result = SphericalUtil.computeArea(points)

                showDistance(result)

                drawPolygon()
            }
        }

    }

    /**
     * Reading selectedItem throws if the spinner has not yet reported a selection. The branch
     * strings must match the items array in initViews exactly.
     */
    private fun showDistance(distance: Double) {

        if (selectedItem == "㎡"){
            // do area in sequare meter
            showDistanceInSequreMeter(distance)
            areaMeasurement_CompleteArea()
        }

        if (selectedItem == "㎡i"){

            // do area in sequare mile

            showDistanceInhMi(distance)
            areaMeasurement_CompleteArea()
        }

        if (selectedItem == "k㎡"){
            // do area in sequare km

            showDistanceSequreKm(distance)
            areaMeasurement_CompleteArea()
        }

        if (selectedItem == "acre"){

            // do area in acre
            showDistanceAcre(distance)
            areaMeasurement_CompleteArea()
        }
    }

    private fun showDistanceInhMi(distance: Double){

        // The factor converts square metres into the unit behind this label, for example 1,000,000
        // m² × 0.0000003861 = 0.3861.
        val res = distance * 0.0000003861
        area_text.text = res.toString()
    }

    private fun showDistanceInSequreMeter(distance: Double){

        area_text.text = distance.toString()

    }

    private fun showDistanceSequreKm(distance: Double) {

        // One square kilometre is 1,000,000 m², so 2,500,000 m² shows as 2.5.
        val res = distance * 0.000001
        area_text.text = res.toString()
    }

    private fun showDistanceAcre(distance: Double){

        // One acre is about 4046.86 m², so 10,000 m² shows as 2.47105.
        val res = distance * 0.000247105

        area_text.text = res.toString()

    }

    /**
     * Gets the current location of the device, and positions the map's camera.
     */
    private fun getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            // This is called from onMapReady, right after getLocationPermission. If that call had
            // to show the prompt, the flag is still false here, and onRequestPermissionsResult
            // calls this again once the user grants it.
            if (locationPermissionGranted) {
                val locationResult = fusedLocationProviderClient.getLastLocation()
                // Passing the activity scopes the listener to it, so the callback is dropped once
                // the activity stops.
                locationResult.addOnCompleteListener(this) { task ->
                    // A device with no cached fix succeeds with a null result, which takes the
                    // default branch below.
                    if (task.isSuccessful && task.result != null) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.result
                        if (lastKnownLocation != null) {
                            gmap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        lastKnownLocation!!.latitude, lastKnownLocation!!.longitude
                                    ), DEFAULT_ZOOM.toFloat()
                                )
                            )
                            val latLng = LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude)
                            gmap?.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .icon(bitmapFromVector(this, R.drawable.ic_my_location))
                            )
                            // The share listener reads address when it is clicked. It shares the
                            // latest value assigned by the getAddress callback, or the initial
                            // text if none has arrived.
                            var address = ""
                            MapUtil.getAddress(this,latLng) {
                                binding.tvAddress.text = it

                                strSource = it
                                address = it
                            }
                            binding.ivShare.setOnClickListener{
                                shareAddress(address)
                            }

                        }
                    } else {
                        Log.d(TAG, "Current location is null. Using defaults.")
                        Log.e(TAG, "Exception: %s", task.exception)
                        gmap?.animateCamera(
                            CameraUpdateFactory
                                .newLatLngZoom(defaultLocation, DEFAULT_ZOOM.toFloat())
                        )
                        // When no last location is available, the camera falls back to
                        // defaultLocation and the my-location button is hidden.
                        gmap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                    }
                }
            }
        } catch (e: SecurityException) {
            // getLastLocation throws SecurityException if the permission is revoked between the
            // check and the call.
            Log.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Prompts the user for permission to use the device location.
     */
    private fun getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(
                this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Handles the result of the request for location permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The flag is reset first, so any request code other than this activity's own leaves it
        // false.
        locationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    updateLocationUI()
                    getDeviceLocation()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Disables the map's location UI when the user has not granted location permission.
     */
    private fun updateLocationUI() {
        if (gmap == null) {
            return
        }
        try {
            if (!locationPermissionGranted) {
                gmap?.isMyLocationEnabled = false
                gmap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                lastKnownLocation = null
            }
        } catch (e: Exception) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    // Shares the given address text through the system chooser
    private fun shareAddress(shareText: String) {
        try {
            //Creating sendIntent object
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            //Creating shareIntent object
            val shareIntent = Intent.createChooser(sendIntent, "Share with..")
            startActivity(shareIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * createBitmap throws if the drawable has no positive intrinsic size, so the resource must
     * declare one, as vector drawables do. The !! fails if the resource id cannot be resolved.
     */
    private fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0, 0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Called when a unit of measurement is picked in the spinner

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        selectedItem = parent?.getItemAtPosition(position).toString()

        // Only the first unit goes through showDistance, which also logs the complete-area event.
        // The other units update the text directly without logging.
        if (selectedItem == "㎡"){
            // do area in sequare meter
            showDistance(result)
        }

        if (selectedItem == "㎡i"){
            // do area in sequare mile
            showDistanceInhMi(result)
        }

        if (selectedItem == "k㎡"){
            // do area in sequare km
            showDistanceSequreKm(result)
        }

        if (selectedItem == "acre"){
            // do area in acre
            showDistanceAcre(result)
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    fun setSelectedMeasureFun(){

        if (selectedItem == "㎡"){
            // do area in sequare meter
            showDistance(result)
        }

        if (selectedItem == "㎡i"){
            // do area in sequare mile
            showDistanceInhMi(result)
        }

        if (selectedItem == "k㎡"){
            // do area in sequare km
            showDistanceSequreKm(result)
        }

        if (selectedItem == "acre"){
            // do area in acre
            showDistanceAcre(result)
        }
    }

    fun searchLocation(locationSearch: String?) {
        var address: List<Address>? = null
        // A null or empty query returns without creating a Geocoder.
        if (null != locationSearch) {
            if (locationSearch == "") {
                return
            } else {
                val geocoder: Geocoder = Geocoder(this)
                try {
                    // Only the first geocoder match is used. On IOException, address stays null
                    // and the search does nothing.
                    address = geocoder.getFromLocationName(locationSearch, 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (null != address && address.isNotEmpty()) {
                    val add: Address = address[0]
                    val latLng = LatLng(add.latitude, add.longitude)
                    gmap!!.addMarker(MarkerOptions().position(latLng).title(locationSearch))
                    gmap!!.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                }
            }
        }
    }

    private fun showDialog(){

        val editor = sharedPreferences.edit()

        val dialog = Dialog(this)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so one of its two buttons must close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.area_guide_dialog)

        val iv_measure_guide  = dialog.findViewById(R.id.iv_guide) as ImageView
        Glide.with(this).load(R.drawable.area_measurment).into(DrawableImageViewTarget(iv_measure_guide))

        val btn_go = dialog.findViewById(R.id.btn_go) as MaterialButton
        val btn_dont_show = dialog.findViewById(R.id.btn_dont_show) as MaterialButton

        btn_go.setOnClickListener {
            dialog.dismiss()
        }
        btn_dont_show.setOnClickListener {
            // don't show the guide again
            dialog.dismiss()
            // This writes show_intro to false, which makes initViews skip the dialog on later
            // launches.
            editor.putBoolean("show_intro",false)
            editor.apply()
            editor.commit()
        }
        dialog.show()
    }

    // Firebase analytics events
    fun areaMeasurement_IntiateArea() {
        val bundle = Bundle()
        bundle.putString("areaMeasurement_IntiateArea", "A User Initiate Area")
        firebaseAnalytics.logEvent("areaMeasurement_IntiateArea", bundle)
    }

    fun areaMeasurement_CompleteArea() {
        val bundle = Bundle()
        bundle.putString("areaMeasurement_CompleteArea", "A User Complete Area")
        firebaseAnalytics.logEvent("areaMeasurement_CompleteArea", bundle)
    }

    fun areaMeasurement_ClearMeasureMents() {
        val bundle = Bundle()
        bundle.putString("areaMeasurement_ClearMeasureMents", "A User Clear Measurements")
        firebaseAnalytics.logEvent("areaMeasurement_ClearMeasureMents", bundle)
    }

    fun areaMeasurement_CloseFeature() {
        val bundle = Bundle()
        bundle.putString("areaMeasurement_CloseFeature", "A User Close Features")
        firebaseAnalytics.logEvent("areaMeasurement_CloseFeature", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        areaMeasurement_CloseFeature()

    }

    // Searches when the keyboard's done or enter key is pressed

    fun EnterKey() {
        // && binds tighter than ||, so this handles either the IME done action or a hardware Enter
        // event. The event is null for plain IME actions.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // An empty query is ignored inside searchLocation, so no check is needed here.
                searchLocation(v.text.toString())
                return@setOnEditorActionListener true // consume.
            }
            false // pass on to other listeners.
        }
    }

    companion object {
        /**
         * This is an Int, converted to a float at each camera call.
         */
        const val DEFAULT_ZOOM = 18
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1

        // Keys for storing activity state.
        const val KEY_CAMERA_POSITION = "camera_position"
        const val KEY_LOCATION = "location"
        private val TAG = AreaMeasurementActivity::class.java.simpleName
    }

}
