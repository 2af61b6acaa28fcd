/*
 * Renders text as a square QR code bitmap, size pixels per side, with UTF-8 encoding and the given
 * margin; returns null if encoding throws.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class QRCode {
    public static Bitmap getBitmap(String text, int size, int margin) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, margin));
            int[] pixels = new int[size * size];
            // Each matrix cell becomes one black or white pixel at index y*size+x in row-major
            // order; for example, size 200 fills a 40000-entry array.
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
