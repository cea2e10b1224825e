/*
 * Plays a YouTube video next to a separately loaded audio recording, and starts them only once
 * both sides are marked ready. initPlayer sets up the YouTube player on the UI thread after a 300
 * ms delay, and initAudio builds the audio wrapper. The static accessors expose the private fields
 * to code that holds an instance, such as the listener objects built with this control, and
 * readiness is changed only through setPlayerReady and setMediaReady. Position and play state come
 * from the YouTube player, while duration comes from the audio wrapper. release saves progress,
 * tears both down and marks the control released.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ui.videoplayer.AudioPlaybackWrapper;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.ui.videoplayer.YoutubeInitializationListener;
import com.callavex.galmefen.utils.StopWatch2;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import tv.galmefen.audio.AudioPlayer;

import unnamed.AudioLoadCallback;
import unnamed.ResultListener;
import unnamed.YoutubeInitListener;
import unnamed.YoutubePlaybackListener;
import unnamed.YoutubePlayerStateListener;

public class YoutubeSongControl implements SongControl {

    private static final String TAG = YoutubeSongControl.class.getSimpleName();

    private final AbstractPlaybackFragment fragment;
    private YouTubePlayer player;
    private AudioPlaybackWrapper audioPlayback;
    private ResultListener startCallback;
    private String videoId;

    /**
     * Set to true only by release and never cleared, so a released control stays released.
     */
    private boolean released = false;

    /**
     * Its elapsed time, cast to int, is saved as progress in release. pause suspends it.
     */
    private StopWatch2 stopWatch = new StopWatch2();

    /**
     * Each of these listeners is built with a reference to this control.
     */
    private YoutubeInitializationListener.Callback initCallback = new YoutubeInitListener(this);

    private AudioPlayer.Callback audioCallback = new AudioLoadCallback(this);

    private YouTubePlayer.PlayerStateChangeListener playerStateListener = new YoutubePlayerStateListener(this);

    private YouTubePlayer.PlaybackEventListener playbackEventListener = new YoutubePlaybackListener(this);

    /**
     * startPlaybackIfReady plays only when both flags are true. release clears both.
     */
    private boolean playerReady, mediaReady;

    public static AbstractPlaybackFragment getFragment(YoutubeSongControl control) {
        return control.fragment;
    }

    public static YouTubePlayer setPlayer(YoutubeSongControl control, YouTubePlayer player) {
        control.player = player;
        return player;
    }

    public static boolean setPlayerReady(YoutubeSongControl control, boolean playerReady) {
        control.playerReady = playerReady;
        return playerReady;
    }

    public static YouTubePlayer getPlayer(YoutubeSongControl control) {
        return control.player;
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean setMediaReady(YoutubeSongControl control, boolean mediaReady) {
        control.mediaReady = mediaReady;
        return mediaReady;
    }

    public static YouTubePlayer.PlayerStateChangeListener getPlayerStateListener(YoutubeSongControl control) {
        return control.playerStateListener;
    }

    public static YouTubePlayer.PlaybackEventListener getPlaybackEventListener(YoutubeSongControl control) {
        return control.playbackEventListener;
    }

    public static String getVideoId(YoutubeSongControl control) {
        return control.videoId;
    }

    public static void tryStartPlayback(YoutubeSongControl control) {
        control.startPlaybackIfReady();
    }

    public static AudioPlaybackWrapper getAudioPlayback(YoutubeSongControl control) {
        return control.audioPlayback;
    }

    public static StopWatch2 getStopWatch(YoutubeSongControl control) {
        return control.stopWatch;
    }

    /**
     * Nothing starts here: initPlayer and initAudio must be called before readiness can be
     * reached.
     */
    YoutubeSongControl(final AbstractPlaybackFragment fragment, ResultListener startCallback, String videoId) {
        this.fragment = fragment;
        this.startCallback = startCallback;
        this.videoId = videoId;
        playerReady = false;
        mediaReady = false;
    }

    /**
     * fragment.onSongReady runs right away, before the delayed block below has run.
     */
    void initPlayer() {

        // initialize the YouTube player after a short delay
        Task.delay(300).continueWith(task -> {
            // The cast assumes the layout holds a YouTube player fragment under this id. The
            // result of initialization arrives through initCallback.
            YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment) fragment
                    .getChildFragmentManager().findFragmentById(R.id.fragment_youtube_player);
            youTubePlayerFragment.initialize(GalmefenSettings.getInstance().getYoutubeApiKey(),
                    new YoutubeInitializationListener(fragment.getActivity(), initCallback));
            if (fragment.areDetailsReady()) {
                fragment.initPlayback();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        fragment.onSongReady();
    }

    public void initAudio(String recording) {
        GalmefenLog.debug(TAG, "initAudio " + recording);
        audioPlayback = new AudioPlaybackWrapper(recording, audioCallback);
    }


    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        GalmefenLog.debug(TAG, "release");
        fragment.saveProgress((int)stopWatch.getTime());
        if (player != null) {
            player.pause();
            player.release();
            player = null;
        }
        if (audioPlayback != null) {
            audioPlayback.release();
            audioPlayback = null;
        }
        mediaReady = false;
        playerReady = false;
        released = true;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public int getDuration() {
        // Returns 0 before initAudio has run or after release.
        return audioPlayback != null ? audioPlayback.getDuration() : 0;
    }

    @Override
    public int getPosition() {
        // Position is read from the video, whereas getDuration reads the audio, so the two values
        // come from different sources.
        return player != null ? player.getCurrentTimeMillis() : 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(int millis) {
        GalmefenLog.debug(TAG, "seekTo " + millis);
        if (audioPlayback != null) {
            audioPlayback.seekTo(millis);
            audioPlayback.pause();

        }
        if (player != null) {
            player.seekToMillis(millis);
        }
    }

    @Override
    public void pause() {
        GalmefenLog.debug(TAG, "pause");
        // The stop watch is suspended so that paused time is not counted in the saved progress.
        stopWatch.suspendIfNeeded();
        if (player != null) {
            player.pause();
        }
        if (audioPlayback != null) {
            audioPlayback.pause();
        }
    }

    @Override
    public void play() {
        GalmefenLog.debug(TAG, "play");
        // Only the YouTube player is started here. This method does not touch the audio wrapper.
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onSongEnd() {
        GalmefenLog.debug(TAG, "songEnd");
        // Rewinds both sources to 0 and pauses them, but only when both exist. If either is
        // missing, nothing happens.
        if (player != null && audioPlayback != null) {
            player.seekToMillis(0);
            audioPlayback.seekTo(0);
            pause();
        }
    }

    private void startPlaybackIfReady() {
        if (playerReady && mediaReady) {
            GalmefenLog.debug(TAG, "all good - playing");
            // startCallback fires once and is then nulled, so later readiness changes do not fire
            // it again.
            if (startCallback != null) {
                startCallback.onResult();
                startCallback = null;
            }
            play();
        } else {
            // Keeps both sources halted while either side is not ready.
            pause();
        }
    }
}
