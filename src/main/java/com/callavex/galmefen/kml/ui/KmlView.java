/*
 * Draws karaoke lyric lines that scroll upward in step with a shared StopWatch2. The caller must
 * set the timer, add lines and call start after layout; update requests a redraw. Each onDraw
 * turns the time since the previous frame into a scroll offset. drawLines then paints past lines
 * white, future lines grey and the active line syllable by syllable, with a white fill growing
 * across the current syllable. Lines are shrunk to fit the content width, and the sizes are cached
 * by text.
 */
package com.callavex.galmefen.kml.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.callavex.galmefen.Fonts;
import com.callavex.galmefen.R;
import com.callavex.galmefen.kml.kmlobjects.Line;
import com.callavex.galmefen.kml.kmlobjects.TextToken;
import com.callavex.galmefen.kml.kmlobjects.Timing;
import com.callavex.galmefen.utils.StopWatch2;
import com.callavex.galmefen.utils.GalmefenLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KmlView extends View {

    private static final String TAG = "KmlView";
    private static final int WHITE_COLOR = Color.parseColor("#ffffff");
    private static final int GREY_COLOR = Color.parseColor("#9da19e");

    /**
     * Pixels to scroll during the current frame, recomputed in every onDraw.
     */
    private float currentOffset = 0f;
    /**
     * Scroll speed in pixels per second, set when scrolling begins for a line.
     */
    private float scrollSpeed = 0f;
    /**
     * Accumulated upward shift; it only decreases, and line i is drawn at baseline scrollY + (i +
     * 1) * lineHeight.
     */
    private float scrollY = 0f;
    /**
     * Lines before this index have scrolled off the top and are skipped on every later frame.
     */
    private int firstLineIndex = 0;
    private Paint activePaint;
    private Paint inactivePaint;
    private Paint highlightPaint;
    private final List<Line> lines = new ArrayList<>();
    private float textSize = 32;
    private float lineHeight = textSize + 8;
    private int visibleLines = 5;

    /**
     * After the first frame this holds the timer value at the end of the previous frame, not the
     * start time.
     */
    volatile long startTimeMs;
    private volatile boolean scrolling;
    private volatile boolean started;
    private int scrollStartLine;
    /**
     * Keyed by line or syllable text; first is the fitted text size, second is the width measured
     * at that size.
     */
    private Map<String, Pair<Float, Float>> textSizeCache;
    /**
     * Set only in start(), so start must run after the view has its width.
     */
    float contentLeft, contentWidth;

    private StopWatch2 timer;

    public KmlView(Context context) {
        super(context);
        initView(context, null);
    }

    public KmlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void update() {
        // postInvalidate lets callers request a redraw from a thread other than the UI thread.
        postInvalidate();
    }

    public void start() {
        // Runs only once; later calls keep the first start time and content width.
        if(!started) {
            started = true;
            startTimeMs = timer.getTime();
            contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            contentLeft = getPaddingLeft();
            GalmefenLog.debug(TAG, "start() -> getWidth: " + getWidth() +
                    " padding:" + getPaddingLeft() + "," + getPaddingRight());
        }
    }

    public void pause() {
        // Stops scrolling without clearing started, so frames keep drawing the lines in place.
        startTimeMs = 0L;
        scrolling = false;
        currentOffset = 0f;
    }

    public void setTimer(StopWatch2 t) {
        timer = t;
    }

    public void addLines(List<Line> lines) {
        this.lines.addAll(lines);
    }

    public int getLinesCount() {
        return lines.size();
    }

    private void initView(Context context,
                          @Nullable AttributeSet attrs) {
        setWillNotDraw(false);

        textSize = context.getResources().getDimension(R.dimen.kml_text_size);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KmlView);
            // index 0: visible lines, index 1: text size
            visibleLines = a.getInt(0, 5);
            textSize = a.getDimensionPixelSize(1, (int)textSize);
            a.recycle();
        }
        // For example, a text size of 32 px with a 4 px margin gives a line height of 32 + 2 * 4 =
        // 40 px.
        lineHeight = textSize + 2 * context.getResources().getDimension(R.dimen.kml_text_margin);

        // in edit mode the fonts are not initialized
        if (isInEditMode()) {
            Fonts fonts = Fonts.getInstance();
            fonts.init(getResources().getAssets());
        }

        // Deferred with post, so the hardware layer is set on the UI thread after construction.
        post(() -> {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        });

        activePaint = new Paint();
        activePaint.setTypeface(Fonts.coreSansA55Medium());
        activePaint.setColor(WHITE_COLOR);
        activePaint.setAntiAlias(true);
        activePaint.setTextSize(textSize);

        // Copies the active paint's settings (typeface, size, antialiasing) and changes only the
        // colour to grey.
        inactivePaint = new Paint(activePaint);
        inactivePaint.setTypeface(Fonts.coreSansA55Medium());
        inactivePaint.setColor(GREY_COLOR);

        highlightPaint = new Paint();
        highlightPaint.setColor(WHITE_COLOR);
        // SRC_ATOP draws the fill rectangle only where pixels are already drawn, so only the grey
        // glyphs underneath turn white.
        highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        textSizeCache = new HashMap<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }

        // Elapsed is the time since the previous frame, because startTimeMs is reset at the end of
        // every draw; at 20 px/s, a 50 ms gap scrolls 1 px.
        long now = timer.getTime();
        long elapsed = (now - startTimeMs);
        if (scrolling && !timer.isSuspended()) {
            currentOffset = (elapsed / 1000f) * scrollSpeed;
        } else {
            currentOffset = 0; // no scrolling while stopped or suspended
        }
        drawLines(canvas, now);
        startTimeMs = timer.getTime();
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec){
        // Width comes from the parent's spec; height fits exactly visibleLines lines, for example
        // 40 * 5 = 200 px.
        setMeasuredDimension(MeasureSpec.getSize(wSpec), (int) (lineHeight * visibleLines));
    }

    /**
     * draws the visible lines:
     * - past lines with the active paint
     * - future lines with the inactive paint
     * - the current line syllable by syllable, filling the active syllable progressively
     * lines that scrolled above the top are dropped afterwards
     */
    private void drawLines(Canvas canvas, long now) {
        scrollY -= currentOffset;
        int linesToRemove = 0;
        boolean hasFuture = false;
        for (int i = firstLineIndex; i < lines.size(); i++) {
            Line line = lines.get(i);
            // Negative means the line is past, positive means it is still to come, and zero means
            // it is active.
            int lineActive = Timing.Utils.position(line, now);
            float y = scrollY + (i + 1) * lineHeight;

            if (y < 0) {
                // line scrolled above the top of the view
                linesToRemove++;
            } else if (y > getHeight() + lineHeight) {
                // line is below the bottom of the view
                if (i > scrollStartLine + visibleLines) { // passed the line that initiated scrolling
                    scrolling = false;
                }
                break;
            } else { // draw all the other lines
                if (lineActive < 0) {
                    // past
                    drawLine(canvas, activePaint, line, y);
                } else if (lineActive > 0) {
                    // future
                    if (visibleLines > 3) {
                        hasFuture = false;
                    } else {

                        hasFuture = true;
                    }
                    drawLine(canvas, inactivePaint, line, y);
                } else {
                    // active
                    Pair<Float, Float> f = fitTextSize(inactivePaint, line.getText());
                    // Both paints get the fitted size, so the syllable widths add up to the width
                    // used for centring.
                    activePaint.setTextSize(f.first);
                    inactivePaint.setTextSize(f.first);
                    final float centeredX = getCenteredX(f);
                    List<TextToken> syllables = line.getSyllables();
                    if (visibleLines <= 3 && y <= getHeight() && i + 1 < lines.size()
                            && Timing.Utils.position(lines.get(i + 1), now) > 0) {
                        hasFuture = true;
                    }
                    float x = centeredX;

                    for (int sIndex = 0; sIndex < syllables.size(); sIndex++) {
                        TextToken syllable = syllables.get(sIndex);
                        // Scrolling begins when the active line is at least two below the first
                        // kept line or, in short views, when the next line is still to come.
                        if (i - firstLineIndex > 1 || hasFuture) {
                            if (!scrolling) { // scroll only once for every line
                                scrolling = true;
                                // Moves one line height over half the line's duration; for
                                // example, 40 px over a 4000 ms line gives 40 / 2000 * 1000 = 20
                                // px/s.
                                scrollSpeed = lineHeight / (line.getDurationMs() / 2f) * 1000f;
                                scrollStartLine = i;
                            }
                        } else {
                            scrolling = false;
                        }

                        int pos = Timing.Utils.position(syllable, now);
                        String text = syllable.getText();
                        float w = inactivePaint.measureText(text);
                        if (pos < 0) {
                            // past syllables

                            canvas.drawText(text, x, y, activePaint);
                        } else if (pos > 0) {
                            // future syllables
                            canvas.drawText(text, x, y, inactivePaint);
                        } else {
                            // active syllable
                            canvas.drawText(text, x, y, inactivePaint);

                            // filling the active syllable progressively
                            float fillPercent = (now - syllable.getStartMs()) / (float) syllable.getDurationMs();
                            float progress = fillPercent * w;
                            float right = progress + x;
                            // The rectangle runs from one text size above the baseline down to the
                            // baseline.
                            canvas.drawRect(x, y - f.first, right, y, highlightPaint);
                        }
                        x += w;
                    }
                }
            }
        }

        // Same as adding linesToRemove to firstLineIndex.
        while (linesToRemove-- > 0) {
            // remove passed lines
            firstLineIndex++;
        }
    }

    private void drawLine(Canvas canvas, Paint paint, Line line, float y) {
        String text = line.getText();
        Pair<Float, Float> p = fitTextSize(paint, text);
        paint.setTextSize(p.first);
        canvas.drawText(text, getCenteredX(p), y, paint);
    }

    private float getCenteredX(Pair<Float, Float> p) {
        // For example, with contentLeft 16, contentWidth 300 and text 200 px wide, x = 16 + 50 =
        // 66.
        return contentLeft + (contentWidth - p.second) * .5f;
    }

    private Pair<Float, Float> fitTextSize(Paint paint, String text) {
        Pair<Float,Float> f = textSizeCache.get(text);
        if(f == null) {
            float s = textSize;
            paint.setTextSize(textSize);
            float w = paint.measureText(text);
            // Each retry scales the size by contentWidth / width: 400 px of text in a 300 px area
            // goes to 0.75 of the size. After two retries the width may still exceed the area.
            int retries = 2; // try at most retries times to fit in width
            while(w > contentWidth && retries > 0) {
                s *= contentWidth / w;
                paint.setTextSize(s);
                w = paint.measureText(text);
                retries--;
            }
            f = new Pair<>(s, w);
            // The cache ignores which paint asked; both paints use the same typeface, so one entry
            // serves both.
            textSizeCache.put(text, f);
        }
        return f;
    }
}
