/*
 * Drives a song player screen that shows a KML view alongside separately loaded audio, with
 * subclasses supplying the layout and the play and click handling. onCreateView inflates the
 * layout and builds the KMLPlayer, prepareKML prepares it asynchronously, and onKmlPrepared then
 * loads audio either through the audio adapter or by downloading the file. onAudioLoadSuccess runs
 * a countdown and only after it completes starts audio, KML playback and the progress monitor.
 * Monitor ticks in setProgress keep the seek bar, remaining time and KML position in step with the
 * audio clock. Pause, resume, back and error callbacks cancel the monitor and pause or finish
 * through videoPlayerInterface, and most steps first check isActivityAlive.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.callavex.galmefen.BrandUtils;
import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.kml.ProgressHandler;
import com.callavex.galmefen.kml.ProgressMonitor;
import com.callavex.galmefen.kml.kmlparser.StingrayValuesReader;
import com.callavex.galmefen.kml.player.KMLPlayer;
import com.callavex.galmefen.kml.player.VideoPlayer;
import com.callavex.galmefen.kml.ui.KmlView;
import com.callavex.galmefen.songs.entries.CatalogSongEntry;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.fbm.Download;
import com.callavex.galmefen.songs.fbm.Vendor;
import com.callavex.galmefen.ui.widgets.LoaderCountDown;
import com.callavex.galmefen.utils.DateUtils;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.github.florent37.viewanimator.ViewAnimator;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.KmlDownloadCallback;

@SuppressWarnings("FieldCanBeLocal")
public abstract class AbstractKmlPlayerFragment extends PlayerFragment implements
        ProgressHandler.Listener, ProgressMonitor.Listener, VideoPlayer.KmlPlayerListener,
        AudioAdapter.Callback {

    private static final String TAG = AbstractKmlPlayerFragment.class.getSimpleName();
    protected static final int LOADER_DELAY = 1200;
    /**
     * Seek bar maximum, so progress is kept in thousandths of the song rather than whole percent.
     */
    protected static final int PROGRESS_BAR_RANGE = 1000;

    /**
     * Set only by onDurationUpdated, and while it is zero setProgress does nothing, which also
     * avoids dividing by zero.
     */
    protected int mSongDurationMs;
    /**
     * Last position read from the player, also used by getLastPosition as a lower bound so a
     * stopped player cannot report going backwards.
     */
    protected int mLastPositionMs;
    protected CatalogSongEntry mSongEntry;
    protected KMLPlayer mKmlPlayer;

    private ViewGroup externalView;
    private KmlView kmlView;
    public ProgressBar mProgressBar;
    protected TextView playTime;
    private LottieAnimationView preloaderView;
    private LoaderCountDown countDown;
    /**
     * Set once KML preparation succeeds, and isEverythingPrepared needs this and isViewCreated
     * both true.
     */
    protected boolean isKmlPrepared;
    protected boolean isViewCreated;
    /**
     * Guards fetchBackgroundFileOffline against starting a second download, and the download
     * callback reaches it through getPrefetching.
     */
    private AtomicBoolean prefetching = new AtomicBoolean(false);
    /**
     * Created with this fragment as its listener, and every pause, error and end path cancels it
     * so no ticks arrive while playback is stopped.
     */
    private ProgressMonitor progressMonitor = new ProgressMonitor(this);
    /**
     * Static, so it applies to every instance: when true and no local audio exists, onKmlPrepared
     * downloads the audio file instead of loading it through the adapter.
     */
    public static boolean offlineEnabled;

    // access for the background audio download callback
    public static void runCleanupAfterError(AbstractKmlPlayerFragment fragment) {
        fragment.cleanupAfterError();
    }

    public static AtomicBoolean getPrefetching(AbstractKmlPlayerFragment fragment) {
        return fragment.prefetching;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Looked up through videoPlayerInterface on every call instead of being cached, so it always
     * reflects what that interface currently returns.
     */
    public AudioAdapter audioAdapter() {
        return videoPlayerInterface.getAudio();
    }

    @Override
    public void setVolume(float vol) {
    }

    public abstract int getLayout();

    public abstract void play();

    protected boolean isEverythingPrepared() {
        // The audio adapter and recording flag are only logged, and readiness depends on the two
        // flags alone.
        GalmefenLog.debug(TAG, audioAdapter() + " ; " + isKmlPrepared + " ; " + isViewCreated +
                " ; " + mVideoData.userRecording);
        return isKmlPrepared && isViewCreated;
    }

    public abstract void makeViewsClickable();

    /**
     * The KML player is released even when the activity is gone, while the audio adapter is only
     * stopped while the activity is alive.
     */
    public void stopMediaGracefully() {
        GalmefenLog.debug(TAG, "stopping KML and audio");
        releaseKml();
        if(isActivityAlive()) {
            audioAdapter().stop();
        }
    }

    protected void prepareKML() {
        // The listener is attached before preparation starts, so the result of prepareAsync
        // reaches this fragment.
        mKmlPlayer.setKmlPlayerListener(this);
        mKmlPlayer.prepareAsync(); // onKmlPrepared will be called on success or failure
    }

    @Override
    public void onKmlCompletion() {
        if(isActivityAlive()) {
            GalmefenLog.debug(TAG, "onKmlCompletion");
            videoPlayerInterface.onPlaybackEnded();
        } else {
            GalmefenLog.warning(TAG, "onKmlCompletion but activity is dead");
        }
    }

    @Override
    public void onKmlPrepared(VideoPlayer mediaPlayer) {
        GalmefenLog.verbose(TAG, "onPrepared");
        if(isActivityAlive()) {
            if (mediaPlayer == null) { // KML failed, so bail
                videoPlayerInterface.onLoadingFailed();
            } else {
                isKmlPrepared = true;
                GalmefenLog.debug(TAG, "startPlayerSession - starting");
                // With no local audio and offline mode on, the file is downloaded first and the
                // download callback takes over, and otherwise the adapter loads audio and reports
                // back through this fragment's AudioAdapter callbacks.
                if (!mVideoData.hasLocalAudio() && offlineEnabled) {
                    fetchBackgroundFileOffline();
                } else {
                    audioAdapter().loadAudio();
                }
            }
        } else {
            GalmefenLog.warning(TAG, "onPrepared - called when activity is dead");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here because the fragment manager adds the returned view
        // itself.
        View returnedView = inflater.inflate(getLayout(), container, false);

        mProgressBar = returnedView.findViewById(R.id.playback_seekbar);
        mProgressBar.setMax(PROGRESS_BAR_RANGE);
        mProgressBar.setProgress(0);
        // The adapter receives the same bar, so both update one widget scaled to
        // PROGRESS_BAR_RANGE.
        audioAdapter().setProgressBar(mProgressBar);

        playTime = returnedView.findViewById(R.id.play_remaining_time);
        playTime.setText(DateUtils.playerTimeFormat(0));
        mLastPositionMs = 0;

        externalView = returnedView.findViewById(R.id.external_view_holder);
        kmlView = returnedView.findViewById(R.id.kml_player);
        // The KML player must be built after kmlView and externalView are found, since it is
        // handed both.
        createKmlPlayer();

        preloaderView = returnedView.findViewById(R.id.loading_lottie_animation);
        preloaderView.setAnimation(BrandUtils.preloaderAnimation());

        // the countdown is the parent of this view
        View loaderCountDownTxt = returnedView.findViewById(R.id.electroLightGalmefen);
        View parentLoadedView = (View) loaderCountDownTxt.getParent();
        // The cast throws ClassCastException if the layout puts that view under any parent other
        // than a LoaderCountDown.
        countDown = (LoaderCountDown) parentLoadedView;

        return returnedView;
    }

    protected void createKmlPlayer() {

        GalmefenLog.verbose(TAG, "createKmlPlayer");
        // mSongEntry is assigned in onAttach, which Android runs before onCreateView, so it is set
        // by the time this runs.
        mKmlPlayer = new KMLPlayer(this.kmlView, mSongEntry);
        setTrackInfoData(externalView);
        mKmlPlayer.setExternalView(externalView);
    }

    protected void setTrackInfoData(View externalView) {
        setTrackInfoData(externalView, mVideoData.playable);
    }

    /**
     * The given view must contain track_name_text and artist_name_text, otherwise findViewById
     * returns null and setText throws.
     */
    protected void setTrackInfoData(View externalView, IPlayable data) {

        TextView theMainTitleText = externalView.findViewById(R.id.track_name_text);
        theMainTitleText.setText(data.getTitle());

        TextView theArtistNameText= externalView.findViewById(R.id.artist_name_text);
        theArtistNameText.setText(data.getArtist());
    }

    @Override
    public void onNoProgress() {
        GalmefenLog.warning(TAG, "no progress");
        onNetworkError();
    }

    @Override
    public void setProgress() {
        if (mProgressBar != null && mSongDurationMs > 0) {

            int playbackPosition = getCurrentPosition();

            // A value of -1 means no position is known, and then the bar and text are left as they
            // are.
            if (playbackPosition != -1) {
                mLastPositionMs = playbackPosition;
                // For example 45000 ms into a 180000 ms song gives 45000 * 1000 / 180000 = 250 on
                // the bar and 135000 ms shown as remaining.
                int progress = (mLastPositionMs * PROGRESS_BAR_RANGE) / mSongDurationMs;
                mProgressBar.setProgress(progress);
                playTime.setText(DateUtils.playerTimeFormat(mSongDurationMs - mLastPositionMs));
                mKmlPlayer.setCurrentPosition(mLastPositionMs);

            } else if (mLastPositionMs == 0 && mProgressBar.getProgress() > 0) {
                GalmefenLog.warning(TAG, "unexpected state, last position not set");
                // Rebuilds the position from the bar, for example bar 250 of a 180000 ms song
                // gives 180000 * 250 / 1000 = 45000 ms.
                mLastPositionMs = (mSongDurationMs * mProgressBar.getProgress()) / PROGRESS_BAR_RANGE;
            }
        }
    }

    @Override
    public int getCurrentPosition() {
        if (!isActivityAlive()) {
            return 0;
        }
        int currentMs = audioAdapter().getCurrentPosition();
        if (currentMs >= 0) {
            return currentMs;
        }
        if (mKmlPlayer != null) {
            return mKmlPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void onAudioLoadSuccess() {

        if (!isActivityAlive()) {
            GalmefenLog.debug(TAG, "onAudioLoadSuccess - activity is not alive");
            return;
        }

        GalmefenLog.debug(TAG, "onAudioLoadSuccess");

        // hide the Preloader and kml, will be revealing them after countdown with animation :)
        hideLoadingViews();

        // starting countdown
        UiUtils.executeInUi(() -> countDown.setVisibility(View.VISIBLE));
        // The continuation runs once the countdown ends, and a cancelled countdown (as from
        // didStopInPrePlayState) or a faulted one finishes the activity instead of starting
        // playback.
        countDown.start().continueWith((task) -> {

            if (!isActivityAlive()) {
                return null;
            }

            if (!task.isFaulted() && !task.isCancelled()) {
                // Views are revealed and audio starts before KML playback and the monitor, and
                // views become clickable only after everything is running.
                videoPlayerInterface.onPlay();
                hideLoadingViews();
                revealPlayerViews();
                audioAdapter().startPlayback();
                play();
                progressMonitor.start();
                makeViewsClickable();
            } else {

                GalmefenLog.debug(TAG, "onAudioLoadSuccess - countdown " +
                        (task.isCancelled()?"cancelled" : "faulted"));
                hideLoadingViews();
                videoPlayerInterface.onFinishActivity();
            }
            return null;
        });
    }

    @Override
    public void onNetworkError() {
        GalmefenLog.warning(TAG, "network error");
        // The monitor is cancelled and playback paused before the dialog, so no further ticks or
        // no-progress reports stack up behind it.
        progressMonitor.cancel();
        pause();

        if(isActivityAlive()) {

            DialogHelper.showAlertDialog(
                    R.string.error_network,
                    GalmefenApplication.isNetworkConnected() ? R.string.error_in_playback
                            : R.string.error_no_network,
                    getActivity(), (dialog, positiveButton) -> showPauseView(false));
            BqEvent.songError(0);
        }
    }

    @Override
    public void onLoadingError(String error) {
        GalmefenLog.error(TAG, "error loading playback: " + error);
        progressMonitor.cancel();
        fetchBackgroundFileOffline();
    }

    private void cleanupAfterError() {
        // Removes the local audio file before reporting the error.
        if(mVideoData.hasLocalAudio()) {
            GalmefenLog.info(TAG, "deleting local cached file");
            new File(mVideoData.getAudioPath()).delete();
        }
        if(isActivityAlive()) {
            videoPlayerInterface.onRecordingError();
        }
    }

    @Override
    public void onEndOfPlayback() {
        progressMonitor.cancel();
        if(isActivityAlive()) {
            videoPlayerInterface.onFinishActivity();
        }
    }

    /**
     * Synchronized together with the atomic flag, so concurrent callers start at most one
     * download, and the flag is not cleared within this class.
     */
    public synchronized void fetchBackgroundFileOffline() {
        if(prefetching.get()) {
            GalmefenLog.debug(TAG, "already pre-fetching background audio");
            return;
        }
        // Called before reading the local path so the playable has a destination for the download.
        mVideoData.prepareLocalAudio();
        GalmefenLog.debug(TAG, "pre-fetching background audio");
        File backGroundFile = new File(mVideoData.playable.getLocalPath());
        prefetching.set(true);
        Download.fetch(mVideoData.playable.getURL(), backGroundFile, new KmlDownloadCallback(this));
    }

    /**
     * Only Stingray songs get an offset, computed from the KML metadata and applied to the audio
     * player.
     */
    protected void adjustStingrayOffset() {
        // adjust audio start to sync kml and audio
        if (mSongEntry.getVendor() == Vendor.STINGRAY) {
            StingrayValuesReader.calculateAndSetOffset(mKmlPlayer.getMetaData(),
                    audioAdapter().getPlayer());
        }
    }

    /**
     * Checks for a null KML player because releaseKml clears it, so pausing after a release or
     * restart still works.
     */
    public void pause() {
        progressMonitor.cancel();
        if (audioAdapter().isPlaying()) {
            audioAdapter().pause();
        }
        if (mKmlPlayer != null) {
            mKmlPlayer.pause();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The playable's entry must be a CatalogSongEntry, and the adapter callback is registered
        // before any view or playback exists.
        mSongEntry = (CatalogSongEntry) mVideoData.playable.getVideoEntry();
        audioAdapter().setCallback(this);
    }

    @Override
    public void showPauseView(boolean showCountdown) {
        // The monitor is cancelled again after the superclass shows the pause view, in addition to
        // the cancel inside pause.
        pause();
        super.showPauseView(showCountdown);
        progressMonitor.cancel();
    }

    /**
     * Pre-play means the loader animation or the countdown is still running, so playback has not
     * started.
     */
    protected boolean isPrePlayState() {
        return preloaderView.isAnimating() || countDown.isRunning();
    }

    protected boolean didStopInPrePlayState() {
        // Stopping during the loader or countdown finishes the activity unless a restart is in
        // progress, and returning true tells the caller not to pause.
        if (isPrePlayState() && isActivityAlive() && !videoPlayerInterface.isRestarting()) {
            preloaderView.cancelAnimation();
            countDown.cancel();
            videoPlayerInterface.onFinishActivity();
            return true;
        }
        return false;
    }

    @Override
    public void onPausePlayer(boolean showCountdown) {
        progressMonitor.cancel();
        if (!didStopInPrePlayState()) {
            // The pause view is shown only if audio is playing and everything is prepared, and the
            // caller's showCountdown flag is passed inverted.
            if (isPlaying() && isEverythingPrepared()) {
                pause();
                if (isAdded()) {
                    showPauseView(!showCountdown);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isRestarting = false;
            if (isNotPaused()) {
                // The adapter's onResume result says whether it is restarting, and in that case no
                // pause view is shown.
                isRestarting = audioAdapter().onResume();
            } else {
                audioAdapter().pause();
            }

        if (!isRestarting && isAdded() && isEverythingPrepared()) {
            // The countdown is requested only when not recording.
            showPauseView(!isRecording());
        }
    }

    public void resume() {
        GalmefenLog.debug(TAG, "resume");
        if (isActivityAlive() && mKmlPlayer != null) {
            // Audio is resumed only after the KML player starts, and a KML player that was never
            // prepared throws and is reported as a recording error.
            try {
                mKmlPlayer.start();
                audioAdapter().resume();
                progressMonitor.start();
            } catch (KMLPlayer.KmlNotPrepared kmlNotPrepared) {
                GalmefenLog.error(TAG, kmlNotPrepared);
                videoPlayerInterface.onRecordingError();
            }
        } else {
            GalmefenLog.warning(TAG, "cannot resume");
        }
    }

    @Override
    public void onUserResume() {
        GalmefenLog.debug(TAG, "onUserResume");
        resume();
    }

    @Override
    public void onUserQuit() {
        GalmefenLog.debug(TAG, "onUserQuit");
        audioAdapter().stop();
        progressMonitor.cancel();
    }

    @Override
    public void onUserRestart() {
        GalmefenLog.debug(TAG, "onUserRestart");
        // Audio is paused, the loader shown at once with no delay, and then the KML player is
        // released and audio stopped.
        if (videoPlayerInterface != null && audioAdapter() != null) {
            audioAdapter().pause();
        }
        startLoadingAnimation(0);
        stopMediaGracefully();
    }

    @Override
    public void onDurationUpdated(int newDurationMs) {
        mSongDurationMs = newDurationMs;
    }

    @Override
    public boolean onBackPressed() {
        GalmefenLog.info(TAG, "onBackPressed()");

        if (!isPrePlayState()) {
            // show the pause view
            showPauseView(true);
            return true;
        } else { // countDown or loader animation is on
            if (isActivityAlive()) {
                videoPlayerInterface.onFinishActivity();
            }

            return true;
        }
    }

    @Override
    public int getLastPosition() {
        int position = mLastPositionMs;
        if (isActivityAlive()) {
            position = getCurrentPosition();
            if (position < mLastPositionMs) {
                position = mLastPositionMs;
            }
        }
        GalmefenLog.debug(TAG, "last position: " + position);
        return position;
    }

    @Override
    public boolean isPlaying() {
        return audioAdapter().isPlaying();
    }

    public void releaseKml() {
        // Set to null after release so later pause, resume and position calls skip it.
        if (mKmlPlayer != null) {
            mKmlPlayer.release();
            mKmlPlayer = null;
        }
    }

    /**
     * The animation starts at once, while dimming the views to 0.1 alpha and showing the loader
     * wait for the delay and happen only if nothing is playing and the countdown is not running.
     */
    protected void startLoadingAnimation(int delay) {
        preloaderView.playAnimation();
        UiUtils.executeDelayedInUi(delay,
                () -> {
                    if (isActivityAlive() && !isPlaying() && !countDown.isRunning()) {
                        // while pre_load animation is playing make the kml transparent
                        if (externalView.getVisibility() == View.VISIBLE) {
                            externalView.setAlpha(0.1f);
                        }
                        if (kmlView.getVisibility() == View.VISIBLE) {
                            kmlView.setAlpha(0.1f);
                        }

                        preloaderView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Views become INVISIBLE rather than GONE, so the layout keeps their space for
     * revealPlayerViews to fade them in.
     */
    private void hideLoadingViews() {
        UiUtils.executeInUi(() -> {
            if (isActivityAlive()) {
                preloaderView.cancelAnimation();
                preloaderView.setVisibility(View.GONE);
                kmlView.setVisibility(View.INVISIBLE);
                externalView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void revealPlayerViews() {
        // A 300 ms crossfade brings the KML and track views from alpha 0 to 1 while fading the
        // countdown out, then removes the countdown from layout.
        UiUtils.executeInUi(() -> {
            kmlView.setVisibility(View.VISIBLE);
            externalView.setVisibility(View.VISIBLE);
            ViewAnimator.animate(kmlView, externalView)
                    .alpha(0f, 1f)
                    .andAnimate(countDown)
                    .alpha(1f, 0f)
                    .duration(300)
                    .onStop(() -> countDown.setVisibility(View.GONE))
                    .start();
        });
    }
}
