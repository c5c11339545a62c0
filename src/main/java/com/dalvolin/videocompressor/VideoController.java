/*
 * Copies the encoded samples of one audio or video track from a MediaExtractor into a Muxer
 * without decoding them. findTrackIndex picks the first track whose MIME type matches the
 * requested kind. writeTrackSamples then selects that track, registers its format with the muxer,
 * seeks, and loops reading and writing samples. The loop ends when the track runs out, the
 * extractor reports no sample, or the end time is reached.
 */
package com.dalvolin.videocompressor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.media.compressor.Muxer;

import java.nio.ByteBuffer;

@SuppressLint("NewApi")
public class VideoController {
    /**
     * Shared singleton reference; volatile so a write from one thread is seen by reads on others.
     */
    public static volatile VideoController Instance;

    public String sourcePath;
    public boolean running = true;

    /**
     * Only clears the running flag, which neither copying method reads.
     */
    public final void stop() {
        if (!running) {
            return;
        }
        running = false;
    }

    /**
     * Returns the presentation time of the first sample read when currentTime > 0, and -1 when
     * currentTime <= 0 or when no track of the requested kind exists.
     */
    @TargetApi(16)
    public final long writeTrackSamples(MediaExtractor videoExtractor, Muxer muxer, MediaCodec.BufferInfo bufferInfo, long currentTime, long endTime, boolean isAudio) throws Exception {
        int trackIndex = findTrackIndex(videoExtractor, isAudio);

        if (trackIndex >= 0) {
            videoExtractor.selectTrack(trackIndex);
            MediaFormat trackFormat = videoExtractor.getTrackFormat(trackIndex);
            int muxerTrackIndex = muxer.addTrack(trackFormat, isAudio);
            int maxBufferSize = trackFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            boolean inputDone = false;
            if (currentTime > 0) {
                // SEEK_TO_PREVIOUS_SYNC lands on the sync sample at or before currentTime, so the
                // first copied sample can start earlier than requested; startTime records where
                // copying actually began.
                videoExtractor.seekTo(currentTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            } else {
                videoExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            // Every sample is read into this buffer at offset 0, so it is sized from the track's
            // declared maximum input size to hold the largest sample.
            ByteBuffer buffer = ByteBuffer.allocateDirect(maxBufferSize);

            long startTime = -1;

            while (!inputDone) {

                boolean eof = false;
                int index = videoExtractor.getSampleTrackIndex();
                if (index == trackIndex) {
                    bufferInfo.size = videoExtractor.readSampleData(buffer, 0);

                    // readSampleData returns a negative size once the selected track has no more
                    // samples; the size is zeroed before the loop ends.
                    if (bufferInfo.size < 0) {
                        bufferInfo.size = 0;
                        eof = true;
                    } else {
                        bufferInfo.presentationTimeUs = videoExtractor.getSampleTime();
                        if (currentTime > 0 && startTime == -1) {
                            startTime = bufferInfo.presentationTimeUs;
                        }
                        // A negative endTime means no upper bound; otherwise the first sample at
                        // or past it ends copying, e.g. endTime 5000000 stops at the first sample
                        // timed 5 s or later.
                        if (endTime < 0 || bufferInfo.presentationTimeUs < endTime) {
                            bufferInfo.offset = 0;
                            bufferInfo.flags = videoExtractor.getSampleFlags();
                            muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo, isAudio);
                            // Advancing only after a write keeps each sample from being read
                            // twice.
                            videoExtractor.advance();
                        } else {
                            eof = true;
                        }
                    }
                } else if (index == -1) {
                    eof = true;
                }
                if (eof) {
                    inputDone = true;
                }
            }

            // Unselecting leaves the extractor with no selected track, so a later call can select
            // the other track kind on it.
            videoExtractor.unselectTrack(trackIndex);
            return startTime;
        }
        return -1;
    }

    @TargetApi(16)
    public final int findTrackIndex(MediaExtractor videoExtractor, boolean isAudio) {
        int trackCount = videoExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = videoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (isAudio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return i;
                }
            }
        }
        // Any negative value means no match; writeTrackSamples only checks for an index >= 0.
        return -5;
    }
}
