// Stand-in for the image compressor library's Compressor 1.x singleton (id.zelory.compressor, shrunk name e.o.a.a;
// the 1.x artifact is not served here): the lazily created shared instance with its default settings.
package e.o.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class a {
    /** The shared instance; TrainerProfileFragment creates it on first use. */
    public static volatile a a;

    public final Context context;
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;
    public final String destinationDirectoryPath;

    public a(Context context) {
        this.context = context;
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }
}
