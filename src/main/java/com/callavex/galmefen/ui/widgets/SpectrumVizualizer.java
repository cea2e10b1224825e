/*
 * Live audio spectrum view. Each draw asks the analyzer for magnitudes and draws a gradient
 * baseline straight to the screen. It draws mirrored vertical bars into an offscreen bitmap, then
 * dims that bitmap slightly before showing it, so older bars fade into trails. onDraw ends by
 * invalidating, so drawing repeats every frame. Without an analyzer it draws only a flat center
 * line.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.callavex.galmefen.BrandUtils;
import com.callavex.galmefen.R;

import tv.galmefen.audio.SpectrumAnalyzer;

public class SpectrumVizualizer extends View {

    private final Matrix matrix = new Matrix();

    private SpectrumAnalyzer analyzer;
    /**
     * Offscreen bitmap that keeps the bars of previous frames, created once at the first draw.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;

    private Rect bounds = new Rect();
    private final Paint multiplyPaint = new Paint();
    private final Paint linePaint;
    private final Paint barPaint;

    private float[] linePoints = null;

    private LinearGradient lineGradient = null;
    private float strokeWidth;

    public SpectrumVizualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        barPaint = new Paint();
        initPaints();
    }

    public void setAnalyzer(SpectrumAnalyzer analyzer) {
        this.analyzer = analyzer;
        this.invalidate(); //redraw
    }

    public SpectrumVizualizer(Context context) {
        this(context, null);
    }

    public SpectrumVizualizer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints()  {
        strokeWidth = getResources().getDimension(R.dimen.spectrumItemWidth);
        // Multiplying by white at alpha 238 scales every buffer pixel by about 238/255 ≈ 0.93 per
        // frame, so a bar drops to roughly half strength after ten frames.
        multiplyPaint.setColor(Color.argb(238, 255, 255, 255));
        multiplyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setAntiAlias(true);

        BrandUtils.paintSpectrum(getContext(), barPaint, 120);
        linePaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());

        if (analyzer == null) {
            //Draw straight line if there is no analyzer
            canvas.drawLine(0f, bounds.centerY(), bounds.right, bounds.centerY(), linePaint);
            return;
        }

        if (buffer == null) {
            // Sized from the first canvas; later size changes do not recreate it.
            buffer = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        }

        if (bufferCanvas == null) {
            bufferCanvas = new Canvas(buffer);
        }

        float[] data = analyzer.analyze();

        if (data != null) {
            drawBaseline(canvas, data);
            drawSpectrumLines(bufferCanvas, data);

            bufferCanvas.drawPaint(multiplyPaint);

            // Identity matrix, so the buffer is drawn unscaled at the view's origin.
            canvas.drawBitmap(buffer, matrix, null);
        }

        // Requests the next frame even when data is null, so drawing continues every frame.
        invalidate(); //redraw
    }

    private void drawBaseline(Canvas canvas, float[] data) {

        // Built from the width at first use and reused after that.
        if (lineGradient == null) {
            int edgeColor = Color.argb(128, 64, 64, 64);
            int midColor = Color.argb(128, 192, 192, 192);
            // Dark from 0–35% and from 65–100% of the width, light from 45–55%, with linear ramps
            // in between.
            lineGradient = new LinearGradient(0, 0, bounds.right, 0, new int[] {
                //Dark edges, light center
                edgeColor, edgeColor, midColor, midColor, edgeColor, edgeColor
            }, new float[] {
                //And center the segments
                0, .35f, .45f, .55f, .65f, 1
            }, Shader.TileMode.CLAMP);
        }

        linePaint.setShader(lineGradient);

        canvas.drawLine(0f, bounds.centerY(), bounds.right, bounds.centerY(), linePaint);
    }

    private void drawSpectrumLines(Canvas canvas, float[] data) {
        int centerY = bounds.centerY();

        // Bars span 70% of the width, shared by 2 × count bars and truncated; e.g. width 1000 and
        // 35 values gives 700 / 35 / 2 = 10 px.
        int count = data.length;
        // Space between lines
        int spacing = (int) (bounds.width() * 0.7f / count / 2);
        // Centering the lines
        int offset = Math.round((spacing - strokeWidth) / 2f + bounds.width() * 0.15f);
        // Bars start 15% in, shifted by half the gap left beside the stroke; with spacing 10 and a
        // 4 px stroke that is 3 + 150 = 153 px. Each of the 2 × count lines needs 4 floats, so the
        // array holds count × 8.
        int lastIndex = count * 8;

        // drawLines() needs an array of 2 points per line... allocating that much memory
        // would be horrible for the garbage collector, so we reuse the same array several
        // times over instead
        if (linePoints == null || linePoints.length != lastIndex) {
            // Reallocated only when the number of values changes.
            linePoints = new float[lastIndex];
        }

        // Render spectrum lines
        for (int index = 0; index < count; index++) {
            int completeIndex = index * 4;
            // Value i fills line slot i from the front and its mirror slot from the back, so one
            // pass writes every slot.
            final int completeRevIndex = lastIndex - (index + 1) * 4;
            float vertical = data[index] * 2;
            linePoints[completeIndex] = linePoints[completeIndex + 2] = offset + index * spacing;
            // The mirror's x uses index 2 × count − 1 − i, so value 0 sits at both outer edges and
            // the last value at the two center bars.
            linePoints[completeRevIndex] = linePoints[completeRevIndex + 2] = offset
                    + (count * 2 - index - 1) * spacing;
            // Each bar extends data[i] × 2 px above and below the center line.
            linePoints[completeIndex + 1] = linePoints[completeRevIndex + 1] = centerY + vertical;
            linePoints[completeIndex + 3] = linePoints[completeRevIndex + 3] = centerY - vertical;
        }

        canvas.drawLines(linePoints, barPaint);
    }
}
