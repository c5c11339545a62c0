package app.media.compressor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the tracks VideoController copies into an MP4 file. VideoController adds a track and
 * writes its samples before it adds the next one, while MediaMuxer needs every track before the
 * first sample, so the samples are kept until finish() writes the file.
 */
public class Muxer {

    public final String outputPath;
    public final List<MediaFormat> formats = new ArrayList<>();
    /**
     * Every sample stays in memory until finish(), so memory grows with the length of the file.
     */
    public final List<Sample> samples = new ArrayList<>();

    /** One copied sample: its track, its bytes and its timing and flags. */
    public static class Sample {
        public final int track;
        public final byte[] data;
        public final long presentationTimeUs;
        public final int flags;

        public Sample(int track, byte[] data, long presentationTimeUs, int flags) {
            this.track = track;
            this.data = data;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }

    public Muxer(String outputPath) {
        this.outputPath = outputPath;
    }

    /** Returns the index the track's samples are written under. */
    public int addTrack(MediaFormat format, boolean isAudio) {
        formats.add(format);
        return formats.size() - 1;
    }

    /** Keeps bufferInfo.size bytes of the buffer from bufferInfo.offset. */
    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, boolean isAudio) {
        // duplicate() shares the bytes but has its own position and limit, so the caller's buffer
        // is left as it was.
        ByteBuffer sample = buffer.duplicate();
        sample.position(bufferInfo.offset);
        // With offset 16 and size 100, bytes 16 to 115 are copied.
        sample.limit(bufferInfo.offset + bufferInfo.size);
        byte[] data = new byte[bufferInfo.size];
        sample.get(data);
        samples.add(new Sample(trackIndex, data, bufferInfo.presentationTimeUs, bufferInfo.flags));
    }

    /** Writes the MP4 file with every track added and the samples in the order they came. */
    public void finish() throws IOException {
        MediaMuxer mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] tracks = new int[formats.size()];
        for (int i = 0; i < formats.size(); i++) {
            tracks[i] = mediaMuxer.addTrack(formats.get(i));
        }
        // All tracks are added before start(), as MediaMuxer requires; samples are written only
        // after it.
        mediaMuxer.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (Sample sample : samples) {
            // Offset is 0 because each kept array holds exactly one sample.
            info.set(0, sample.data.length, sample.presentationTimeUs, sample.flags);
            mediaMuxer.writeSampleData(tracks[sample.track], ByteBuffer.wrap(sample.data), info);
        }
        mediaMuxer.stop();
        mediaMuxer.release();
    }
}
