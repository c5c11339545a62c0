// Stand-in for Play services vision's Frame (play-services-vision is not served here): one camera image, held as
// its NV21 bytes (the first width x height bytes are the grey levels) with its size.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {
    private ByteBuffer data;
    private int width;
    private int height;
    private int format;

    private Frame() {
    }

    /** The grey level of each pixel, row by row. */
    public ByteBuffer getGrayscaleImageData() {
        return data;
    }

    public Metadata getMetadata() {
        return new Metadata(width, height, format);
    }

    public static class Metadata {
        private final int width;
        private final int height;
        private final int format;

        Metadata(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormat() {
            return format;
        }
    }

    public static class Builder {
        private final Frame frame = new Frame();

        /** The image's bytes in an android.graphics.ImageFormat (NV21 or YV12: grey levels first). */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.data = data;
            frame.width = width;
            frame.height = height;
            frame.format = format;
            return this;
        }

        public Frame build() {
            // build() returns the frame even when no image data was set; Play services throws
            // IllegalStateException then.
            return frame;
        }
    }
}
