// Stand-in for the Google Maps SDK's GoogleMap. The served Maps SDK only forwards to Google Play
// services, which Robolectric does not have, so its map never arrives. This map keeps its state (map
// type, traffic, my-location, camera, markers, polygons, circles, listeners) and is drawn as a plain
// placeholder by SupportMapFragment's view; a tap on that view reaches the click listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** The map's lists of shapes; a removal redraws the placeholder. */
    private final class ShapeList<T> extends ArrayList<T> {
        @Override
        public boolean remove(Object o) {
            boolean removed = super.remove(o);
            redraw();
            return removed;
        }
    }

    final List<Marker> markers = new ShapeList<>();
    final List<Polygon> polygons = new ShapeList<>();
    final List<Circle> circles = new ShapeList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private View view;

    GoogleMap() {
    }

    /** SupportMapFragment hands over its placeholder view (null once the view is destroyed). */
    void setView(View view) {
        this.view = view;
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the real one, enabling needs ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view != null
                && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        redraw();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        redraw();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        redraw();
        return circle;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        circles.clear();
        redraw();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        redraw();
    }

    /** The placeholder does not animate: the camera is at its end position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** As animateCamera(update); the callback's onFinish follows on the main thread. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Screen pixels per degree: the world is 256dp wide at zoom 0, doubling with each zoom level. */
    static double pixelsPerDegree(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom) / 360.0;
    }

    /**
     * A tap on the placeholder at (x, y) of a width x height view. The point is mapped linearly around
     * the camera target. A marker within 24dp of the tap gets the marker click (when its listener does
     * not consume it, the camera centres on the marker, as in the real map); else the map click
     * listener gets the tapped LatLng.
     */
    void onTap(float x, float y, int width, int height, float density) {
        double scale = pixelsPerDegree(cameraPosition.zoom, density);
        LatLng target = cameraPosition.target;
        float hitRadius = 24f * density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double mx = width / 2.0 + (marker.getPosition().longitude - target.longitude) * scale;
            double my = height / 2.0 - (marker.getPosition().latitude - target.latitude) * scale;
            if (Math.hypot(mx - x, my - y) <= hitRadius) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(new LatLng(
                    target.latitude - (y - height / 2.0) / scale,
                    target.longitude + (x - width / 2.0) / scale));
        }
    }
}
