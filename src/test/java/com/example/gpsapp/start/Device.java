package com.example.gpsapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The phone's state the home screen checks (internet, location permission, GPS), and its grid. */
final class Device {

    static final int TILES = 11;

    private Device() {
    }

    static void set(boolean internet, boolean locationPermission, boolean gps) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        if (internet) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        } else {
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        if (locationPermission) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(gps);
    }

    /** Opens the home screen as the app does, its start's requests consumed. */
    static MainActivity home() throws ClassNotFoundException {
        MainActivity main = com.example.gpsapp.AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        nextStarted(main);
        return main;
    }

    /** Taps the home grid's tile at this position, or the view with this id. */
    static void tap(Activity main, int position) {
        if (position > TILES) {
            main.findViewById(position).performClick();
            return;
        }
        RecyclerView grid = main.findViewById(R.id.rcvHome);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The class name of the next screen started, passing over system requests (permissions); null for none. */
    static String nextStarted(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
