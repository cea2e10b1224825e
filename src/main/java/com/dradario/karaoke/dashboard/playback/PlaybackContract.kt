/*
 * Declares how the playback screen, its view model, its presenters and its model fit together. The
 * view model exposes Rx streams that the view subscribes to, and it takes UI events through
 * Consumers and Observers that the view pushes into. Presenters turn raw values into text,
 * visibility ints or view actions. The model supplies the song, its resources, local and video
 * flags, and deletion. The two constants name the screens a playback can be opened from.
 */
package com.dradario.karaoke.dashboard.playback

import android.os.Bundle
import android.widget.ImageView
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.presenters.UploadErrorSnackbarPresenter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

const val PLAYBACK_SOURCE_SCREEN_NAME_FEED = "feed_player"
/**
 * Equals the default screenName of PlaybackScreen.
 */
const val PLAYBACK_SOURCE_SCREEN_NAME_SONGBOOK = "player"

interface PlaybackContract {

	abstract class View(bundle: Bundle? = null) : BaseView<ViewModel>(bundle)

	/**
	 * Single members emit one value, so the views bound to them are set once. Observable members
	 * can update the same view many times. A Maybe such as coverUrl may complete empty, and then
	 * the bound view is left untouched.
	 */
	abstract class ViewModel : BaseViewModel() {
		abstract val coverTitle: Single<String>
		abstract val coverAuthor: Single<String>
		abstract val userName: Observable<String>
		abstract val description: Observable<String>
		abstract val likesCounter: Observable<Int>
		abstract val moreMenuVisibility: Observable<Boolean>
		abstract val duration: Observable<Long>
		abstract val coverVisibility: Single<Boolean>
		abstract val sharingVisibility: Single<Boolean>
		abstract val videoVisibility: Single<Boolean>
		abstract val shareError: Observable<UploadingPostStatus>
		abstract val shareProgressVisibility: Observable<Boolean>
		abstract val profilePicture: Observable<String>
		abstract val recordUpdates: Observable<Record>
		abstract val coverUrl: Maybe<String>

		abstract val blurEnabled: Maybe<Unit>
		abstract val timeProgress: Observable<Long>
		abstract val showRemoveDialog: Observable<SongDesc>
		abstract val playerButtonModeChanged: Observable<ModeChangedEvent>
		abstract val progress: Observable<Long>
		abstract val thumbnail: Observable<String>
		abstract val showThumbnail: Observable<Boolean>

		/**
		 * The view forwards taps and state changes into these. pauseClicks and
		 * showPauseButtonClicks are Observers, which the view feeds by calling onNext directly.
		 */
		abstract val moreClicks: Consumer<Unit>
		abstract val shareClicks: Consumer<Unit>
		abstract val backClicks: Consumer<Unit>
		abstract val deleteClicks: Consumer<Unit>
		abstract val signClicks: Consumer<Unit>
		abstract val replayClicks: Consumer<Unit>
		abstract val playClicks: Consumer<Unit>
		abstract val removingConfirmation: Consumer<Boolean>
		abstract val screenTransition: Consumer<Boolean>
		abstract val progressChange: Consumer<Long>
		abstract val visibilityObserver: Consumer<Boolean>

		abstract val pauseClicks: Observer<Unit>
		abstract val showPauseButtonClicks: Observer<Unit>

		@Deprecated("")
		abstract val timeDuration: Observable<Long>
	}

	interface Presenters {
		/**
		 * A curried function: the event picks an action, and applying that action to the menu view
		 * gives a Completable that the screen subscribes to.
		 */
		val playbackMenuMode: (ModeChangedEvent) -> (android.view.View) -> Completable
		val timeFormat: (Long) -> String
		/**
		 * Turns a Boolean into the Int that is passed to View.setVisibility.
		 */
		val visibility: (Boolean) -> Int
		val thumbnail: (ImageView) -> Consumer<String?>
		val profilePicture: (ImageView) -> Consumer<String>
		val uploadSnackbar: UploadErrorSnackbarPresenter
		val userName: (String) -> String
		val likesCounter: (Int) -> String
	}

	/**
	 * Extends Disposable so that the owner can release whatever the model holds.
	 */
	interface Model : Disposable {
		val songInfo: SongDesc
		val resources: Single<SongResources>
		val withVideo: Single<Boolean>
		val isLocal: Single<Boolean>
		val delete: Observable<Record>
		val recordObs: Observable<Record>
	}
}
