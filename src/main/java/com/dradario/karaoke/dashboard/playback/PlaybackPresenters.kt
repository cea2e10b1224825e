/*
 * Supplies one instance of each concrete presenter that the playback contract asks for, created
 * when PlaybackPresenters is constructed. Only the likes counter formatter needs Android
 * Resources. The upload error snackbar presenter is also created here, and PlaybackScreen later
 * gives it a view to attach to.
 */
package com.dradario.karaoke.dashboard.playback

import android.content.res.Resources
import com.dradario.karaoke.dashboard.playback.presenters.PicturePresenter
import com.dradario.karaoke.dashboard.playback.presenters.PlaybackStatePresenter
import com.dradario.karaoke.presenters.TimePresenter
import com.dradario.karaoke.presenters.TruncatedNumberPresenter
import com.dradario.karaoke.presenters.UserNamePresenter
import com.dradario.karaoke.presenters.UserPicturePresenter
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.dradario.karaoke.uploading.presenters.UploadErrorSnackbarPresenter

class PlaybackPresenters(resources: Resources) : PlaybackContract.Presenters {
	override val playbackMenuMode = PlaybackStatePresenter()
	override val timeFormat = TimePresenter()
	override val visibility = VisibilityPresenter()
	override val thumbnail = PicturePresenter()
	override val profilePicture = UserPicturePresenter()
	override val userName = UserNamePresenter()
	/**
	 * Likes counts are formatted by TruncatedNumberPresenter, which reads strings from the given
	 * Resources.
	 */
	override val likesCounter = TruncatedNumberPresenter(resources)
	override val uploadSnackbar = UploadErrorSnackbarPresenter()
}
