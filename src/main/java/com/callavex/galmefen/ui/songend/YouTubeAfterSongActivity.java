/*
 * After-song screen whose backing track is a YouTube video. setupYouTubeUi runs once, guarded by
 * uiSet, and only for a YouTube playable when the recording can be saved. It initialises the
 * player fragment, which hands the player back through setYouTubePlayer. A play request made after
 * the UI is set but before the player arrives is deferred through pendingPlay. Pause, resume, seek
 * and save mirror the audio state onto the YouTube player, getBackingTrack wraps it in
 * YouTubeSyncPlayer for synchronisation, and onDestroy releases it.
 */
package com.callavex.galmefen.ui.songend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.audio.manualsynchronizationtools.FbmAudioSync;
import com.callavex.galmefen.ui.PostrollHelper;
import com.callavex.galmefen.ui.videoplayer.YoutubeInitializationListener;
import com.callavex.galmefen.usermanagement.VirtualCurrency;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.YouTubePlaybackListener;
import unnamed.YouTubeStateListener;
import unnamed.YouTubeSyncPlayer;

public class YouTubeAfterSongActivity extends AfterSongActivity implements
        YoutubeInitializationListener.Callback {

    private static final String logTag = "YouTubeAfterSongActivity";

    /**
     * Null until setYouTubePlayer and again after onDestroy; isPlayerReady tests exactly this.
     */
    private YouTubePlayer youTubePlayer;

    private boolean pendingPlay = false;
    /**
     * Set once by setupYouTubeUi; it stops the setup from running again when called through
     * setupUi or enableAllButtons.
     */
    private AtomicBoolean uiSet = new AtomicBoolean(false);

    private PostrollHelper postrollHelper;

    private YouTubePlayer.PlayerStateChangeListener stateListener = new YouTubeStateListener(this);
    YouTubePlayer.PlaybackEventListener playbackListener =new YouTubePlaybackListener(this);


    /**
     * Lets code outside the class trigger the private overlay removal.
     */
    public static void hideOverlayFor(YouTubeAfterSongActivity activity){
        activity.hideYouTubeOverlay();
    }

    public static String getLogTag(){
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postrollHelper = new PostrollHelper(this);
    }

    private boolean isPlayerReady() {
        return null != youTubePlayer;
    }

    @Override
    protected void inflateUi() {
        FrameLayout portraitView = (FrameLayout) findViewById(R.id.video_container_portrait);
        LayoutInflater inflater = getLayoutInflater();

        // The fullscreen layout replaces the container's children, while the locked layout is
        // added without clearing them.
        if(VirtualCurrency.getInstance().canSaveRecording()){
            portraitView.removeAllViews();
            inflater.inflate(R.layout.activity_after_song_fullscreen, portraitView);
        }
        else {
            inflater.inflate(R.layout.activity_after_song_locked, portraitView);
        }
    }

    @Override
    protected void setupUi() {
        setupYouTubeUi();
        super.setupUi();
    }

    @Override
    protected void conditionallyPlayMedia() {
        if (VirtualCurrency.getInstance().canSaveRecording()) {
            enableAllButtons(true, true);
            // Once the YouTube UI is set up but the player is not yet ready, playback is deferred
            // through pendingPlay to setYouTubePlayer.
            if(isPlayerReady()){
                youTubePlayer.play();
            }
            else if (uiSet.get()) {
                // Deferral happens only once the UI is set; before that, the request is not
                // remembered.
                pendingPlay = true;
            }
        } else {
            showGetVipBeforeSave(49154);
        }
    }

    private void setupYouTubeUi(){

        if (null==mVideoData || null==mVideoData.playable){
            GalmefenLog.debug(logTag, "YouTube UI not set. mVideoData: " + mVideoData + " mVideoData.playable: null");
            return;
        }

        if (!mVideoData.playable.isYouTube() || !VirtualCurrency.getInstance().canSaveRecording() || uiSet.get()) {
            GalmefenLog.debug(logTag, "YouTube UI not set. cansave: " + VirtualCurrency.getInstance().canSaveRecording() + " youtubeUiSet:" + uiSet.get());
            return;
        }

        // Set before the fragment lookup, so a failed lookup still blocks any retry.
        uiSet.set(true);
        YouTubePlayerSupportFragment fragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
        if (null == fragment || fragment.isDetached()){
            try {
                finish(); //immediate exit
                GalmefenLog.error(logTag, "YouTube UI failed to find youtube_fragment");
            } catch (Throwable e) {
                GalmefenLog.error(logTag, e);
            }
            return;
        }


        fragment.initialize(GalmefenSettings.getInstance().getYoutubeApiKey(),
                new YoutubeInitializationListener(this,this));

        // The waveform height is captured before showWaveform and restored afterwards, but only if
        // it was positive.
        int height = 0;
        if (null!=mWaveform) {
            height = mWaveform.getHeight();
        }

        showWaveform();

        if (height>0) {
            // restore the height the waveform had before it was shown
            mWaveform.setHeight(height);
        }

        GalmefenLog.debug(logTag, "YouTube UI set");
        super.setupUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after release makes isPlayerReady false, so later calls skip the player.
        if(youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
        // The postroll is offered only when the song was cancelled.
        if (mWasCancelled) {
            postrollHelper.showIfPossible();
        }
    }

    @Override
    protected void onUserTrackEnded() {
        super.onUserTrackEnded();
        if(youTubePlayer != null) {
            try {
                youTubePlayer.pause();
            }
            catch(IllegalStateException ex){
                GalmefenLog.error(logTag,ex);
            }
        }
    }

    @Override
    public void setYouTubePlayer(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
        this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        this.youTubePlayer.setPlayerStateChangeListener(stateListener);
        this.youTubePlayer.setPlaybackEventListener(playbackListener);

        // Carries out a play request that arrived before the player was ready.
        if(pendingPlay){
            this.youTubePlayer.play();
        }
    }

    @Override
    public String getVideoId() {
        // Assumes mVideoData and its playable are non-null.
        return mVideoData.playable.getVideoId();
    }

    @Override
    protected void seekAndResume(double seekTo, boolean seekBack){
        // seekBack is ignored; every seek goes straight to seekTo.
        seekTo(seekTo);
    }

    @Override
    protected void seekTo(double seekTo){

        GalmefenLog.verbose(logTag, "seekTo " + seekTo);

        if(!isAlive() || null == youTubePlayer) {
            return;
        }

        try{
            // Exact comparison: with a duration of 180000 and seekTo 180000 the video rewinds to
            // 0, and both players pause if it was playing. Any other value is truncated, so 1234.9
            // seeks to 1234 ms.
            if (getAudioPlayerDuration() == seekTo) {
                // seeking to the very end rewinds to the start and pauses
                youTubePlayer.seekToMillis(0);
                if (isPlayerReady() && youTubePlayer.isPlaying()) {
                    pauseAudio();
                    youTubePlayer.pause();
                }
            } else {
                youTubePlayer.seekToMillis((int) seekTo);
            }
        }
        catch(IllegalStateException ex){
            GalmefenLog.error(logTag,ex);
        }
    }

    @Override
    public void enableAllButtons(boolean enabled, boolean enable){
        super.enableAllButtons(enabled, enable);

        if(!enabled){
            return;
        }

        // Builds the YouTube UI on a later enable if saving was not allowed when it was first
        // skipped.
        if(VirtualCurrency.getInstance().canSaveRecording() && !uiSet.get()){
            inflateUi();
            setupYouTubeUi();
        }

        setupTitle();
    }

    @Override
    protected void pauseForSave(){
        if(isPlayerReady()){
            // The player is chromeless during saving; notifyFailedSaving switches it back to
            // MINIMAL on the UI thread.
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        }
        pauseAudio();
        if(isPlayerReady() && youTubePlayer.isPlaying()){ //Pause the backing track
            youTubePlayer.pause();
        }
    }

    @Override
    protected void notifyFailedSaving() {
        super.notifyFailedSaving();
        if (null != youTubePlayer) {
            runOnUiThread(() -> youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL));
        }
    }

    @Override
    public void resumeAudio(){
        // While a save is in progress, neither the video nor the audio resumes.
        if(mSaveState == SaveState.SAVING_IN_PROGRESS){
            GalmefenLog.verbose(logTag,"resumeAudio - being saved");
            return; //never allow to resume as long as we are saving
        }
        if(isPlayerReady()){
            GalmefenLog.verbose(logTag, "resumeAudio. youtube playing: " + youTubePlayer.isPlaying());
            if(!youTubePlayer.isPlaying()){ //Resume the backing track
                youTubePlayer.play();
            }
        }
        setTitleMarquee(false);
        super.resumeAudio();
    }

    private void hideYouTubeOverlay() {
        ViewGroup vg = (ViewGroup) findViewById(R.id.youtube_fragment);

        // Each index is read from the current group; the walk moves down only when the child is
        // itself a ViewGroup and stops moving once a lookup finds nothing.
        int[] children = {0, 0, 3, 0, 5}; //child indexes leading down to the overlay view

        View tmp = null;
        for (int child : children) {
            if (null!=vg) {
                tmp = vg.getChildAt(child);
                if (tmp instanceof ViewGroup) vg = (ViewGroup) tmp;
            }
        }

        // Hides and removes the last view the walk reached.
        if (null!=tmp) {
            tmp.setVisibility(View.GONE);
            vg.removeView(tmp);
        }
    }

    /**
     * The marquee is turned on by pauseAudio and off by resumeAudio.
     */
    void setTitleMarquee(boolean isMarquee){
        TextView songTitle = (TextView)findViewById(R.id.surface_title);
        if(null != songTitle) {
            // -1 repeats the marquee forever
            songTitle.setMarqueeRepeatLimit(isMarquee ? -1 : 0);
        }
    }


    @Override
    public void pauseAudio(){
        setTitleMarquee(true);
        super.pauseAudio();
    }

    @Override
    @SuppressLint("MissingSuperCall") // intentional
    protected void onSaveInstanceState(Bundle state) {
        // intentionally does not call super
    }

    @Override
    protected FbmAudioSync.Player getBackingTrack() {

        if (mVideoData.playable.isYouTube()) {
            return new YouTubeSyncPlayer(youTubePlayer);
        }
        else {
            return super.getBackingTrack();
        }
    }
}
