package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for BlurView's RenderScriptBlur (the library is not on Maven Central): a box blur done on
 * the bitmap's pixels, one horizontal and one vertical pass, in place of RenderScript.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int radius = Math.max(1, Math.round(blurRadius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = pass(pixels, w, h, radius, 1, w);
        pixels = pass(pixels, h, w, radius, w, 1);
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // Averages each pixel with its neighbours along one axis: len pixels a line, step apart, lines lineStep apart.
    private static int[] pass(int[] in, int len, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
