/*
 * Plays a local recording as audio, using AudioMediaPlayerSongControl with the recording's largest
 * thumbnail.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.view.View;
import android.widget.ImageView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.videoplayer.SongControl;

public class MeAudioPlayerFragment extends MePlayerFragment {

    @Override
    protected SongControl createSongControl(View view) {
        ImageView thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        // No playback start listener is passed, so the control skips that notification.
        return new AudioMediaPlayerSongControl(this, null, thumbnail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first, so a live control exists before playback is prepared.
        initPlayback();
    }

    @Override
    protected void initPlayback() {
        // The file is prepared only when the control is not released, so a released control is not
        // reused.
        if (!mSongControl.isReleased()) {
            ((AudioMediaPlayerSongControl) mSongControl)
                    .prepareMedia(mPlayable.getBiggestThumbnailUrl(), mPlayable.getLocalPath());
        }
    }

    @Override
    protected void stopMediaGracefully() {
        // The placeholder is installed before the old control is released, so other code reading
        // mSongControl never sees the released one.
        SongControl tmp = mSongControl;
        mSongControl = new NullSongControl();
        tmp.release();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_media_player;
    }
}
