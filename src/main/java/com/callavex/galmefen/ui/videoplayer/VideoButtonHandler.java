/*
 * Overlays a centered play/pause button and a buffering animation on a video container and turns
 * taps on the container into play or pause calls on the subclass. The buttonShown flag decides
 * what a tap does: during playback a tap on a hidden button only flashes it, while a tap on a
 * shown button pauses, or plays when stopped. showBuffering and hideBuffering swap the button for
 * a looping animation, and a short delay keeps brief buffering from showing. Delayed hides and
 * buffering retries run on a Handler created with the object, and player events arrive through a
 * ButtonPlayerListener adapter.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;

import unnamed.ButtonPlayerListener;

public abstract class VideoButtonHandler implements View.OnClickListener {

    private static final String TAG = VideoButtonHandler.class.getSimpleName();

    private ImageView playButton;
    private LottieAnimationView bufferingAnimation;
    private FrameLayout bufferingLayout;
    /**
     * Logical visibility: hideButton only fades the view to alpha 0 and leaves it in the layout,
     * so onClick reads this flag rather than the view.
     */
    private boolean buttonShown = true;
    /**
     * Bound to the looper of the constructing thread; the delayed hides and buffering retries run
     * there.
     */
    private Handler handler = new Handler();
    /**
     * While true, taps are ignored; it is set only through toggleInteraction.
     */
    private boolean interactionDisabled = false;
    /**
     * Time of the first showBuffering call in the current buffering episode, or 0 when none;
     * showButton resets it.
     */
    private long bufferStart = 0;

    public abstract void play();

    public abstract void pause();

    public abstract boolean isVideoPlaying();

    public abstract boolean isBuffering();

    /**
     * Static entry used by the listener adapter: true shows the button at full size, false fades
     * it out.
     */
    public static void setButtonVisible(VideoButtonHandler videoButtonHandler, boolean show) {
        videoButtonHandler.updateVisibility(show);
    }

    public static String getTag() {
        return TAG;
    }

    protected VideoButtonHandler(Context context, ViewGroup parentContainer) {
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.play_idle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bufferingLayout = (FrameLayout) inflater.inflate(R.layout.video_player_buffering, null);
        bufferingAnimation = (LottieAnimationView) bufferingLayout.findViewById(R.id.buffering_animation);
        bufferingLayout.setVisibility(View.GONE);
        // Adjust buttons size
        float playerDiameter = context.getResources().getDimension(R.dimen.pause_view_play_btn_size_param) * 1.2f;
        int playerDiameterPixels = (int) (playerDiameter);

        // Only FrameLayout and RelativeLayout parents get the centered size; other containers add
        // the views with their default layout parameters.
        if (parentContainer instanceof FrameLayout) {
        	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(playerDiameterPixels, playerDiameterPixels);
        	params.gravity = Gravity.CENTER;
            playButton.setLayoutParams(params);
            bufferingLayout.setLayoutParams(params);
		} else if (parentContainer instanceof RelativeLayout) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(playerDiameterPixels, playerDiameterPixels);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
	        playButton.setLayoutParams(params);
	        bufferingLayout.setLayoutParams(params);
		}

        // Add views
        parentContainer.addView(playButton);
        parentContainer.addView(bufferingLayout);
        // The whole container takes the taps, not just the button.
        parentContainer.setOnClickListener(this);
        playButton.setImageResource(R.drawable.play_idle);
        // Starts hidden through the animated fade, so nothing is visible until a show call.
        updateVisibility(false);
    }

    @Override
    public void onClick(View v) {
        if (interactionDisabled) {
            return;
        }

        GalmefenLog.verbose(TAG, "onClick");
        // Playing and shown: pause and show the play icon. Playing and hidden: flash the pause
        // icon for one second. Not playing and shown: play and fade out. Not playing and hidden:
        // the tap does nothing.
        if (isVideoPlaying()) {
            if (buttonShown) {
                pause();
                playButton.setImageResource(R.drawable.play_idle);
            } else {
                playButton.setImageResource(R.drawable.pause_idle);
                showThenHideAfter(1000);
            }
        } else {
            if (buttonShown) {
                play();
                hideButton();
            }
        }
    }

    private void showThenHideAfter(int milis) {
        showButton();
        // The hide is skipped if playback stopped in the meantime, so a paused video keeps its
        // button.
        handler.postDelayed(() -> {
            if (isVideoPlaying()) {
                hideButton();
            }
        }, milis);
    }

    private void showButton() {
        GalmefenLog.verbose(TAG, "showing player button");
        bufferStart = 0;
        buttonShown = true;
        // Cancels any running fade and resets alpha and scale, because hideButton leaves the view
        // at alpha 0 and scale 2.
        playButton.animate().cancel();
        playButton.setAlpha(1.0f);
        playButton.setScaleX(1.0f);
        playButton.setScaleY(1.0f);
    }

    private void hideButtonFast() {
        GalmefenLog.verbose(TAG, "hiding player button fast");
        buttonShown = false;
        playButton.animate().cancel();
        // Hidden at once with no scale animation, so the buffering view replaces it without
        // overlap.
        playButton.setAlpha(0.0f);
    }

    private void hideButton() {
        GalmefenLog.verbose(TAG, "hiding player button");
        buttonShown = false;
        playButton.animate().alpha(0.0f).scaleX(2.0f).scaleY(2.0f).setDuration(300).start();
    }

    /*
     * When we want to avoid pause/play for a while
     */
    public void toggleInteraction(boolean enabled) {
        // Disabling also hides the button; enabling shows it.
        interactionDisabled = !enabled;
        updateVisibility(enabled);
    }

    private void updateVisibility(boolean show) {
        if (show) {
            showButton();
        } else {
            hideButton();
        }
    }

    public void showBuffering() {
        // showBuffering may be called few times
        // We need to find out if showBuffering is already in progress
        // If it is, then just return
        GalmefenLog.debug(TAG, "showBuffering (check)");
        // A visible layout means buffering is already on screen, so repeated calls return here.
        if (bufferingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        long now = System.currentTimeMillis();
        if (bufferStart == 0) {
            bufferStart = now;
        }
        // Example: a first call at t=1000 sets bufferStart to 1000 and schedules a retry after 150
        // ms; if still buffering at t=1150, the retry sees 150 elapsed and shows the animation.
        // Because showButton resets bufferStart, the next episode waits again.
        if (now - bufferStart < 150) {
            // We want some space if there are many buffering
            // events in a short period. The idea is that if
            // the play button shows only for a fraction
            // of a second right after a buffering was hidden
            // (and the player is again in buffering state)
            // then we don't want that to be noticed.
            // So we just wait 150ms to make sure really
            // we are in buffering state and then show it
            handler.postDelayed(() -> {
                if (isBuffering()) {
                    showBuffering();
                }
            }, 150 - (now - bufferStart));
        } else {
            GalmefenLog.debug(TAG, "showBuffering - start");
            hideButtonFast();
            bufferingLayout.setVisibility(View.VISIBLE);
            bufferingAnimation.playAnimation();
        }
    }

    public void hideBuffering() {
        if (bufferingLayout.getVisibility() == View.VISIBLE) {
            GalmefenLog.debug(TAG, "hideBuffering");
            bufferingAnimation.pauseAnimation();
            bufferingLayout.setVisibility(View.GONE);
            // After buffering, a playing video flashes the play icon for half a second; otherwise
            // the button fades out.
            if (isVideoPlaying()) {
                playButton.setImageResource(R.drawable.play_idle);
                showThenHideAfter(500);
            } else {
                hideButton();
            }
        }
    }

    public void onPlaybackEnded() {
        // The play icon stays at full size, because no delayed hide is scheduled here.
        playButton.setImageResource(R.drawable.play_idle);
        showButton();
    }

    /**
     * Built by a field initializer, so it receives this instance before the constructor body
     * creates the views.
     */
    protected ExoPlayerEventListenerAdapter defaultExoPlayerListener = new ButtonPlayerListener(this);
}
