// Stand-in for the Google Maps SDK's SupportMapFragment. The served Maps SDK only forwards to Google
// Play services, which Robolectric does not have, so its map never arrives. This fragment shows a plain
// placeholder view and hands its GoogleMap (which keeps the map's state) to getMapAsync's callbacks on
// the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapPlaceholderView view = new MapPlaceholderView(inflater.getContext(), map);
        map.setView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!pending.isEmpty()) {
            mainHandler.post(this::deliverPending);
        }
    }

    @Override
    public void onDestroyView() {
        map.setView(null);
        super.onDestroyView();
    }

    /**
     * Called at once when the map is on screen (view made, fragment started); otherwise, e.g. from
     * the host's onCreate, the callback is posted to the main thread and runs once the view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            callback.onMapReady(map);
            return;
        }
        pending.add(callback);
        mainHandler.post(this::deliverPending);
    }

    private void deliverPending() {
        if (getView() == null) {
            return; // onViewCreated posts again
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }
}
