/*
 * Drives a seek bar and a remaining-time label from messages posted to this Handler.
 * updateLoaderProgress posts a what=41 message carrying a loaded percentage, which sets the
 * secondary progress. updateSongProgress posts a what=42 message carrying position and duration,
 * then reposts itself every 100 ms while the song plays and has not reached its duration. The
 * views are held weakly, so updates stop once they are collected. The static accessors expose the
 * seeking flag, the control and the seek bar to the SongSeekListener the constructor installs on
 * the bar.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.DateUtils;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;

import java.lang.ref.WeakReference;

import unnamed.SongSeekListener;

/**
 * Handles song progress.
 */
public class SongProgressHandler extends Handler {
    private static final String TAG = SongProgressHandler.class.getSimpleName();

    /**
     * Weak so a queued message does not keep the view alive; handleMessage returns early once it
     * is cleared.
     */
    private final WeakReference<SeekBar> seekBarRef;

    private final WeakReference<TextView> timeTextRef;

    private final SongControl songControl;

    private int secondaryProgress;

    /**
     * Read and written only through the static accessors below.
     */
    private boolean seeking;

    /**
     * Field initializers run before the constructor body, so the constructor can attach this
     * listener to the bar.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SongSeekListener(this);

    // Accessors used by the seek bar listener
    public static SongControl getSongControl(SongProgressHandler handler) {
        return handler.songControl;
    }

    /**
     * Returns the value it was given, so a caller can use the assignment inline.
     */
    public static boolean setSeeking(SongProgressHandler handler, boolean seeking) {
        handler.seeking = seeking;
        return seeking;
    }

    public static WeakReference<SeekBar> getSeekBarRef(SongProgressHandler handler) {
        return handler.seekBarRef;
    }

    public static boolean isSeeking(SongProgressHandler handler) {
        return handler.seeking;
    }

    private SongProgressHandler(SeekBar seekBar, TextView timeText, SongControl songControl) {
        // The bar works in percent, 0 to 100, and song progress is scaled to that range in
        // handleMessage.
        seekBar.setMax(100);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(seekListener);
        seekBarRef = new WeakReference<>(seekBar);
        timeTextRef = new WeakReference<>(timeText);
        this.songControl = songControl;
        secondaryProgress = 0;
    }

    public SongProgressHandler(Activity activity, SongControl songControl) {
        // Looks both views up in the activity's current layout, so the content view must be set
        // before this handler is built.
        this((SeekBar) activity.findViewById(R.id.player_seek_bar),
                (TextView) activity.findViewById(R.id.player_time_counter), songControl);
    }

    /**
     * Handles a progress message.
     */
    @Override
    public void handleMessage(Message msg) {

        SeekBar seekBar = seekBarRef.get();
        if (null == seekBar) {

            return;
        }

        int newPosition = msg.arg1;
        int totalDuration = msg.arg2;

        switch (msg.what) {

        case 41:
            // loader progress: arg1 is the loaded percentage
            if (secondaryProgress != msg.arg1) {

                secondaryProgress = msg.arg1;
            }

            seekBar.setSecondaryProgress(msg.arg1);
            break;

        case 42:
            // song progress: arg1 is the position, arg2 the duration
            int player_left = totalDuration - newPosition;
            // When nothing remains, including a zero duration at position zero, the label is
            // cleared, the progress is left as it was and no division happens.
            if (player_left > 0) {

                timeTextRef.get().setText(DateUtils.playerTimeFormat(player_left));
                seekBar.setProgress(newPosition * 100 / totalDuration);
            } else {

                timeTextRef.get().setText("");
            }
            break;

        default:
            break;
        }
    }

    public void updateLoaderProgress(long loaded, long totalSize) {
        // A zero or negative total is ignored, so the percentage never divides by zero.
        if (totalSize <= 0) {
            return;
        }
        Message msg = new Message();
        // Computed in long before the cast: 3 of 4 loaded gives 300/4 = 75.
        msg.arg1 = (int) (loaded * 100 / totalSize);
        msg.what = 41;
        sendMessage(msg);
    }

    public void updateSongProgress() {
        // Ends the polling loop once the control is released, so a released player is not queried.
        if (songControl.isReleased()) {
            return;
        }
        Message msg = new Message();
        int position = songControl.getPosition();
        int duration = songControl.getDuration();
        msg.arg1 = position;
        msg.arg2 = duration;
        msg.what = 42;
        sendMessage(msg);

        // Each call starts its own 100 ms chain, which ends when playback stops or reaches the
        // duration; a second call while a chain runs starts a second chain.
        if (songControl.isPlaying() && position < duration) {
            postDelayed(this::updateSongProgress, 100);
        } else {
            GalmefenLog.verbose(TAG, "Stop song progress " + "pos:" + position + " duration:" + duration + " isPlaying:" + songControl.isPlaying());
        }
    }

    /**
     * Runs asynchronously on the UI thread
     * 
     */
    public void hideProgressBar() {
        // Returns at once if the bar was already collected; otherwise the hide is queued to the UI
        // thread.
        SeekBar seekBar = seekBarRef.get();
        if (null == seekBar) {
            return;
        }
        UiUtils.executeInUi(() -> seekBarRef.get().setVisibility(View.GONE));
    }

    /**
     * Runs asynchronously on the UI thread
     *
     */
    public void hidePlayerTimeCounter() {

        TextView textView = timeTextRef.get();
        if (null == textView) {

            return;
        }

        // Same pattern as hideProgressBar, applied to the time label.
        UiUtils.executeInUi(() -> timeTextRef.get().setVisibility(View.GONE));
    }
}
