// Stand-in for Play services maps' MapView (the map is drawn by the Google Play services app, which is not here): a view that hands out its GoogleMap once created and draws the map's polylines around the camera target on a plain background.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private boolean created;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
    }

    public void onLowMemory() {
    }

    /** The callback gets the map on the main thread, as the real view does once its map is ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (created) callback.onMapReady(map);
            }
        });
    }

    /** Each polyline in its colour and width; 1e-4 degree is 100 px at zoom 20, halved per zoom level below. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(232, 234, 230));
        if (map.getCameraPosition() == null) return;
        LatLng target = map.getCameraPosition().target;
        // Latitude and longitude scale alike here, with no Mercator stretch, unlike the real map.
        double scale = 1e6 / Math.pow(2, 20 - map.getCameraPosition().zoom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            LatLng prev = null;
            for (LatLng p : line.getPoints()) {
                if (prev != null) {
                    canvas.drawLine(x(prev, target, scale), y(prev, target, scale), x(p, target, scale), y(p, target, scale), paint);
                }
                prev = p;
            }
        }
    }

    private float x(LatLng p, LatLng target, double scale) {
        return (float) (getWidth() / 2.0 + (p.longitude - target.longitude) * scale);
    }

    private float y(LatLng p, LatLng target, double scale) {
        return (float) (getHeight() / 2.0 - (p.latitude - target.latitude) * scale);
    }
}
