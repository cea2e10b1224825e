/*
 * Plays a song in the user's own player through a YoutubeSongControl built from the playable's
 * video id. onResume sets up the player, and initPlayback passes the playable's local file path to
 * the control's audio setup. Each of those steps runs only while the control is not released.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.view.View;

import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.GalmefenLog;

public class MePlayerYoutubeFragment extends MePlayerFragment{

	private static final String TAG = MePlayerYoutubeFragment.class.getSimpleName();

	@Override
	protected SongControl createSongControl(View rootView) {
		return new YoutubeSongControl(this, null, mPlayable.getVideoId());
	}

	private YoutubeSongControl getYoutubeSongControl() {
		return (YoutubeSongControl) mSongControl;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!mSongControl.isReleased())
			getYoutubeSongControl().initPlayer();
	}

	@Override
	protected void stopMediaGracefully() {
		SongControl control = mSongControl;
		// The field is replaced before release, so any later read of mSongControl gets the
		// NullSongControl rather than the released control.
		mSongControl = new NullSongControl();
		control.release();
	}

	@Override
	protected int getLayout() {
		return 2131558522;
	}

	@Override
	protected boolean showArtist() {
		return false;
	}

	@Override
	protected void initPlayback() {
		GalmefenLog.debug(TAG, "initPlayback");
		mSongProgressHandler.hideProgressBar();
		mSongProgressHandler.hidePlayerTimeCounter();
		if (!mSongControl.isReleased())
			getYoutubeSongControl().initAudio(mPlayable.getLocalPath());
	}

}
