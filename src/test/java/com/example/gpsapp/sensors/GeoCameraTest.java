/*
 * Exercises Geo_Cam_Activity under Robolectric with native graphics, so bitmaps hold real pixels
 * and saved JPEGs can be decoded. launchAt enables the GPS provider, simulates a fix at the given
 * coordinates, sets the activity up fully and idles the main looper. The capture test grants
 * camera and fine location, registers the place with TestGeocoder, and compares the
 * IMG_<digits>.jpg files in Utils.DIRECTORY_FOLDER before and after a tap to find the single new
 * photo, then checks the toast, the media scan and the pixels. The lens test reads the preview's
 * background color as the camera state; the last test covers the missing-permission path.
 */
package com.example.gpsapp.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.Geo_Cam_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The geo camera shows the address over the preview, saves stamped photos and switches lens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeoCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen as the home tile does, with the GPS's last fix at (lat, lng). */
    private Geo_Cam_Activity launchAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is simulated before the activity is built, so it is already the provider's
        // location when the screen starts.
        shadowOf(gps).simulateLocation(location);
        Geo_Cam_Activity activity = Robolectric.buildActivity(Geo_Cam_Activity.class, new Intent(app, Geo_Cam_Activity.class)).setup().get();
        // setup() runs create through resume; idling then runs posted main-thread work before the
        // caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void captureSavesAStampedPhotoWithTheAddressAndHasItScanned() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        TestGeocoder.addPlace("Eiffel Tower", 48.8584, 2.2945);
        Geo_Cam_Activity activity = launchAt(48.8584, 2.2945);
        // Expected text is the geocoded address, a newline, then latitude and longitude with six
        // decimals, so 48.8584 appears as 48.858400.
        assertEquals("Eiffel Tower, Test Street 1\nLat: 48.858400, Long: 2.294500",
                ((TextView) activity.findViewById(R.id.textView12)).getText().toString());

        Set<String> before = photos();
        activity.findViewById(R.id.img_capture_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> added = photos();
        // Removing the earlier names leaves only files added by this capture, so photos already in
        // the folder do not affect the count of one.
        added.removeAll(before);
        assertEquals(1, added.size());
        // The new name is resolved inside Utils.DIRECTORY_FOLDER to build the absolute path that
        // the toast and the media scanner must both carry.
        File photo = new File(Utils.DIRECTORY_FOLDER, added.iterator().next());
        assertEquals("Saved to " + photo.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(photo)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // With a 640-pixel width, pixel (320, 40) below is mid-width near the top, away from the
        // stamp.
        assertEquals(640, saved.getWidth());
        // The plain back-camera frame above, light stamp text near the foot.
        assertTrue(isPlain(saved.getPixel(320, 40)));
        // Light text is searched only from three quarters of the height down; for a 480-row photo
        // that is rows 360 to 479.
        assertTrue(hasLightPixel(saved, saved.getHeight() * 3 / 4));
    }

    @Test
    public void switchFlipsTheLensAndGalleryOpensThePhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Geo_Cam_Activity activity = launchAt(0, 0);
        int back = previewColor(activity);
        activity.findViewById(R.id.switch_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int front = previewColor(activity);
        // The two lenses must paint different preview colors, and neither may be black, which is
        // what the no-permission test expects when no camera is bound.
        assertTrue(back != front && back != Color.BLACK && front != Color.BLACK);
        activity.findViewById(R.id.switch_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second switch must return to the back lens's exact color, so switching toggles rather
        // than cycling.
        assertEquals(back, previewColor(activity));

        activity.findViewById(R.id.gallery_btn).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
    }

    @Test
    public void withoutCameraPermissionItAsksAndBindsNoCamera() {
        Geo_Cam_Activity activity = launchAt(0, 0);
        // Without CAMERA granted, the screen's first requested permission must be CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Color.BLACK, previewColor(activity));
        // No location permission is granted and no place is registered for (0, 0), so the address
        // text is "Location not found".
        assertEquals("Location not found", ((TextView) activity.findViewById(R.id.textView12)).getText().toString());
    }

    private static Set<String> photos() {
        // Only names of the form IMG_, digits, .jpg count; list returns null when the folder is
        // missing or unreadable, and that becomes an empty set.
        String[] names = Utils.DIRECTORY_FOLDER.list((dir, name) -> name.matches("IMG_\\d+\\.jpg"));
        return names == null ? new HashSet<>() : new HashSet<>(Arrays.asList(names));
    }

    private static int previewColor(Geo_Cam_Activity activity) {
        // The preview's background must be a ColorDrawable; any other drawable throws
        // ClassCastException and fails the test.
        return ((ColorDrawable) activity.findViewById(R.id.preview).getBackground()).getColor();
    }

    private static boolean isPlain(int pixel) {
        // Each channel must be within 11 of a fixed reference color; the tolerance absorbs the
        // small changes JPEG compression makes.
        return Math.abs(Color.red(pixel) - 0x37) < 12 && Math.abs(Color.green(pixel) - 0x47) < 12 && Math.abs(Color.blue(pixel) - 0x4F) < 12;
    }

    /**
     * Scans row by row from fromRow to the bottom and stops at the first pixel with red, green and
     * blue all above 200; a fromRow at or past the height returns false.
     */
    private static boolean hasLightPixel(Bitmap bitmap, int fromRow) {
        for (int y = fromRow; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200) {
                    return true;
                }
            }
        }
        return false;
    }
}
