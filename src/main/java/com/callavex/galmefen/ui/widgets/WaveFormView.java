/*
 * Stacks a transparent-track SeekBar over a bottom-aligned WaveForm, so the seek knob moves across
 * the waveform bars. The seek bar works in 0..1000 while WaveForm takes a 0..100 percentage.
 * setProgress takes a fraction from 0 to 1 and updates both views. User drags are forwarded to an
 * optional listener and mirrored on the waveform. getAnimator grows the waveform from zero height
 * to the view's current height.
 */
package com.callavex.galmefen.ui.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.callavex.galmefen.R;

/**
 * WaveFormView interactive view for audio media
 */
public class WaveFormView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Seek bar resolution; dividing by MAX_PROGRESS / 100 = 10 converts it to the waveform's
     * percentage.
     */
    public static final int MAX_PROGRESS = 1000;

    private WaveForm waveForm;

    private SeekBar seekBar;

    /**
     * Optional; every forward checks it for null.
     */
    private OnSeekBarChangeListener changeListener;

    public WaveFormView(Context context) {
        this(context, null);
    }

    public WaveFormView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        seekBar = new SeekBar(context);
        seekBar.setLayoutParams(lp);

        float scale = context.getResources().getDisplayMetrics().density;

        int padding = (int) (5 * scale);
        // 5 dp horizontal padding, the same as WaveForm's horizontal padding, so the knob's travel
        // lines up with the first and last bars.
        seekBar.setPadding(padding, 0, padding, 0);
        // The transparent progress drawable hides the track, leaving only the knob over the
        // waveform.
        seekBar.setProgressDrawable(new ColorDrawable(Color.TRANSPARENT));
        seekBar.setThumb(ContextCompat.getDrawable(context, R.drawable.seek_knob));
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setOnSeekBarChangeListener(this);

        // The waveform starts at zero height and aligned to the bottom, so it stays invisible
        // until setHeight or the animator gives it a height.
        LayoutParams wp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        wp.addRule(ALIGN_PARENT_BOTTOM);
        waveForm = new WaveForm(context);
        waveForm.setLayoutParams(wp);

        addView(waveForm);
        // Added last, so the seek bar is drawn above the waveform and receives touches first.
        addView(seekBar);
    }

    /**
     * Reads getHeight when called, so it needs a completed layout. Over 500 ms the waveform height
     * goes from 0 to h; for example, h = 200 at fraction 0.25 sets 50 px.
     */
    public Animator getAnimator() {
        final ValueAnimator heightAnimator = ValueAnimator.ofFloat(0, 1);
        final int h = getHeight();
        heightAnimator.addUpdateListener(valueAnimator ->
            setHeight(Math.round(h * (float) heightAnimator.getAnimatedValue()))
        );
        heightAnimator.setDuration(500);
        return heightAnimator;
    }

    public void setHeight(int h) {
        waveForm.getLayoutParams().height = h;
        waveForm.requestLayout();
    }

    /**
     * Returns a fraction, e.g. 250 / 1000 = 0.25.
     */
    public float getProgress() {
        return (float) seekBar.getProgress() / seekBar.getMax();
    }

    /**
     * Example: 0.25 sets the waveform to 25 percent and the seek bar to 250, animated on API 24
     * and above.
     */
    public void setProgress(float progress) {
        waveForm.setProgress(Math.round(progress * 100));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBar.setProgress(Math.round(progress * MAX_PROGRESS), true);
        }
        else {
            seekBar.setProgress(Math.round(progress * MAX_PROGRESS));
        }

    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Forwards every change, including ones set from code; only user drags update the waveform
     * here, because setProgress already updates it, e.g. 437 / 10 = 43.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (changeListener != null) {
            changeListener.onProgressChanged(seekBar, progress, fromUser);
        }

        if (fromUser) {
            waveForm.setProgress(progress / (MAX_PROGRESS / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (changeListener != null) {
            changeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (changeListener != null) {
            changeListener.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Passes the enabled state to both children so neither can be used while the container is
     * disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        waveForm.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    /**
     * The waveform recomputes its bars at the next draw.
     */
    public void setData(float[] data) {
        waveForm.setData(data);
    }
}
