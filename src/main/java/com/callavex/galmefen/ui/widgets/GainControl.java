/*
 * A slide-in panel holding a seek bar that maps progress 0 to 100 onto a mic gain of 0.25 to 4.0.
 * The bar starts at the stored gain and reports changes through a GainSeekBarListener built with
 * this view. The hosting context must implement VideoPlayerInterface, which getVideoPlayer
 * exposes. show and hide animate the inflated child's horizontal offset.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ui.videoplayer.VideoPlayerInterface;

import unnamed.GainSeekBarListener;

public class GainControl extends FrameLayout {

    private VideoPlayerInterface videoPlayer;

    private View controlView;

    public static VideoPlayerInterface getVideoPlayer(GainControl control) {
        return control.videoPlayer;
    }

    public GainControl(Context context) {
        this(context, null);
    }

    public GainControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GainControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Clipping hides the child once hide slides it outside this frame.
        setClipChildren(true);
        LayoutInflater.from(context).inflate(R.layout.gain_control, this);
        controlView = getChildAt(0);

        // In the layout editor, the seek bar setup and the context check are skipped so the view
        // can still render.
        if (isInEditMode()) {
            return;
        }

        setupSeekBar(this);

        if (context instanceof VideoPlayerInterface) {
            videoPlayer = (VideoPlayerInterface) context;
        } else {
            throw new IllegalArgumentException("VideoPlayerInterface expected");
        }
    }

    /**
     * The parameter shadows the field. Passing this means the search for the slider covers the
     * whole inflated layout.
     */
    private void setupSeekBar(View controlView) {
        final SeekBar seekBar = (SeekBar) controlView.findViewById(R.id.gain_slider);
        seekBar.setOnSeekBarChangeListener(new GainSeekBarListener(this));
        seekBar.setProgress(gainToProgress(GalmefenSettings.getInstance().getMicGain()));
    }

    /**
     * A gain of 1.0 gives (0.75 / 3.75) * 100 = 20, and progressToGain(20) gives 0.25 + 0.75 =
     * 1.0. Values outside 0.25 to 4.0 are not clamped.
     */
    public static int gainToProgress(float gain) {
        return Math.round((gain - 0.25f) / 3.75f * 100);
    }

    public static float progressToGain(int progress) {
        return 0.25f + progress * 0.0375f;
    }

    public void show() {
        controlView.animate()
                .translationX(0);
    }

    public void hide() {
        // Shifts the panel right by its own width, which leaves it clipped out of view.
        controlView.animate()
                .translationX(controlView.getWidth());
    }
}
