/*
 * Plays another user's performance as video through ExoPlayer. createSongControl wires a
 * VideoPlayerSongControl to the layout's exo_video_player view, with
 * notifyActivityPerformanceDetailsReady as its ready callback. onResume makes the control build
 * its player, and initPlayback streams the shared media link over OkHttp. playbackPosition is
 * exposed to the transfer listener through the static accessors.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.net.Uri;
import android.view.View;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.ShareUtils;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.OkHttpClient;

import unnamed.VideoTransferProgressListener;

public class OtherUserPlayerVideoFragment extends OtherUserPlayerFragment {

	private static final String TAG2 = OtherUserPlayerVideoFragment.class.getSimpleName();

	private int playbackPosition;

	/**
	 * Created with this fragment and handed to the OkHttp data source in initPlayback, so it is
	 * attached to that source's transfers.
	 */
	TransferListener<? super DataSource> transferListener = new VideoTransferProgressListener(this);

	// Accessors used by the transfer listener
	public static int getPlaybackPosition(OtherUserPlayerVideoFragment fragment) {
		return fragment.playbackPosition;
	}

	public static int setPlaybackPosition(OtherUserPlayerVideoFragment fragment, int position) {
		fragment.playbackPosition = position;
		return position;
	}

	public static String getLogTag() {
		return TAG2;
	}

	@Override
	protected SongControl createSongControl(View rootView) {
		return new VideoPlayerSongControl(
				(SimpleExoPlayerView) rootView.findViewById(R.id.exo_video_player),
				this, this::notifyActivityPerformanceDetailsReady);
	}

	private VideoPlayerSongControl getVideoSongControl() {
		return (VideoPlayerSongControl) mSongControl;
	}

	@Override
	public int getLayout() {
		return 2131558524;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!mSongControl.isReleased()){
			getVideoSongControl().initPlayer();}
	}

	@Override
	protected void initPlayback() {

		// The URL comes from the performance's cloud id, and the media is streamed rather than
		// downloaded first.
		String mediaLink = ShareUtils.getSharedMediaLink(mPerformance.getCloudId());

		DataSource.Factory dataSourceFactory = new OkHttpDataSourceFactory(
				new OkHttpClient(), null, transferListener);

		ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
				.createMediaSource(Uri.parse(mediaLink));

		// Zeroed before each new source starts.
		playbackPosition = 0;
		// The cast below is made only while the control reports that it is not released.
		if (!mSongControl.isReleased()){
			getVideoSongControl().startPlayback(videoSource);
		}
	}
	@Override
	protected void stopMediaGracefully() {
		SongControl control = mSongControl;
		// Later reads of mSongControl get the NullSongControl, not the control being released.
		mSongControl = new NullSongControl();
		control.release();
	}

}
