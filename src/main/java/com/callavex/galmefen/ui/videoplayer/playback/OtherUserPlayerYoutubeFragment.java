/*
 * Plays another user's YouTube-backed performance through a YoutubeSongControl built from the
 * performance's video id, with notifyActivityPerformanceDetailsReady as its ready callback.
 * Instead of streaming, initPlayback downloads the shared media into the cache folder. Progress
 * goes to a listener built with this fragment, which reaches the path and the control through the
 * static accessors. onDestroy cancels the download.
 */
package com.callavex.galmefen.ui.videoplayer.playback;

import android.view.View;

import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.audio.AudioDownloadTask;
import com.callavex.galmefen.ui.videoplayer.SongControl;
import com.callavex.galmefen.utils.ShareUtils;
import com.callavex.galmefen.utils.GalmefenLog;

import java.io.File;

import unnamed.YoutubeDownloadProgressListener;

public class OtherUserPlayerYoutubeFragment extends OtherUserPlayerFragment {
	private static final String TAG = OtherUserPlayerYoutubeFragment.class.getSimpleName();
	private String downloadPath;
	private AudioDownloadTask downloadTask;

	// Accessors used by the download progress callback
	public static String getDownloadPath(OtherUserPlayerYoutubeFragment fragment) {
		return fragment.downloadPath;
	}

	public static YoutubeSongControl youtubeSongControlOf(OtherUserPlayerYoutubeFragment fragment) {
		return fragment.getYoutubeSongControl();
	}

	public static String getLogTag() {
		return TAG;
	}

	@Override
	protected SongControl createSongControl(View rootView) {
		return new YoutubeSongControl(this, this::notifyActivityPerformanceDetailsReady, mPerformance.getVideoId());
	}

	private YoutubeSongControl getYoutubeSongControl() {
		return (YoutubeSongControl) mSongControl;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!mSongControl.isReleased()){
			getYoutubeSongControl().initPlayer();}
	}

	@Override
	protected void stopMediaGracefully() {
		SongControl control = mSongControl;
		// Later reads of mSongControl get the NullSongControl, not the control being released.
		mSongControl = new NullSongControl();
		control.release();
	}

	// download triggered here
	@Override
	protected void initPlayback() {

		String cloudId = mPerformance.getCloudId();
		String mediaLink = ShareUtils.getSharedMediaLink(cloudId);

		GalmefenLog.verbose(TAG, "downloading mediaLink:"+ mediaLink);
		// Named after the cloud id, so a cloud id abc gives <cache folder>/abc.mp4, and the same
		// performance always maps to the same path.
		downloadPath = GalmefenApplication.getCacheFolder()+ File.separator+ cloudId+".mp4";

		// progressCallback is initialized with the field declarations, so it already exists when
		// this runs, even though it is declared further down.
		downloadTask = new AudioDownloadTask(mediaLink, downloadPath, progressCallback);
		downloadTask.start();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// downloadTask is null if initPlayback never ran, for example when the user fetch failed.
		if(downloadTask!=null){
			downloadTask.cancel();
		}
	}

	@Override
	protected int getLayout() {
		return 2131558525;
	}

	@Override
	protected boolean showArtist() {
		return false;
	}

	private AudioDownloadTask.OnFileLoadingProgressCallback progressCallback = new YoutubeDownloadProgressListener(this);

}
