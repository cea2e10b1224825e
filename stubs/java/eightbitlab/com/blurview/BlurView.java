package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for BlurView (the library is not on Maven Central): a frame that draws, under its
 * children, a blurred copy of the root view set with setupWith (drawn over the window background),
 * taken at an eighth of its size and scaled back up.
 */
public class BlurView extends FrameLayout {
    private static final int SCALE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup root;
    private Drawable windowBackground;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean drawingRoot;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup rootView) {
        root = rootView;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView windowBackground(Drawable background) {
        windowBackground = background;
        return this;
    }

    public BlurView blurAlgorithm(BlurAlgorithm blurAlgorithm) {
        algorithm = blurAlgorithm;
        return this;
    }

    public BlurView blurRadius(float blurRadius) {
        radius = blurRadius;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root may hold this view: while it is being drawn into the snapshot, only the children are drawn.
        if (root != null && !drawingRoot && getWidth() > 0 && getHeight() > 0) {
            drawingRoot = true;
            int w = Math.max(1, getWidth() / SCALE);
            int h = Math.max(1, getHeight() / SCALE);
            Bitmap snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas snapshotCanvas = new Canvas(snapshot);
            snapshotCanvas.scale(w / (float) getWidth(), h / (float) getHeight());
            int[] own = new int[2];
            int[] rootLocation = new int[2];
            getLocationInWindow(own);
            root.getLocationInWindow(rootLocation);
            snapshotCanvas.translate(rootLocation[0] - own[0], rootLocation[1] - own[1]);
            if (windowBackground != null) {
                windowBackground.setBounds(0, 0, root.getWidth(), root.getHeight());
                windowBackground.draw(snapshotCanvas);
            }
            root.draw(snapshotCanvas);
            if (algorithm != null) snapshot = algorithm.blur(snapshot, radius / SCALE);
            int saved = canvas.save();
            canvas.scale(getWidth() / (float) w, getHeight() / (float) h);
            canvas.drawBitmap(snapshot, 0f, 0f, paint);
            canvas.restoreToCount(saved);
            drawingRoot = false;
        }
        super.draw(canvas);
    }
}
