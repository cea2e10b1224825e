/*
 * Plays an audio file with the platform MediaPlayer and controls it for a playback fragment.
 * prepareMedia loads the thumbnail, sets the data source and prepares asynchronously. Once
 * prepared, it notifies the listener and the fragment, starts playback and, after a short delay,
 * creates the on-screen buttons on the UI thread. A stopwatch tracks time spent playing, and
 * release() saves that time to the fragment.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;

import bolts.Task;

import com.callavex.galmefen.ui.videoplayer.MediaPlayerVideoButtonHandler;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.StopWatch2;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.WeakReference;

import unnamed.PlaybackStartListener;

public class AudioMediaPlayerSongControl implements SongControl {

    private static final String LOG_TAG = AudioMediaPlayerSongControl.class.getSimpleName();

    /**
     * Held weakly so the control does not keep a destroyed fragment alive; each callback checks it
     * again.
     */
    private WeakReference<AbstractPlaybackFragment> fragmentRef;
    /**
     * Runs only while playing: resumed in play, suspended in pause, and read once in release.
     */
    private StopWatch2 playbackTimer;
    /**
     * Updated by the info listener between buffering start and end events.
     */
    private boolean buffering = false;
    private MediaPlayer mediaPlayer;
    private MediaPlayerVideoButtonHandler buttonHandler;
    private ImageView thumbnailView;
    private PlaybackStartListener listener;
    /**
     * Makes release run at most once.
     */
    private boolean released = false;

    AudioMediaPlayerSongControl(AbstractPlaybackFragment fragment, PlaybackStartListener listener, ImageView thumbnailView) {
        playbackTimer = new StopWatch2();
        fragmentRef = new WeakReference<>(fragment);
        this.thumbnailView = thumbnailView;
        this.listener = listener;
    }

    /**
     * Must be called before pause, seekTo, getDuration, getPosition or isPlaying, which all use
     * mediaPlayer.
     */
    void prepareMedia(String thumbnailUrl, String mp3Link) {
        AbstractPlaybackFragment fragment = fragmentRef.get();
        if (fragment == null) {
            GalmefenLog.warning(LOG_TAG, "fragment is null");
            return;
        }

        // A null or empty thumbnail URL skips image loading, leaving the view unchanged.
        if (!Strings.isNullOrEmpty(thumbnailUrl)) {
            Picasso.with(fragment.getContext())
                    .load(thumbnailUrl)
                    .into(thumbnailView);
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // An unreadable source asks the fragment to apologize and finish, and no listeners are
        // installed.
        try {
            mediaPlayer.setDataSource(mp3Link);
        } catch (SecurityException | IOException e) {
            GalmefenLog.error(LOG_TAG, e);
            fragment.apologizeAndFinish();
            return;
        }

        mediaPlayer.setOnPreparedListener(player -> {
            AbstractPlaybackFragment f = fragmentRef.get();
            if (f == null) return;

            // The order is listener, fragment onSongReady, then play, so the fragment is ready
            // before the progress update that play triggers.
            if (listener != null) listener.onPlaybackStart();

            f.onSongReady();
            play();

            // This creates drawable buttons, must run in UI
            Task.delay(200L).continueWith(t -> {
                AbstractPlaybackFragment fragment1 = fragmentRef.get();
                if (fragment1 != null) {
                    if (buttonHandler != null) {
                        buttonHandler.toggleInteraction(false);
                    }
                    buttonHandler = new MediaPlayerVideoButtonHandler(
                            fragment1.getContext(), AudioMediaPlayerSongControl.this,
                            fragment1.mPlayerArea, mediaPlayer);
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);

        });

        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false;
            }
            return false; // true indicates we handled the event
        });

        mediaPlayer.setOnBufferingUpdateListener((mp, percents) -> {
            // The buffered amount arrives as a percentage, so it is passed with 100 as the total.
            fragment.mSongProgressHandler.updateLoaderProgress(percents, 100L);
        });

        // Returns right away; playback starts from the prepared listener above.
        mediaPlayer.prepareAsync();
    }

    @Override
    public boolean isBuffering()
    {
        return this.buffering;
    }

    @Override
    public void pause() {
        GalmefenLog.verbose(LOG_TAG, "pause");
        mediaPlayer.pause();
        playbackTimer.suspendIfNeeded();
    }

    @Override
    public void seekTo(int posMillis) {
        mediaPlayer.seekTo(posMillis);
    }

    @Override
    public void play() {
        GalmefenLog.verbose(LOG_TAG, "play");
        AbstractPlaybackFragment fragment = fragmentRef.get();
        if (fragment != null) {
            mediaPlayer.start();
            // Nothing starts if the fragment is gone, so no progress update reaches a missing
            // handler.
            playbackTimer.startOrResume();
            fragment.mSongProgressHandler.updateSongProgress();
        }
    }

    @Override
    public void onSongEnd() {
        GalmefenLog.verbose(LOG_TAG,"onSongEnd");
        // At the end of the song the player rewinds to the start and pauses rather than stopping.
        seekTo(0);
        pause();
    }

    @Override
    public void release() {
        AbstractPlaybackFragment fragment = fragmentRef.get();

        // Returns without releasing if already released, if prepareMedia never created a player,
        // or if the fragment is gone.
        if (released || mediaPlayer == null || fragment == null) {
            return;
        }

        mediaPlayer.release();
        // Saves the stopwatch reading, truncated to int, as the fragment's progress.
        fragment.saveProgress((int) playbackTimer.getTime());
        released = true;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
