// Stand-in for the image cropper's activity builder (com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder, shrunk e.t.a.a.e_2; the library is not served here).
package e.t.a.a;

import android.net.Uri;

/**
 * The image to crop; null lets the user pick one.
 */
public class e_2 {
    public final Uri source;

    public e_2(Uri source, Object unused) {
        this.source = source;
    }
}
