// Stand-in for Play services maps' GoogleMap (the real one is driven by the Google Play services app, which is not here): keeps the polylines added and the camera position, and redraws its MapView.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private CameraPosition camera;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public void clear() {
        polylines.clear();
        view.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    /** Moves the camera at once (no animation frames here). */
    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
    }

    /**
     * Null until the camera is first moved, unlike Play services.
     */
    public CameraPosition getCameraPosition() {
        return camera;
    }
}
