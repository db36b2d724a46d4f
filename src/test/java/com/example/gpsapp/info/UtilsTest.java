package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.example.gpsapp.Constants.Utils;
import com.example.gpsapp.R;
import com.example.gpsapp.ui.Currency_convertor_Activity;
import com.example.gpsapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** J23: the Utils helpers, called as their callers call them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {

    private final Activity activity = Robolectric.buildActivity(Currency_convertor_Activity.class).setup().get();

    @Test
    public void createFileMakesTheFolder() {
        assertFalse(Utils.DIRECTORY_FOLDER.exists());
        Utils.createFile();
        assertTrue(Utils.DIRECTORY_FOLDER.isDirectory());
    }

    @Test
    public void shareImageAndVideoStartChoosers() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Utils.shareImage(activity, photo.getPath());
        Intent share = chosen();
        assertEquals("image/*", share.getType());
        assertEquals(Uri.parse("content://media/external/images/media/1"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        Utils.shareVideo(activity, "content://media/external/video/media/7");
        share = chosen();
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.parse("content://media/external/video/media/7"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void reviewDialogButtons() {
        Utils.showLogoutDialogue(activity, "visit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.dlglogout).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        Utils.showLogoutDialogue(activity, "exit");
        ShadowDialog.getLatestDialog().findViewById(R.id.dlglogout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void assetJsonIsTheWholeAsset() throws Exception {
        try (InputStream in = activity.getAssets().open("country_std_codes.json")) {
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), Utils.getAssetJsonData(activity));
        }
    }

    private Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The media store the image is copied into: it keeps one image in a file. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "media1"),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
