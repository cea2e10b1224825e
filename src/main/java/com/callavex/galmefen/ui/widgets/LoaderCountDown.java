/*
 * Runs a countdown overlay. A background loop advances a frame counter roughly every 13 ms, steps
 * the shown count from 3 down to "go", spins an arc in the chaser view, and completes the returned
 * task one count after "go". start() hands out that task and creates a fresh AtomicBoolean for
 * each run; the loop keeps its own reference to that flag, so cancel() or a later start() stops it
 * by clearing the flag. The loop changes text and animations only by posting to the UI thread, and
 * it repaints the arc through postInvalidate. onSizeChanged rebuilds the arc's gradient paint on
 * every resize.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.utils.TCSWithTimeout;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenExecutors;
import com.callavex.galmefen.utils.GalmefenLog;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class LoaderCountDown extends FrameLayout {

    private static final String TAG = LoaderCountDown.class.getSimpleName();

    /**
     * Only sets the loop length: the loop runs while frameIndex <= framesPerCount * (startValue +
     * 1) = 76 * 6 = 456, so about 457 frames, well past the done event at frame 304.
     */
    private final int startValue = 5;

    /**
     * Sleep per frame in ms, so one count step lasts nominally 76 × 13 = 988 ms plus drawing time.
     */
    private final int frameDelayMs = 13;

    private final int framesPerCount = 76;

    private ImageView logoView;

    private LoaderCountDownChaserView chaserView;

    private TextView countText;

    /**
     * Written by the background loop and reset at the start of each run.
     */
    private int frameIndex;

    /**
     * 0 while the arc grows, 1 while it shrinks.
     */
    private int sweepPhase;

    /**
     * Replaced rather than reset by each start(), so every loop holds a private reference to its
     * own flag.
     */
    private AtomicBoolean running;

    private Task<Void> chaserTask;

    public LoaderCountDown(@NonNull Context context) {
        super(context);
        frameIndex = 0;
        sweepPhase = 0;
        running = new AtomicBoolean(false);
        initViews();
    }

    /**
     * Attributes and styles are ignored; every constructor delegates to the one-argument form.
     */
    public LoaderCountDown(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context);
    }

    public LoaderCountDown(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoaderCountDown(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context);
    }

    private void initViews() {
        inflate(getContext(), R.layout.loader_count_down, this);
        logoView = findViewById(R.id.logoView);
        chaserView = findViewById(R.id.chaserView);
        countText = findViewById(R.id.countText);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The gradient's end point depends on width and height, so the paint has to be rebuilt
        // after each resize.
        applyChaserPaint();
    }

    private void applyChaserPaint() {
        // Diagonal gradient from the top-left corner to (width/2, height), clamped to the end
        // colors beyond it.
        final LinearGradient shader = new LinearGradient(
                0, 0, getWidth()/2, getHeight(),
                ContextCompat.getColor(getContext(), R.color.cyan),
                ContextCompat.getColor(getContext(), R.color.lightBlue),
                Shader.TileMode.CLAMP);
        final Paint newPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newPaint.setStyle(Paint.Style.STROKE);
        // 3 dp converted to pixels, e.g. 9 px at density 3.
        newPaint.setStrokeWidth(3.0f * getResources().getDisplayMetrics().density);
        newPaint.setStrokeCap(Paint.Cap.ROUND);
        newPaint.setDither(true);
        newPaint.setShader(shader);
        chaserView.setPaint(newPaint);
    }

    private void animateLogo() {
        ViewAnimator
                .animate(logoView)
                .alpha(0.0f, 1.0f)
                .duration(300)
                .start();

        ViewAnimator
                .animate(logoView)
                .rotation(270)
                .duration(4000)
                .start();

        // The fade-out starts at 3700 ms and lasts 300 ms, so the logo disappears just as the 4000
        // ms rotation finishes.
        UiUtils.executeDelayedInUi(3700, () ->
                ViewAnimator
                        .animate(logoView)
                        .alpha(1.0f, 0.0f)
                        .duration(300)
                        .start());
    }

    /**
     * Returns the pending task while a run is in progress. Once that task has completed (the "go"
     * step has passed), a call stops the previous loop if it is still animating and starts a new one.
     */
    public Task<Void> start() {
        GalmefenLog.verbose(TAG, "start");
        // Within one run, repeated calls share a single task instead of starting a second loop.
        if (running.get()
                && chaserTask != null
                && !chaserTask.isCompleted()) {
            GalmefenLog.verbose(TAG, "already started chaser");
            return chaserTask;
        }
        // Clearing the old flag stops a previous loop that is still animating after its done
        // event. The new object gives the new loop a flag that the old loop's reference cannot
        // touch.
        running.set(false);
        running = new AtomicBoolean(true);
        return startChaser();
    }

    private Task<Void> startChaser() {

        final TCSWithTimeout<Void> tcs = new TCSWithTimeout<>(4500);
        // The task completes with a result at the done event, or it is cancelled if the loop stops
        // before then.
        chaserTask = tcs.getTask();
        // Captured once, so this loop watches only its own run's flag even after start() replaces
        // the field.
        final AtomicBoolean runFlag = running;

        Task.call((Callable<Void>) () -> {
            try {
                GalmefenLog.verbose(TAG, "startAnimation");

                // The loop runs on PLAYER_BACKGROUND, so all view work is posted to the UI thread.
                UiUtils.executeInUi(this::animateLogo);

                GalmefenLog.verbose(TAG, "started chaser");

                float startAngle = 0, angularSize = 0;
                sweepPhase = 0;
                frameIndex = 0;

                final long startTime = System.currentTimeMillis();
                showCount(3);
                int countTextValue = 3;

                while (runFlag.get() && frameIndex <= framesPerCount * (startValue + 1)) {
                    frameIndex++;
                    // The count steps every 76 frames: at frame 76 it becomes 2, at 152 it becomes
                    // 1, at 228 it becomes 0 ("go"), and at 304 it becomes -1, which completes the
                    // task. Later steps go below -1 and match neither branch.
                    if (frameIndex - (3 - countTextValue) * framesPerCount >= framesPerCount) {
                        countTextValue--;
                        if (countTextValue == -1) {
                            GalmefenLog.verbose(TAG, "chaser done event");
                            tcs.trySetResult(null);
                        } else if (countTextValue >= 0) {
                            GalmefenLog.verbose(TAG, "chaser countdown event: " + countTextValue);
                            showCount(countTextValue);
                        }
                    }

                    // While growing, the start angle and the size each rise 5 degrees per frame.
                    // While shrinking, the start moves 10 and the size drops 5, so the tail
                    // catches up with the head.
                    if (sweepPhase == 0) {//grow
                        startAngle += 5;
                        angularSize += 5;
                    } else {//shrink
                        startAngle += 10;
                        angularSize -= 5;
                    }

                    // Each phase lasts 72 frames (360 / 5), so one grow-and-shrink cycle takes 144
                    // frames, and the start angle resets to 0 at each switch.
                    if (angularSize >= 360 && sweepPhase == 0) {
                        sweepPhase = 1;
                        startAngle = 0;
                    } else if (angularSize <= 0 && sweepPhase == 1) {
                        sweepPhase = 0;
                        startAngle = 0;
                    }

                    if (runFlag.get()) {
                        chaserView.setAngles(startAngle, angularSize);
                        // postInvalidate is used because this code runs off the UI thread.
                        chaserView.postInvalidate();
                        FbmUtils.sleepNoException(frameDelayMs);
                    } else {
                        GalmefenLog.verbose(TAG, "chaser cancelled");
                        tcs.trySetCancelled();
                    }
                }
                GalmefenLog.verbose(TAG, "chaser ended");
                // For a run stopped before frame 304, this leaves the task cancelled.
                tcs.trySetCancelled();
                // Lets isRunning() report false once this run ends, as long as start() has not
                // already replaced the field.
                runFlag.set(false);
            } catch (Exception ex) {
                GalmefenLog.error(TAG, ex);
            }
            return null;

        }, GalmefenExecutors.PLAYER_BACKGROUND);
        Task<Void> task = tcs.getTask();
        return task;
    }

    private void showCount(int countTextValue) {
        UiUtils.executeInUi(() -> {
            // "go" settles at 80% scale and digits at full size. Each one pops up from 10% over
            // 940 ms, just inside one 988 ms count step.
            float initialScale = 1.0f;
            if (countTextValue == 0) {
                countText.setText(R.string.go);
                initialScale = 0.8f;
            } else {
                countText.setText(String.valueOf(countTextValue));
            }

            ViewAnimator
                    .animate(countText)
                    .scale(0.1f, initialScale)
                    .duration(940)
                    .start();
        });
    }

    public boolean isRunning() {
        return running.get();
    }

    /**
     * Only clears the flag; the loop notices within one frame, and a task that is still pending is
     * cancelled.
     */
    public void cancel() {
        running.set(false);
    }
}
