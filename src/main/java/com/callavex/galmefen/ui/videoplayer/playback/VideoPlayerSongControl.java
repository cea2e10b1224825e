/*
 * Implements SongControl on an ExoPlayer that initPlayer creates and wraps in ExoPlayerControl.
 * initPlayer calls the fragment's initPlayback once its details are ready. startPlayback prepares
 * the source, reports the song start, plays and attaches the on-screen button handler. A
 * StopWatch2 runs while playing, and release hands its time to the fragment's saveProgress. The
 * player listener is built with this control and reaches the fragment, the ready callback and the
 * playing flag through the static accessors.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import bolts.Task;

import com.callavex.galmefen.ui.videoplayer.MediaPlayerVideoButtonHandler;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.StopWatch2;
import com.callavex.galmefen.video.ExoPlayerControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import unnamed.ActionListener;
import unnamed.SongControlPlayerListener;

public class VideoPlayerSongControl implements SongControl {

    private static final String TAG = VideoPlayerSongControl.class.getSimpleName();
    private ActionListener readyCallback;
    private ExoPlayerControl playerControl;
    private AbstractPlaybackFragment fragment;
    private SimpleExoPlayerView playerView;
    private boolean released = false;
    private StopWatch2 stopWatch = new StopWatch2();
    private boolean playing;

    private final Player.EventListener playerListener = new SongControlPlayerListener(this);

    // Accessors used by the player listener
    public static AbstractPlaybackFragment getFragment(VideoPlayerSongControl control) {
        return control.fragment;
    }

    public static ActionListener setReadyCallback(VideoPlayerSongControl control, ActionListener readyCallback) {
        control.readyCallback = readyCallback;
        return readyCallback;
    }

    public static boolean setPlaying(VideoPlayerSongControl control, boolean playing) {
        control.playing = playing;
        return playing;
    }

    public static ActionListener getReadyCallback(VideoPlayerSongControl control) {
        return control.readyCallback;
    }

    public static String getLogTag() {
        return TAG;
    }

    VideoPlayerSongControl(SimpleExoPlayerView playerView,
                           AbstractPlaybackFragment fragment,
                           ActionListener readyCallback) {
        this.playerView = playerView;
        this.fragment = fragment;
        this.readyCallback = readyCallback;
        this.playing = false;

    }

    void initPlayer() {

        // With no player view or a dead activity, the host activity is finished instead of
        // building a player.
        if (playerView != null && fragment.isActivityAlive()) {

            SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(
                    fragment.getContext(), new DefaultTrackSelector());
            playerView.setPlayer(player);

            // Each call builds a new player, and the listener is added to each new
            // ExoPlayerControl.
            playerControl = new ExoPlayerControl(player);
            playerControl.addListener(playerListener);
            // If details are not ready yet, playback starts later, when the fragment calls
            // initPlayback itself after the user fetch succeeds.
            if (fragment.areDetailsReady())
                fragment.initPlayback();
        } else {
            // Could be called while the activity is not alive
            fragment.getActivity().finish();
        }
    }

    void startPlayback(MediaSource videoSource) {
        // Requires initPlayer to have run, because playerControl is assigned only there.
        playerControl.prepare(videoSource);
        fragment.onSongReady();

        play();

        // The button handler is created 300 ms later on the UI thread, after playback has started.
        Task.delay(300).continueWith((task) -> {
            new MediaPlayerVideoButtonHandler(fragment.getContext(), this, fragment.mPlayerArea, playerControl);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void play() {
        playing = true;
        playerControl.start();
        // The stopwatch is started or resumed here and suspended in pause, and its time is what
        // release passes to saveProgress.
        stopWatch.startOrResume();
    }

    @Override
    public void pause() {
        playing = false;
        playerControl.pause();
        stopWatch.suspendIfNeeded();
    }

    @Override
    public void seekTo(int position) {
        playerControl.seekTo(position);
    }

    @Override
    public void onSongEnd() {
        // At the end the player is rewound to 0 and paused, not released, so the song can be
        // played again.
        seekTo(0);
        pause();
    }

    @Override
    public boolean isPlaying() {
        // Returns false after release, because playerControl is null then, whatever playing holds.
        return playerControl != null && playing;
    }

    @Override
    public boolean isBuffering() {
        return playerControl.isBuffering();
    }

    @Override
    public void release() {
        playing = false;
        if (playerControl != null) {
            playerControl.release();
            playerControl = null;
        }
        // saveProgress gets the stopwatch time as an int, whether or not a player was ever
        // created.
        fragment.saveProgress((int) stopWatch.getTime());
        released = true;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public int getDuration() {
        // Returns 0 when no player exists, before initPlayer or after release.
        return playerControl != null ? playerControl.getDuration() : 0;
    }

    @Override
    public int getPosition() {
        return playerControl != null ? playerControl.getCurrentPosition() : 0;
    }

}
