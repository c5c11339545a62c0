// Stand-in for the video compressor library's VideoCompress.VideoCompressTask (shrunk name e.n.a.i_2; the library is
// not served here): execute(source path, destination path) writes the source's video and audio tracks into a new
// MP4 at the destination through the app's own VideoController and Muxer, then tells its listener (h_2) on the main
// thread whether it worked. The tracks are copied as they are: this
// stand-in does not re-encode, so the quality argument is kept but not applied.
package e.n.a;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.os.AsyncTask;
import android.util.Log;

import com.dalvolin.videocompressor.VideoController;

import app.media.compressor.Muxer;

public class i_2 extends AsyncTask<String, Float, Boolean> {
    public final h_2 listener;
    public final int quality;

    public i_2(h_2 listener, int quality) {
        this.listener = listener;
        this.quality = quality;
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(paths[0]);
            Muxer muxer = new Muxer(paths[1]);
            VideoController controller = new VideoController();
            controller.sourcePath = paths[0];
            controller.writeTrackSamples(extractor, muxer, new MediaCodec.BufferInfo(), 0, -1, false);
            controller.writeTrackSamples(extractor, muxer, new MediaCodec.BufferInfo(), 0, -1, true);
            muxer.finish();
            return true;
        } catch (Exception e) {
            Log.e("VideoCompress", "writing " + paths[1] + " failed", e);
            return false;
        } finally {
            extractor.release();
        }
    }

    /** Tells the listener, on the main thread, how it went. */
    @Override
    protected void onPostExecute(Boolean written) {
        if (written) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }
}
