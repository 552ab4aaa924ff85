package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Image decoding within a size.
 */
public class ImageUtils {

    /**
     * Decodes the file sampled down by a power of two until it fits within maxW x maxH.
     */
    public static Bitmap decodeBitmap(File file, int maxW, int maxH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Rounded-up division per side, e.g. 3000x2000 within 1000x1000: 1 and 2 are too big, 4
        // gives 750x500. maxW and maxH must be at least 1, or the loop never ends.
        while ((options.outWidth + sampleSize - 1) / sampleSize > maxW
                || (options.outHeight + sampleSize - 1) / sampleSize > maxH) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
