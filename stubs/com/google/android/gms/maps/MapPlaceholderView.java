// Part of the Google Maps stand-in (the real SDK needs Google Play services, which Robolectric does not
// have): the plain view SupportMapFragment shows instead of map tiles. Its background colour shows the
// map type; markers are dots, polygons and circles outlines, all placed linearly around the camera
// target. A tap (ACTION_UP) is handed to the GoogleMap as a map or marker click.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

final class MapPlaceholderView extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapPlaceholderView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setClickable(true);
    }

    private static int backgroundFor(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NORMAL: return Color.rgb(0xF2, 0xEF, 0xE9);
            case GoogleMap.MAP_TYPE_SATELLITE: return Color.rgb(0x2E, 0x4A, 0x3A);
            case GoogleMap.MAP_TYPE_TERRAIN: return Color.rgb(0xDD, 0xE5, 0xC8);
            case GoogleMap.MAP_TYPE_HYBRID: return Color.rgb(0x3A, 0x4F, 0x5F);
            default: return Color.LTGRAY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundFor(map.getMapType()));
        float density = getResources().getDisplayMetrics().density;
        double scale = GoogleMap.pixelsPerDegree(map.getCameraPosition().zoom, density);
        LatLng target = map.getCameraPosition().target;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        paint.setStyle(Paint.Style.STROKE);
        for (Polygon polygon : map.polygons) {
            Path path = new Path();
            for (LatLng p : polygon.getPoints()) {
                float x = (float) (cx + (p.longitude - target.longitude) * scale);
                float y = (float) (cy - (p.latitude - target.latitude) * scale);
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            paint.setColor(polygon.getStrokeColor());
            paint.setStrokeWidth(polygon.getStrokeWidth());
            canvas.drawPath(path, paint);
        }
        for (Circle circle : map.circles) {
            paint.setColor(circle.getStrokeColor());
            paint.setStrokeWidth(2f * density);
            // The radius becomes degrees at 111,320 metres each on both axes, so a 1,113.2 m
            // circle spans 0.01° at any latitude, while the real map's Mercator projection draws
            // it larger away from the equator.
            canvas.drawCircle((float) (cx + (circle.getCenter().longitude - target.longitude) * scale),
                    (float) (cy - (circle.getCenter().latitude - target.latitude) * scale),
                    (float) (circle.getRadius() / 111320.0 * scale), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (Marker marker : map.markers) {
            canvas.drawCircle((float) (cx + (marker.getPosition().longitude - target.longitude) * scale),
                    (float) (cy - (marker.getPosition().latitude - target.latitude) * scale),
                    6f * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.onTap(event.getX(), event.getY(), getWidth(), getHeight(),
                    getResources().getDisplayMetrics().density);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
