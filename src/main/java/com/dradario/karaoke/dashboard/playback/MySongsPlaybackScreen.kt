/*
 * Shows a recording's playback through the shared PlaybackScreen bindings, but with its own layout
 * and different extra controls. The controls are a share row, shown or hidden by the view model's
 * sharingVisibility, and a delete row. It also hides the action bar title and leaves the video
 * player in place instead of moving it off screen.
 */
package com.dradario.karaoke.dashboard.playback

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import com.dradario.karaoke.R
import com.dradario.karaoke.entities.Record
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

class MySongsPlaybackScreen : PlaybackScreen {
	override val viewId: Int = R.layout.screen_playback_mysongs

	constructor(bundle: Bundle? = null) : super(bundle)

	constructor(record: Record) : super(record)

	/**
	 * Replaces the base bindAdditionalUi list as a whole, so the base likes, user name, comment,
	 * more-menu and sign bindings are not made on this screen. The single sharingVisibility value
	 * drives both the share title and the share row, and taps on the share and delete rows go to
	 * the view model's consumers.
	 */
	override fun bindAdditionalUi(view: View): List<Disposable> {
		return listOf(
			viewModel.sharingVisibility.subscribe(RxView.visibility(view.findViewById<TextView>(R.id.playbackShareTitleTv))),
			viewModel.sharingVisibility.subscribe(RxView.visibility(view.findViewById<LinearLayout>(R.id.playbackShareLl))),
			RxView.clicks(view.findViewById<LinearLayout>(R.id.playbackShareLl)).map(VoidToUnit).subscribe(viewModel.shareClicks),
			RxView.clicks(view.findViewById<LinearLayout>(R.id.playbackDeleteLl)).map(VoidToUnit).subscribe(viewModel.deleteClicks)
		)
	}

	override fun ActionBar.customizeActionBar() {
		setDisplayShowTitleEnabled(false)
	}

	@RequiresApi(Build.VERSION_CODES.M)
	override fun initViews(view: View) {
		super.initViews(view)
		// The base initViews moves the player up by MAX_VERTICAL_AMOUNT; resetting y to 0
		// afterwards keeps the video visible on this screen.
		videoView.y = 0f
	}
}
