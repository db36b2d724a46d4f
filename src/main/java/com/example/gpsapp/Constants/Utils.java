/*
 * Static helpers for the rest of the app. Most methods build a new list of icon-and-label model
 * objects on each call; the labels come either from string resources read through the given
 * Context or from fixed English text. The other methods read a bundled JSON asset, check
 * connectivity, create a folder under public DCIM, share media through a chooser, ask the media
 * scanner to index a saved file, and show a full-screen review dialog. The only shared state is
 * the public static fields. DIRECTORY_FOLDER is fixed when the class loads, and createFile and
 * mediaScanner both resolve their paths from it.
 */
package com.example.gpsapp.Constants;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.example.gpsapp.Models.NearBy_Model;
import com.example.gpsapp.Models.model_home;
import com.example.gpsapp.Models.model_recommended;
import com.example.gpsapp.Models.model_tour_details;
import com.example.gpsapp.R;
import com.example.gpsapp.ui.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Utils {

    public static String FOLDER = "/Instagram Downloader/";
    /**
     * Built once at class load as the public DCIM directory plus a separator plus "GPS
     * Navigation". mediaScanner uses this folder's parent, the DCIM directory itself, as the base
     * for the paths it scans.
     */
    public static File DIRECTORY_FOLDER = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
            + File.separator + "GPS Navigation");

    /**
     * These static ad slots live as long as the class stays loaded, so an object stored here stays
     * referenced until someone replaces it. This class never assigns or reads them itself.
     */
    public static NativeAd nativeAd;
    public static String MY_PREFS_NAME = "MyPrefs";
    public static InterstitialAd mInterstitialAd;
    public static String interstaialid;

    /**
     * Returns a new seven-entry list on each call, so a caller can change its copy without
     * affecting others. Each label is resolved through context.getString at call time, so it
     * follows that context's current locale. The order of the entries is fixed by the order of the
     * add calls.
     */
    public static ArrayList<model_recommended> list(Context context) {
        ArrayList<model_recommended> dataset = new ArrayList<>();
        dataset.add(new model_recommended(R.drawable.ic_my_location, context.getString(R.string.my_location)));
        dataset.add(new model_recommended(R.drawable.nearbyplaces, context.getString(R.string.nearby_places)));
        dataset.add(new model_recommended(R.drawable.trafficlocator, context.getString(R.string.traffic_locator)));
        dataset.add(new model_recommended(R.drawable.compass, context.getString(R.string.compass)));
        dataset.add(new model_recommended(R.drawable.ic_voice_search, context.getString(R.string.voice_search)));
        dataset.add(new model_recommended(R.drawable.areameasurment, context.getString(R.string.area_measurement)));
        dataset.add(new model_recommended(R.drawable.ic_geocamera, context.getString(R.string.geo_location_camera)));

        return dataset;
    }

    /**
     * Returns seven entries whose titles and subtitle are literal English text, not string
     * resources, so they stay the same in every locale. Each drawable is paired with its title by
     * position, from s1_01 to s1_07.
     */
    public static ArrayList<model_tour_details> sevenwonder_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s1_01, "Great Wall of China", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_02, "Chichen Itza", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_03, "Petra", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_04, "Machu Picchu", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_05, "Christ the Redeemer", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_06, "Colosseum", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s1_07, "Taj Mahal", "Tap to see in Satellite View"));
        return dataset;
    }

    /**
     * Returns six airport entries built the same way as sevenwonder_list. Each s2_ drawable
     * matches the title in the same call.
     */
    public static ArrayList<model_tour_details> famoussirports_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s2_01, "Singapore Changi Airport", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s2_02, "Haneda Airport", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s2_03, "Hamad International Airport", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s2_04, "Incheon Airport", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s2_05, "Munich Airport", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s2_06, "Hong Kong International Airport", "Tap to see in Satellite View"));
        return dataset;
    }

    /**
     * Returns six desert entries; each s3_ drawable is paired with its title in the same call.
     */
    public static ArrayList<model_tour_details> topdesert_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s3_01, "Kalahari Desert", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s3_02, "Sahara Desert", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s3_03, "Australian Desert", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s3_04, "Arabian Desert", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s3_05, "Gobi Desert", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s3_06, "Antarctic Desert", "Tap to see in Satellite View"));

        return dataset;
    }

    /**
     * Returns six river entries; each s4_ drawable is paired with its title in the same call.
     */
    public static ArrayList<model_tour_details> beauifulrivers_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s4_01, "Amazon River", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s4_02, "Yangtze River", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s4_03, "Mississippi River", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s4_04, "Irtysh River", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s4_05, "Hudson River", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s4_06, "Spree River", "Tap to see in Satellite View"));

        return dataset;
    }

    /**
     * Returns six stadium entries; each s5_ drawable is paired with its title in the same call.
     */
    public static ArrayList<model_tour_details> largeststadiums_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s5_01, "Michigan Stadium", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s5_02, "Notre Dame Stadium", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s5_03, "Soccer City", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s5_04, "San Siro Stadium", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s5_05, "antigo Bernabeu Stadium", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s5_06, "Melbourne Cricket Stadium", "Tap to see in Satellite View"));

        return dataset;
    }

    /**
     * Returns six entries with the same literal subtitle as the other tour lists. Each s6_
     * drawable is paired with its title in the same call.
     */
    public static ArrayList<model_tour_details> famoussatelliteview_list() {
        ArrayList<model_tour_details> dataset = new ArrayList<>();
        dataset.add(new model_tour_details(R.drawable.s6_01, "Airplane Boneyard", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s6_02, "Giant Triangle", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s6_03, "Heart Shape", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s6_04, "Lion King", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s6_05, "Giant Target", "Tap to see in Satellite View"));
        dataset.add(new model_tour_details(R.drawable.s6_06, "Guitar Shape", "Tap to see in Satellite View"));

        return dataset;
    }

    /**
     * Returns twenty-four place categories. NearBy_Model takes the label first and the drawable
     * second, the reverse of model_recommended and model_home. Each label is read through the
     * given context when the method is called.
     */
    public static ArrayList<NearBy_Model> nearBy_models(Context context) {
        ArrayList<NearBy_Model> dataset = new ArrayList<>();
        dataset.add(new NearBy_Model(context.getString(R.string.restaurants), R.drawable.restaurant));
        dataset.add(new NearBy_Model(context.getString(R.string.cafe), R.drawable.cafe));
        dataset.add(new NearBy_Model(context.getString(R.string.gas_station), R.drawable.gasstation));
        dataset.add(new NearBy_Model(context.getString(R.string.atms), R.drawable.atm));
        dataset.add(new NearBy_Model(context.getString(R.string.pharmacy), R.drawable.pharmacy));
        dataset.add(new NearBy_Model(context.getString(R.string.convenience_store), R.drawable.converniencestore));
        dataset.add(new NearBy_Model(context.getString(R.string.lodging), R.drawable.lodging));
        dataset.add(new NearBy_Model(context.getString(R.string.bars), R.drawable.bars));
        dataset.add(new NearBy_Model(context.getString(R.string.parking), R.drawable.parking));
        dataset.add(new NearBy_Model(context.getString(R.string.grocery_store), R.drawable.grocerystores));
        dataset.add(new NearBy_Model(context.getString(R.string.mail), R.drawable.mail));
        dataset.add(new NearBy_Model(context.getString(R.string.museums), R.drawable.muesums));
        dataset.add(new NearBy_Model(context.getString(R.string.hospital), R.drawable.hospital));
        dataset.add(new NearBy_Model(context.getString(R.string.bus_station), R.drawable.busstations));
        dataset.add(new NearBy_Model(context.getString(R.string.church), R.drawable.church));
        dataset.add(new NearBy_Model(context.getString(R.string.subway_station), R.drawable.subwaystation));
        dataset.add(new NearBy_Model(context.getString(R.string.gym), R.drawable.gym));
        dataset.add(new NearBy_Model(context.getString(R.string.movie_theater), R.drawable.theater));
        dataset.add(new NearBy_Model(context.getString(R.string.park), R.drawable.park));
        dataset.add(new NearBy_Model(context.getString(R.string.airport), R.drawable.airport));
        dataset.add(new NearBy_Model(context.getString(R.string.zoo), R.drawable.zoo));
        dataset.add(new NearBy_Model(context.getString(R.string.police_station), R.drawable.policestation));
        dataset.add(new NearBy_Model(context.getString(R.string.bakery), R.drawable.bakery));
        dataset.add(new NearBy_Model(context.getString(R.string.book_store), R.drawable.bookstore));

        return dataset;
    }

    /**
     * Reads country_std_codes.json from the app's assets and decodes it as UTF-8. The buffer is
     * sized by available() and filled by a single read call. On an IOException the method prints
     * the stack trace and returns null, so callers must handle a null result.
     */
    public static String getAssetJsonData(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("country_std_codes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
            // Writes the whole decoded JSON to the log at error level under the tag "data", on
            // every call.
            Log.e("data", json);


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }


    /**
     * Uses the per-type NetworkInfo queries and checks only the mobile and Wi-Fi types. A
     * connection of any other type, such as Ethernet, is not counted, so the method returns false
     * for it.
     */
    public static boolean connection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The result is true when the mobile or the Wi-Fi network reports CONNECTED; a device
        // without one of them (a Wi-Fi only tablet has no mobile radio) gets null for it.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * mkdirs also creates any missing parent directories. Its boolean result is not checked, so a
     * failed creation passes silently; only a later exists() call would show it.
     */
    public static void createFile() {
        if (!DIRECTORY_FOLDER.exists()) {
            DIRECTORY_FOLDER.mkdirs();
        }
    }

    /**
     * insertImage copies the file at path into the MediaStore as a new entry and returns its
     * content URI as a string, which becomes EXTRA_STREAM. Each call adds another entry. If
     * insertImage returns null, Uri.parse throws. That exception and any other are caught and only
     * printed, so the user sees nothing.
     */
    public static void shareImage(Context context, String path) {
        try {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "share_txt");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "", null)));
            share.setType("image/*");
            context.startActivity(Intent.createChooser(share, "share_image_via"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uri.parse takes the path string as it is. A plain file path with no scheme becomes a URI
     * with no scheme; it is not turned into a file or content URI. FLAG_GRANT_READ_URI_PERMISSION
     * lets the chosen app read a content URI. Only ActivityNotFoundException is caught; it shows a
     * toast.
     */
    public static void shareVideo(Context context, String path) {
        Uri uri = Uri.parse(path);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(Intent.createChooser(share, "Share Video using"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "no_app_installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Makes a saved file show up in media apps. On Lollipop and later it asks
     * MediaScannerConnection to scan the one file. On older versions it broadcasts
     * ACTION_MEDIA_MOUNTED with that file's URI. Every exception is printed and ignored.
     */
    public static void mediaScanner(Context context, String finalPath, String path) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The file path is plain concatenation with no separator between finalPath and
                // path, so finalPath must end with "/". For example, finalPath "GPS Navigation/"
                // and path "a.mp4" give "GPS Navigation/a.mp4" in DIRECTORY_FOLDER's parent (public DCIM).
                MediaScannerConnection.scanFile(context,
                        new String[]{new File(DIRECTORY_FOLDER.getParentFile(), finalPath + path).getAbsolutePath()},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            // The completion callback is empty. The scan runs asynchronously and
                            // the method returns before it finishes, so no caller learns whether
                            // the file was indexed. The callback's own path parameter hides the
                            // outer path inside this block.
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
            } else {
                // Builds the same path from DCIM, finalPath and path as the scanFile branch above.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(DIRECTORY_FOLDER.getParentFile(), finalPath + path))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches leave it open. Only the
     * dlglogout button dismisses it. The cancel button opens the store page but does not dismiss
     * the dialog.
     */
    public static void showReviewDialogue(Activity activity, final String from) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.review_dialogue);
        // setContentView resets a floating window to wrap its content, so the full-screen layout follows it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // findViewById returns null when review_dialogue has no view with that id. A null here
        // would fail at setOnClickListener below, so the layout must declare both cancel and
        // dlglogout.
        AppCompatButton dlgcancel = dialog.findViewById(R.id.cancel);
        AppCompatButton dlglogout = dialog.findViewById(R.id.dlglogout);



        dlgcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the store link from this app's own package name. A market: URI needs an
                // app registered for that scheme; if there is none, startActivity throws
                // ActivityNotFoundException and the user sees the toast.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        dlglogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from must not be null, since equals is called on it. Only "visit" closes the
                // dialog in place; any other value also closes it, starts MainActivity and finishes
                // the calling activity.
                if (from.equals("visit")) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }

            }
        });
        dialog.show();
    }

    /**
     * Returns eleven home entries, with labels read through context when the method is called. A
     * new list is made on each call, and the entries follow the order of the add calls.
     */
    public static ArrayList<model_home> getAllItems(Context context) {
        ArrayList<model_home> arr = new ArrayList<>();
        arr.add(new model_home(R.drawable.countriesinfo, context.getString(R.string.countries_info)));
        arr.add(new model_home(R.drawable.areameasurment, context.getString(R.string.area_measurement)));
        arr.add(new model_home(R.drawable.compass, context.getString(R.string.compass)));
        arr.add(new model_home(R.drawable.ic_voice_search, context.getString(R.string.voice_search)));
        arr.add(new model_home(R.drawable.nearbyplaces, context.getString(R.string.nearby_places)));
        arr.add(new model_home(R.drawable.speedometer, context.getString(R.string.speedometer)));
        arr.add(new model_home(R.drawable.worldtour, context.getString(R.string.world_tour)));
        arr.add(new model_home(R.drawable.geo_camera, context.getString(R.string.geo_location_camera)));
        arr.add(new model_home(R.drawable.worldclock, context.getString(R.string.world_clock)));
        arr.add(new model_home(R.drawable.stdcodes, context.getString(R.string.std_codes)));
        arr.add(new model_home(R.drawable.trafficlocator, context.getString(R.string.traffic_locator)));
        return arr;
    }
}
