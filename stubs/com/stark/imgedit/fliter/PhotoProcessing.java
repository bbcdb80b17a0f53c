// Stand-in for the image editor library's filters: changes a mutable bitmap's pixels in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    /**
     * Applies filter {@code index} (1..11, in the order of the app's filter names) to {@code bitmap}.
     * 1 black and white, 2 sepia, 3 negative, 4 warm, 5 cool, 6 bright, 7 dark, 8 vivid,
     * 9 pale, 10 high contrast, 11 woodcut (black or white by brightness).
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c);
            int g = Color.green(c);
            int b = Color.blue(c);
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            switch (index) {
                case 1:
                    r = g = b = grey;
                    break;
                case 2:
                    r = grey + 40;
                    g = grey + 20;
                    b = grey - 20;
                    break;
                case 3:
                    r = 255 - r;
                    g = 255 - g;
                    b = 255 - b;
                    break;
                case 4:
                    r += 40;
                    b -= 40;
                    break;
                case 5:
                    r -= 40;
                    b += 40;
                    break;
                case 6:
                    r += 60;
                    g += 60;
                    b += 60;
                    break;
                case 7:
                    r = r * 3 / 5;
                    g = g * 3 / 5;
                    b = b * 3 / 5;
                    break;
                case 8:
                    r = grey + (r - grey) * 2;
                    g = grey + (g - grey) * 2;
                    b = grey + (b - grey) * 2;
                    break;
                case 9:
                    r = grey + (r - grey) * 2 / 5;
                    g = grey + (g - grey) * 2 / 5;
                    b = grey + (b - grey) * 2 / 5;
                    break;
                case 10:
                    r = 128 + (r - 128) * 2;
                    g = 128 + (g - 128) * 2;
                    b = 128 + (b - 128) * 2;
                    break;
                case 11:
                    r = g = b = grey < 128 ? 0 : 255;
                    break;
            }
            pixels[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
