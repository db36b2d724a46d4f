/*
 * Drives the static helpers of Utils against a resumed Currency_convertor_Activity under
 * Robolectric: folder creation, image and video sharing through chooser intents, the review
 * dialog's buttons, the connectivity check and reading an asset as text. The nested MediaImages
 * shadow replaces MediaStore.Images.Media.insertImage for every test in the class, so shareImage's
 * media-store insert writes real bytes into a stream the test registered. chosen() unwraps the
 * intent that each share helper hands to a chooser, and the share test reads one per share call.
 */
package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.R;
import com.example.gpsapp.ui.Currency_convertor_Activity;
import com.example.gpsapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

/** The Utils helpers, called as their callers call them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UtilsTest.MediaImages.class)
public class UtilsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity,
     * already run through setup() to the resumed state.
     */
    private final Activity activity = Robolectric.buildActivity(Currency_convertor_Activity.class).setup().get();

    @Test
    public void createFileMakesTheFolder() throws Exception {
        if (Utils.DIRECTORY_FOLDER.exists()) { // a photo folder left by another test in this sandbox
            try (Stream<Path> all = Files.walk(Utils.DIRECTORY_FOLDER.toPath())) {
                // Sorting the paths in reverse order puts children before their parent folder, so
                // each directory is already empty when File.delete reaches it.
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // The folder must be absent here, so the check below can only pass because createFile made
        // it.
        assertFalse(Utils.DIRECTORY_FOLDER.exists());
        Utils.createFile();
        assertTrue(Utils.DIRECTORY_FOLDER.isDirectory());
    }

    @Test
    public void shareImageAndVideoStartChoosers() throws Exception {
        // The test expects the shadowed insert to hand back this uri, so the bytes that shareImage
        // copies land in the stream registered for it.
        Uri stored = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(stored, media);
        // A real JPEG on disk is needed, since MediaImages copies the file byte for byte and the
        // check below needs a non-empty copy.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Utils.shareImage(activity, photo.getPath());
        Intent share = chosen();
        assertEquals("image/*", share.getType());
        assertEquals(stored, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Non-empty output shows that the photo went through the media store before it was shared.
        assertTrue(media.size() > 0);

        // shareVideo takes an already stored content uri as a string and puts the same uri into
        // the send intent.
        Utils.shareVideo(activity, "content://media/external/video/media/7");
        share = chosen();
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.parse("content://media/external/video/media/7"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The send intent must carry the read-permission grant flag for its uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void reviewDialogButtons() {
        Utils.showReviewDialogue(activity, "visit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        // A full back press, down then up, leaves the dialog showing, so back does not dismiss it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // The cancel button opens the store page for this app's own package.
        dialog.findViewById(R.id.cancel).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        // From here on, startActivity fails for an intent that no activity resolves, so the same
        // click takes the toast path instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // With "visit", dlglogout only dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.dlglogout).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // With "exit", the same button starts MainActivity and finishes the current activity.
        Utils.showReviewDialogue(activity, "exit");
        ShadowDialog.getLatestDialog().findViewById(R.id.dlglogout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectionOnADeviceWithoutAMobileRadio() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // A null mobile entry models a device with no mobile radio, so the result depends on Wi-Fi
        // alone.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        for (NetworkInfo.State state : new NetworkInfo.State[] {NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED}) {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    null, ConnectivityManager.TYPE_WIFI, 0, true, state));
            // connection is true exactly when the Wi-Fi entry is CONNECTED: true on the first
            // pass, false on the second.
            assertEquals(state == NetworkInfo.State.CONNECTED, Utils.connection(activity));
        }
    }

    @Test
    public void assetJsonIsTheWholeAsset() throws Exception {
        try (InputStream in = activity.getAssets().open("country_std_codes.json")) {
            // getAssetJsonData must return the complete asset decoded as UTF-8, with nothing
            // trimmed or cut off.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), Utils.getAssetJsonData(activity));
        }
    }

    /**
     * Pops the next started activity, checks that it is a chooser and returns the wrapped intent;
     * each call consumes one started activity, so calls must follow the share calls in order.
     */
    private Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * MediaStore's insertImage(path) decodes the file with ImageDecoder, which Robolectric's legacy
     * graphics cannot do from a file: this copies the file into the media store, as the platform does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaImages {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            // Inserting with empty values yields a new row uri, and the file's bytes are then
            // copied into the output stream opened for that uri.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Files.copy(Paths.get(path), out);
            } catch (IOException e) {
                // Any read or write failure makes this helper return null instead of a uri string.
                return null;
            }
            return uri.toString();
        }
    }
}
