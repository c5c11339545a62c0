// Stand-in for Play services vision's BarcodeDetector (play-services-vision is not served here): decodes the
// barcodes in a frame's grey levels with ZXing (served), in the formats asked for (0 = all).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

import java.nio.ByteBuffer;

public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        Frame.Metadata size = frame.getMetadata();
        ByteBuffer grey = frame.getGrayscaleImageData();
        byte[] pixels = new byte[grey.remaining()];
        grey.duplicate().get(pixels);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(pixels, size.getWidth(), size.getHeight(),
                0, 0, size.getWidth(), size.getHeight(), false);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return found;
        }
        for (int i = 0; i < results.length; i++) {
            // A format with no constant here, such as EAN-8 or Aztec, which the real Barcode
            // defines, gives 0: such a barcode is dropped whenever a format filter is set and kept
            // with format 0 when none is.
            if (formats != 0 && (formats & Barcode.formatOf(results[i].getBarcodeFormat())) == 0) continue;
            Barcode barcode = new Barcode();
            barcode.rawValue = results[i].getText();
            barcode.format = Barcode.formatOf(results[i].getBarcodeFormat());
            ParsedResult parsed = ResultParser.parseResult(results[i]);
            barcode.displayValue = parsed.getDisplayResult();
            if (parsed instanceof EmailAddressParsedResult && ((EmailAddressParsedResult) parsed).getTos() != null) {
                barcode.email = new Barcode.Email();
                barcode.email.address = ((EmailAddressParsedResult) parsed).getTos()[0];
            } else {
                barcode.displayValue = barcode.rawValue;
            }
            found.append(i, barcode);
        }
        return found;
    }

    public static class Builder {
        private final Context context;
        private int formats;

        public Builder(Context context) {
            this.context = context;
        }

        /** The formats to look for; 0 means all. */
        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
