/*
 * Draws a waveform as vertical round-capped bars rising from a baseline near the view's bottom.
 * Bars before the playback position use progressPaint and the rest a grey paint. The raw data is
 * reduced lazily inside onDraw to one averaged value per bar that fits the current width. setData
 * and onSizeChanged clear that cache so the next draw recomputes it.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.callavex.galmefen.BrandUtils;
import com.callavex.galmefen.R;

/**
 * WaveForm that can be placed anywhere on the view tree
 */

public class WaveForm extends View {

    /**
     * Kept in pixels: 5 dp and 12 dp scaled by the display density in init.
     */
    private float horizontalPadding;
    private float verticalPadding;

    private float strokeWidth;
    private Paint progressPaint;
    private Paint remainingPaint;
    /**
     * Playback position as a percentage, 0 to 100, which decides how many bars use the progress
     * paint.
     */
    private int progress;

    private float[] data;
    /**
     * Cached averages, one per bar; null means stale and triggers computeSamples on the next draw.
     */
    private float[] samples;
    /**
     * Reused buffer holding four floats per bar (x0, y0, x1, y1) in the layout canvas.drawLines
     * expects.
     */
    private float[] linePoints;

    public WaveForm(Context context) {
        this(context, null);
    }

    public WaveForm(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveForm(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        samples = null;
        progressPaint = new Paint();
        remainingPaint = new Paint();
        progress = 0;

        init(context);
    }

    private void init(Context context) {

        Resources res = getResources();

        strokeWidth = res.getDimension(R.dimen.video_wave_stroke_width);

        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        int length = (int) res.getDimension(R.dimen.video_wave_progress_width);
        BrandUtils.paintSpectrum(context, progressPaint, length);

        remainingPaint.setAntiAlias(true);
        remainingPaint.setStrokeCap(Paint.Cap.ROUND);
        remainingPaint.setStrokeWidth(strokeWidth);

        int grey = Color.rgb(128, 128, 128);
        remainingPaint.setColor(grey);

        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = 5 * density;
        verticalPadding = 12 * density;
    }

    /**
     * Sets wave form data and invalidates the view
     *
     * @param data wave form data
     */
    public void setData(float[] data) {
        this.data = data;
        samples = null;
        invalidate();
    }

    private void computeSamples() {

        // Each bar takes twice the stroke width (the bar plus an equal gap), capped at the data
        // length. Example: width 300, padding 10, stroke 4 gives (300 - 20) / 8 = 35 bars.
        int sampleCount = Math.min((int) ((getWidth() - horizontalPadding * 2) / (strokeWidth * 2)), data.length);
        float[] tmpSamplesScaled = new float[sampleCount];
        linePoints = new float[sampleCount * 4];
        // Integer division: with 700 values and 35 bars, each bar averages 20 values; any
        // remainder at the end of data is not drawn.
        int tmpOffset = sampleCount > 0 ? data.length / sampleCount : 0;

        for (int i = 0; i < sampleCount; i++) {
            float max = 0;
            for (int j = 0; j < tmpOffset; j++) {
                max += data[i * tmpOffset + j];
            }

            // The average is later used as a fraction of the bar height, so values from 0 to 1
            // keep bars inside the view.
            tmpSamplesScaled[i] = max / tmpOffset;
        }

        this.samples = tmpSamplesScaled;
    }


    /**
     * Sets play back progress and invalidates the view
     *
     * @param progress current progress where in is a number between 0 and 100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        samples = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (samples == null && data != null) {
            computeSamples();
        }

        if (samples == null) {
            return;
        }

        // Baseline in pixels, verticalPadding above the bottom edge; bar heights scale from it.
        final int centerLine = getHeight() - (int) Math.ceil(verticalPadding);

        /*
          progress ranges from [0..100] and the offset is from [0..samples.length]
         */
        int offsetProgress = (int) Math.round(samples.length * (progress / 100D));
        drawRange(canvas, 0, offsetProgress, centerLine, progressPaint);
        drawRange(canvas, offsetProgress, samples.length, centerLine, remainingPaint);
    }

    private void drawRange(Canvas canvas, int start, int end, int centerLine, Paint paint) {

        if (start < 0) {
            return; // nothing to draw
        }

        // The shared buffer is zeroed first so only bars in [start, end) carry coordinates from
        // this call.
        for (int i = 0; i < linePoints.length; i++) {
            linePoints[i] = 0;
        }

        for (int i = start; i < end; i++) {

            float sample = samples[i];
            float base = centerLine;

            // Bar centre: with stroke 4, bar 0 sits at padding + 4 and bar 1 at padding + 12.
            linePoints[i * 4] = linePoints[i * 4 + 2] = horizontalPadding + strokeWidth * (i * 2 + 1);
            linePoints[i * 4 + 1] = verticalPadding + base;
            // Top end: a sample of 0 stays at the baseline level and a sample of 1 reaches
            // verticalPadding from the top.
            linePoints[i * 4 + 3] = (base - (sample * base)) + verticalPadding; // padding top and bottom
        }

        canvas.drawLines(linePoints, paint);
    }
}
