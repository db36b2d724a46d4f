/*
 * Shows a CameraX preview under a text overlay of the last known address and coordinates, and
 * saves each capture as a JPEG with the same text drawn on it. startCamera binds the preview and
 * stores the ImageCapture that takePhoto uses. takePhoto writes the frame to a temporary cache
 * file, and saveStampedPhoto decodes that file, draws stampText on it, writes the result to
 * Utils.DIRECTORY_FOLDER and has it scanned. The address and latLng fields feed both the overlay
 * and the stamp, so a photo taken before the location arrives carries only the fallback text.
 */
package com.example.gpsapp.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.gpsapp.BaseActivity
import com.example.gpsapp.Constants.Utils
import com.example.gpsapp.databinding.ActivityGeoCamBinding
import com.example.gpsapp.utils.MapUtil
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Camera with the current address and coordinates over the preview; a capture is saved with them
 * drawn on it into Utils.DIRECTORY_FOLDER.
 */
class Geo_Cam_Activity : BaseActivity() {

    private lateinit var binding: ActivityGeoCamBinding
    private var imageCapture: ImageCapture? = null
    /**
     * Toggled by switchBtn and read only when startCamera binds, so a change takes effect on the
     * next bind.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Shown, and stamped on photos, until loadLocation gets a fix and an address; after that it
     * holds the looked-up text.
     */
    private var address = "Location not found"
    /**
     * Stays null until a fix arrives, and stampText leaves out the coordinate line while it is
     * null.
     */
    private var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeoCamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the camera permission is requested here; loadLocation never asks for location and
        // just keeps the fallback text when that permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
        // Runs whether or not the camera permission is granted, so the overlay fills in even while
        // the permission prompt is open.
        loadLocation()

        binding.imgCaptureBtn.setOnClickListener {
            takePhoto()
        }
        binding.switchBtn.setOnClickListener {
            // Rebinding goes through startCamera, whose unbindAll drops the previous camera first;
            // if the chosen camera cannot be bound, the exception is logged there.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        }
        binding.galleryBtn.setOnClickListener {
            openGallery()
        }
        binding.btnGallary.setOnClickListener {
            openGallery()
        }
    }

    /**
     * Binds the preview and the capture use case to this screen's lifecycle with the chosen camera.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so it can touch binding and imageCapture without
        // thread switching.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.preview.surfaceProvider)
            val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            // Stored before binding; takePhoto returns silently while this is still null, before
            // the camera provider has answered.
            imageCapture = capture
            try {
                // Clears whatever was bound before, so switching cameras replaces the use cases
                // instead of adding a second set to the lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, capture)
            } catch (e: Exception) {
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Fills the overlay from the last known location; without the permission or a fix it keeps the
     * fallback text.
     */
    private fun loadLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showOverlay()
            return
        }
        // The listener is tied to this activity, so it is not called once the activity has
        // stopped; a null location means no cached fix.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener(this) { location ->
            if (location != null) {
                latLng = LatLng(location.latitude, location.longitude)
                // The returned text is shown at once, and the callback later replaces it on the UI
                // thread when the lookup finishes.
                address = MapUtil.getAddress(this, latLng!!) { found ->
                    runOnUiThread {
                        address = found
                        showOverlay()
                    }
                }
            }
            // Runs for a null location as well, leaving the fallback text visible.
            showOverlay()
        }
    }

    private fun stampText(): String {
        val position = latLng ?: return address
        // Locale.US keeps a dot as the decimal separator whatever the app language is; for
        // example, latitude 12.3456789 becomes "Lat: 12.345679".
        return address + "\n" + String.format(Locale.US, "Lat: %.6f, Long: %.6f", position.latitude, position.longitude)
    }

    private fun showOverlay() {
        binding.textView12.text = stampText()
    }

    private fun takePhoto() {
        // Taps before the camera is bound are ignored.
        val capture = imageCapture ?: return
        // A timestamped name in cacheDir, used only until saveStampedPhoto has decoded it.
        val tempFile = File(cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(tempFile).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                saveStampedPhoto(tempFile)
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e(TAG, "Photo capture failed", exception)
                Toast.makeText(this@Geo_Cam_Activity, "Photo capture failed", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Draws the address and coordinates at the foot of the captured frame and saves it as
     * IMG_<timestamp>.jpg in the app's folder, then has it scanned.
     */
    private fun saveStampedPhoto(tempFile: File) {
        // The decoded bitmap is copied as mutable ARGB_8888 because a Canvas can only draw on a
        // mutable bitmap.
        val bitmap = FileInputStream(tempFile).use { BitmapFactory.decodeStream(it) }?.copy(Bitmap.Config.ARGB_8888, true)
        // Deleted before the null check, so the temporary file is removed whether or not decoding
        // worked.
        tempFile.delete()
        if (bitmap == null) {
            Toast.makeText(this, "Photo capture failed", Toast.LENGTH_SHORT).show()
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // Text size scales with the frame width; a 4000-pixel-wide photo gets text about 133 px
        // high, which is also used as the left margin.
        paint.textSize = bitmap.width / 30f
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK)
        val lines = stampText().split("\n")
        val canvas = Canvas(bitmap)
        // This is the baseline of the first line, set so the block ends near the bottom edge. For
        // a 3000-pixel-high photo with text size 133.3 and two lines, y = 3000 − 133.3 − 133.3 ≈
        // 2733, and the second line sits 160 px lower, at about 2893.
        var y = bitmap.height - paint.textSize * (lines.size - 1) - paint.textSize
        for (line in lines) {
            canvas.drawText(line, paint.textSize, y, paint)
            y += paint.textSize * 1.2f
        }

        Utils.createFile()
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val file = File(Utils.DIRECTORY_FOLDER, fileName)
        try {
            // JPEG at quality 95; on an IOException the success toast and the scan are skipped.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: IOException) {
            Log.e(TAG, "Saving the photo failed", e)
            Toast.makeText(this, "Photo could not be saved", Toast.LENGTH_SHORT).show()
            return
        }
        // mediaScanner joins its two arguments without a separator, so the folder ends with "/".
        Utils.mediaScanner(this, Utils.DIRECTORY_FOLDER.name + "/", fileName)
        Toast.makeText(this, "Saved to " + file.absolutePath, Toast.LENGTH_LONG).show()
    }

    private fun openGallery() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No gallery app found", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request is cancelled, so the emptiness check comes before
        // indexing.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    fun back(view: View) {
        finish()
    }

    companion object {
        /**
         * The request code that onRequestPermissionsResult matches to restart the camera after a
         * grant.
         */
        private const val PERMISSIONS_REQUEST_CAMERA = 10
        private const val TAG = "Geo_Cam_Activity"
    }
}
