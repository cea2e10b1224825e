package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Stand-in for BlurView's blur algorithm interface (the library is not on Maven Central): blurs a bitmap. */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
