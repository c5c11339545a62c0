// Stand-in for Play services maps' CameraUpdateFactory (the real one needs the Google Play services app to be initialised): camera updates that carry their target position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
