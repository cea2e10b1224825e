/*
 * FrameLayout that draws a rectangle 5 dp inside its edges after drawing its children, and gives
 * those children 10 dp of padding so they sit inside it. At each draw the stroke color is synced
 * to AnimatedViewPager.sOutlineColor and the opacity comes from outlineAlpha. As an Animatable,
 * start() records a start time and posts a frame runnable. The static accessors give the helper
 * objects built with this instance access to its interpolator, runnable, start time and alpha.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import unnamed.OutlineContainerRedrawTask;
import unnamed.OutlineInterpolator;

/**
 * A FrameLayout subclass that draws an outline around its children.
 */
public class OutlineContainer extends FrameLayout implements Animatable {

    private Paint paint;

    /**
     * Opacity from 0 to 1, scaled to 0–255 at draw time.
     */
    private float outlineAlpha = 1.0f;

    private final Interpolator interpolator = new OutlineInterpolator(this);

    private final Runnable frameRunnable = new OutlineContainerRedrawTask(this);

    private long startTime;

    private boolean running = false;

    /**
     * Sets the alpha and returns it, so a caller can assign and use the value in one expression.
     */
    public static float updateOutlineAlpha(OutlineContainer container, float alpha) {
        container.outlineAlpha = alpha;
        return alpha;
    }

    public static long getStartTime(OutlineContainer container) {
        return container.startTime;
    }

    public static Interpolator getInterpolator(OutlineContainer container) {
        return container.interpolator;
    }

    public static Runnable getFrameRunnable(OutlineContainer container) {
        return container.frameRunnable;
    }

    public OutlineContainer(Context context) {
        super(context);

        initPaint();
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public OutlineContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(getResources(), 2));
        // Initial color only; dispatchDraw replaces it with the shared outline color.
        paint.setColor(getResources().getColor(android.R.color.holo_blue_light));
        paint.setStyle(Paint.Style.STROKE);

        int padding = dpToPx(getResources(), 10);
        // The 10 dp padding keeps children clear of the outline drawn 5 dp in.
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the outline lies on top of them.
        super.dispatchDraw(canvas);
        int distance = dpToPx(getResources(), 5);

        // change outline color
        if (paint.getColor() != AnimatedViewPager.sOutlineColor) {
            paint.setColor(AnimatedViewPager.sOutlineColor);
        }
        // e.g. an alpha of 0.5 gives (int) 127.5 = 127.
        paint.setAlpha((int) (outlineAlpha * 255));

        // Uses the measured size, so the rectangle covers the whole container minus 5 dp on each
        // side.
        final Rect outline = new Rect(distance, // left
                                distance, // top
                                getMeasuredWidth() - distance, // right
                                getMeasuredHeight() - distance // bottom
        );
        canvas.drawRect(outline, paint);
    }

    public void setOutlineAlpha(float alpha) {
        outlineAlpha = alpha;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        // A start() while already running is ignored, so a run posts only one frame runnable.
        if (running) {
            return;
        }

        running = true;
        // Uses the animation clock, the same time base as Android's view animations.
        startTime = AnimationUtils.currentAnimationTimeMillis();
        post(frameRunnable);
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }

        // Only clears the flag; a frame runnable that was already posted is not removed.
        running = false;
    }

    public static int dpToPx(Resources resources, int dp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The result is truncated toward zero, e.g. 5 dp at density 1.5 is 7.5 px, returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

}
