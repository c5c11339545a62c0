/*
 * Turns an encoded route string into map points: decodePath walks the string once, reads pairs of
 * variable-length values and adds each pair to running totals, so each point is the previous one
 * plus a delta. An empty string gives an empty list; a string ending mid-pair throws
 * StringIndexOutOfBoundsException.
 */
package com.cymeno.treadmill.trainer.model.outdoorrun;

import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * A route in the encoded polyline format (five bits a character, offset 63, latitude
 * and longitude as deltas in 1e-5 degrees).
 */
public class EncodedPolyLine {

    private final String encodedPath;

    public EncodedPolyLine(String encodedPath) {
        this.encodedPath = encodedPath;
    }

    public List<LatLng> decodePath() {
        List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encodedPath.length()) {
            int[] value = new int[2];
            for (int i = 0; i < 2; i++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    // Each character minus 63 gives six bits: the low five are data, lowest group
                    // first, and 0x20 means more follow, so "_@" gives 0 then 1, making result 32.
                    b = encodedPath.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Undoes the sign folding: even results are positive halves, odd ones negative, so
                // 2 gives 1 and 1 gives -1; thus "AA" yields one point at (0.00001, 0.00001).
                value[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += value[0];
            lng += value[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }
}
