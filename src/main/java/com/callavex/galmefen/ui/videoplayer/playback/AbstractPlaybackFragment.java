/*
 * Base fragment for playback screens that owns a SongControl and its SongProgressHandler.
 * Subclasses provide the layout, the control, playback start and the stopping logic. Pause stops
 * the media, and resume builds a new control when none exists or the current one reports released.
 * Activity calls go through a cast to AbstractPlaybackActivity, so the host must be of that type.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.ui.videoplayer.SongProgressHandler;
import com.callavex.galmefen.utils.GalmefenLog;

public abstract class AbstractPlaybackFragment extends Fragment {

    private static final String LOG_TAG = AbstractPlaybackFragment.class.getSimpleName();

    /**
     * Filled by inflateBasic; the button handler in AudioMediaPlayerSongControl draws its buttons
     * into it.
     */
    protected RelativeLayout mPlayerArea;
    public SongControl mSongControl;
    public SongProgressHandler mSongProgressHandler;

    protected boolean showArtist() {
        return true;
    }

    public void apologizeAndFinish() {
        // Returns quietly when the fragment is detached, since getActivity() is then null.
        AbstractPlaybackActivity activity = (AbstractPlaybackActivity)getActivity();
        if (activity != null) {
            activity.apologizeAndFinish();
        }
    }

    public boolean isActivityAlive() {
        return getActivity() != null && ((AbstractPlaybackActivity)getActivity()).isAlive();
    }

    protected void setTrackInfo(View v, String songTitle, String artistName) {
        ((TextView)v.findViewById(R.id.song_title)).setText(songTitle);
        // Subclasses that return false from showArtist get the artist name and icon hidden, but
        // their space is kept in the layout.
        if (showArtist()) {
            ((TextView)v.findViewById(R.id.artist_name)).setText(artistName);
        } else {
            v.findViewById(R.id.artist_name).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.artist_icon).setVisibility(View.INVISIBLE);
        }
    }

    protected View inflateBasic(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(getLayout(), container, false);
        mPlayerArea = (RelativeLayout) rootView.findViewById(R.id.playerArea);
        return rootView;
    }

    protected abstract SongControl createSongControl(View rootView);

    protected abstract int getLayout();

    protected abstract void initPlayback();

    protected abstract void stopMediaGracefully();

    // called once the media is prepared
    abstract void onSongReady();

    abstract void saveProgress(int progress);

    abstract boolean areDetailsReady();

    @Override
    public void onPause() {
        GalmefenLog.info(LOG_TAG, "onPause");
        super.onPause();
        // The media is stopped on every pause; onResume is responsible for building a new control.
        stopMediaGracefully();
    }

    @Override
    public void onResume() {
        GalmefenLog.info(LOG_TAG, "onResume");
        super.onResume();
        // getView() is passed in, so this relies on the view already existing at resume time.
        if (mSongControl == null || mSongControl.isReleased()) {
            mSongControl = createSongControl(getView());
            mSongProgressHandler = new SongProgressHandler(getActivity(), mSongControl);
        }
    }
}
