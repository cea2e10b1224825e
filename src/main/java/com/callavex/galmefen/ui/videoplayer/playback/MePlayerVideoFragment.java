/*
 * Plays a local video recording through an ExoPlayer-based VideoPlayerSongControl. initPlayback
 * first opens and closes the file to check it can be read, then builds an extractor media source
 * and passes it to the control. stopMediaGracefully swaps in a NullSongControl before releasing
 * the old control.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.net.Uri;
import android.view.View;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;

public class MePlayerVideoFragment extends MePlayerFragment {

    private static final String LOG_TAG = MePlayerVideoFragment.class.getSimpleName();

    /**
     * Assumes mSongControl is the VideoPlayerSongControl from createSongControl; after
     * stopMediaGracefully swaps in the null control, this cast would fail.
     */
    VideoPlayerSongControl playerControl() {
        return (VideoPlayerSongControl)mSongControl;
    }

    @Override
    protected SongControl createSongControl(View view) {
        SimpleExoPlayerView playerView = (SimpleExoPlayerView)view.findViewById(R.id.song_video);
        // No playback start listener is passed.
        return new VideoPlayerSongControl(playerView, this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is initialised only when the control is live and the host activity is alive.
        if (!mSongControl.isReleased() && isActivityAlive()) {
            playerControl().initPlayer();
        }
    }

    @Override
    protected void initPlayback() {
        try {
            DataSpec dataSpec = new DataSpec(Uri.parse(mPlayable.getLocalPath()));
            final FileDataSource fileDataSource = new FileDataSource();

            // Opening and closing the file once makes an unreadable or missing file throw here,
            // which leads to apologizeAndFinish.
            fileDataSource.open(dataSpec);
            fileDataSource.close();

            // The factory hands back a fresh source each time the media source asks for one.
            DataSource.Factory factory = ()-> new FileDataSource();

            // The Uri comes from the checked DataSpec, and the handler and event listener
            // arguments are left null.
            final ExtractorMediaSource audioSource = new ExtractorMediaSource(dataSpec.uri,
                    factory, new DefaultExtractorsFactory(), null, null);

            // Playback is not started on a control that was released in the meantime.
            if (!mSongControl.isReleased()) {
                playerControl().startPlayback(audioSource);
            }

        } catch (Exception e) {
            GalmefenLog.error(LOG_TAG, e);
            apologizeAndFinish();
        }
    }

    @Override
    protected void stopMediaGracefully() {
        // Swapping before releasing means other code reading the field never sees the released
        // control.
        SongControl tmp = mSongControl;
        mSongControl = new NullSongControl();
        tmp.release();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_video_player;
    }

}
