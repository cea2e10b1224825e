/*
 * Plays back a recorded song, keeping the Record in the screen's arguments Bundle. bindToVM
 * connects every view model stream to its view and every tap, progress drag, visibility change and
 * back press to the view model. The returned subscriptions are gathered into one list. initViews
 * makes the toolbar the support action bar and moves the video player off screen. Subclasses
 * change the layout, the action bar title and the extra bindings through open members. While
 * attached, the screen marks the KaraokeActivity as force-active.
 */
package com.dradario.karaoke.dashboard.playback

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.dashboard.feed.view.transition.IScreenTransitionObserver
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.dashboard.playback.view.PlaybackProgressView
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.extensions.visibility
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import com.dradario.karaoke.views.SquareFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Vertical offset, in pixels, used to push the video player far above its normal position.
 */
const val MAX_VERTICAL_AMOUNT = 5000f

/**
 * Key under which the record is stored in the arguments, so the screen can be rebuilt from its
 * Bundle alone.
 */
private const val RECORD_KEY = "com.dradario.karaoke.dashboard.playback.PlaybackScreen.Model"

open class PlaybackScreen(bundle: Bundle? = null) : PlaybackContract.View(bundle), IScreenTransitionObserver {

    @Inject
    lateinit var presenters: PlaybackContract.Presenters

    override val viewId: Int = R.layout.screen_playback
    override var screenName: String = "player"
    lateinit var videoView: StyledPlayerView

    /**
     * Read lazily on first use; the !! throws if the arguments hold no Record under RECORD_KEY.
     */
    val record: Record by lazy { args.getParcelable<Record>(RECORD_KEY)!! }

    /**
     * Starts at false. The transition callbacks push true or false, and bindToVM replays the
     * latest value and then every change to viewModel.screenTransition.
     */
    private val screenTransition = BehaviorRelay.createDefault(false)

    constructor(record: Record) : this(Bundle().apply {
        putParcelable(RECORD_KEY, record)
    })

    /**
     * Each call builds a new dialog. BUTTON_POSITIVE maps to true, and every other result maps to
     * false, which then feeds removingConfirmation.
     */
    private fun showDialog(): Observable<Boolean> {
        return CustomizableDialogBuilder(context)
            .setPicture(R.drawable.dialog_delete_mysong)
            .setCaption(R.string.profile_delete_confirmation_text)
            .setHighlightedButton(R.string.profile_delete)
            .setNonHighlightedButton(R.string.profile_cancel)
            .asObservable().map { it == DialogInterface.BUTTON_POSITIVE }
    }

    /**
     * Default extra bindings for the base layout. Both the more-menu background and the more icon
     * feed the same moreClicks consumer, so either one toggles the menu state held by the view
     * model.
     */
    protected open fun bindAdditionalUi(view: View): List<Disposable> {
        return listOf(
            viewModel.likesCounter.map(presenters.likesCounter)
                .subscribe { view.findViewById<TextView>(R.id.playbackLikesCounterTv).text = it },
            viewModel.profilePicture.safetySubscribe(
                presenters.profilePicture(view.findViewById(R.id.playbackUserPictureIv))
            ),
            viewModel.userName.map(presenters.userName).subscribe(view.findViewById<TextView>(R.id.playbackUsernameTv).text()),
            viewModel.description.subscribe(view.findViewById<TextView>(R.id.playbackCommentTv).text()),
            view.bind(
                { view.findViewById<View>(R.id.playbackMoreMenu)::setVisibility },
                viewModel.moreMenuVisibility.map(presenters.visibility)
            ),
            view.findViewById<View>(R.id.playbackMoreMenuBg)
                .clicks()
                .subscribe(viewModel.moreClicks),
            view.findViewById<ImageView>(R.id.playbackMoreIv)
                .clicks()
                .subscribe(viewModel.moreClicks),
            view.findViewById<ImageView>(R.id.playbackSignIv)
                .clicks()
                .subscribe(viewModel.signClicks),
            view.findViewById<ImageView>(R.id.playbackShareIv)
                .clicks()
                .subscribe(viewModel.shareClicks),
            view.findViewById<Button>(R.id.playbackDeleteBt)
                .clicks()
                .subscribe(viewModel.deleteClicks)
        )
    }

    /**
     * Progress and duration are moved to the UI thread before they touch the progress view. Each
     * menu mode event becomes an action run on the UI thread, and flatMapCompletable starts a new
     * action without waiting for the previous one. showRemoveDialog opens one dialog per event and
     * forwards the answer. Back presses come both from the toolbar, throttled by
     * shortThrottleFirst, and from the activity.
     */
    override fun bindToVM(view: View) =
        listOf(
            viewModel.shareError.subscribe(presenters.uploadSnackbar),
            viewModel.videoVisibility.subscribe(view.findViewById<StyledPlayerView>(R.id.videoPlaybackSourcePv).visibility()),
            viewModel.coverVisibility.subscribe(view.findViewById<View>(R.id.playbackAudioFl).visibility()),
            viewModel.coverUrl.subscribe(view.findViewById<ImageView>(R.id.songDetailsIv)::load),
            viewModel.playerButtonModeChanged
                .map(presenters.playbackMenuMode)
                .observeOnUI()
                .flatMapCompletable { state ->
                    state.invoke(view.findViewById(R.id.playbackMenuLl))
                }
                .subscribe(),
            viewModel.progress.observeOnUI()
                .subscribe { view.findViewById<PlaybackProgressView>(R.id.playbackPb).progress = it },
            viewModel.duration.observeOnUI()
                .subscribe { view.findViewById<PlaybackProgressView>(R.id.playbackPb).max = it },
            viewModel.coverAuthor.subscribe(view.findViewById<TextView>(R.id.playbackAuthorTv).text()),
            viewModel.coverTitle.subscribe(view.findViewById<TextView>(R.id.playbackTitleTv).text()),
            viewModel.playerButtonModeChanged
                .map { it.next }
                .switchMap { state ->
                    when (state) {
                        // switchMap keeps only the latest mode. Content-area taps are listened to
                        // only while the next mode is PLAY, and any other mode drops that
                        // subscription. For example, if the next mode is PLAY, a tap reaches
                        // showPauseButtonClicks.
                        PlaybackMenuMode.PLAY -> view.findViewById<SquareFrameLayout>(R.id.playbackContentLayout).clicks()
                        else -> Observable.empty()
                    }
                }
                .subscribe {
                    viewModel.showPauseButtonClicks.onNext(it)
                },
            viewModel.showThumbnail.map(presenters.visibility)
                .subscribe { view.findViewById<ImageView>(R.id.playbackRecordingThumbnailIv).visibility = it },
            viewModel.thumbnail.safetySubscribe(presenters.thumbnail(view.findViewById(R.id.playbackRecordingThumbnailIv))),
            viewModel.showRemoveDialog.flatMap { showDialog() }.subscribe(viewModel.removingConfirmation),
            view.bind(
                { view.findViewById<View>(R.id.shareProgress)::setVisibility },
                viewModel.shareProgressVisibility.map(presenters.visibility)
            ),
            view.findViewById<FrameLayout>(R.id.playbackPauseFl)
                .clicks()
                .subscribe { viewModel.pauseClicks.onNext(it) },
            view.findViewById<FrameLayout>(R.id.playbackPlayFl).clicks().subscribe(viewModel.playClicks),
            view.findViewById<FrameLayout>(R.id.playbackReplayFl).clicks().subscribe(viewModel.replayClicks),
            view.findViewById<Toolbar>(R.id.playbackTb).navigationClicks().shortThrottleFirst().subscribe(viewModel.backClicks),
            visibility().subscribe(viewModel.visibilityObserver),
            view.findViewById<PlaybackProgressView>(R.id.playbackPb).observeProgressUpdates().subscribe(viewModel.progressChange),
            screenTransition.subscribe(viewModel.screenTransition)
        ) + bindAdditionalUi(view) + bindBackPressedEvents()

    /**
     * The cast requires the host activity to be a KaraokeActivity. Activity back presses are
     * treated the same as toolbar back clicks.
     */
    private fun bindBackPressedEvents() =
        (activity as KaraokeActivity).backPressedEvents.safetySubscribe(viewModel.backClicks)

    /**
     * The force-active flag is set before super.onAttach and cleared in onDetach.
     */
    override fun onAttach(view: View) {
        (activity as? KaraokeActivity)?.updateForceActiveState(true)
        super.onAttach(view)
        // Selecting the author and title views lets a marquee ellipsize, if the layout sets one,
        // scroll long text.
        view.findViewById<TextView>(R.id.playbackAuthorTv).isSelected = true
        view.findViewById<TextView>(R.id.playbackTitleTv).isSelected = true
        // Gives the snackbar presenter the root view, so share errors can be shown on it.
        presenters.uploadSnackbar.setContextView(view)
    }

    override fun onDetach(view: View) {
        (activity as? KaraokeActivity)?.updateForceActiveState(false)
        super.onDetach(view)
    }

    /**
     * Called on the action bar from initViews; the base shows the title, and a subclass can hide
     * it.
     */
    protected open fun ActionBar.customizeActionBar() {
        setDisplayShowTitleEnabled(true)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews(view: View) {
        // The cast requires an AppCompatActivity. Setting the toolbar as the action bar and
        // enabling home-as-up shows the navigation icon whose clicks bindToVM sends to backClicks.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(view.findViewById(R.id.playbackTb))
        val actionBar = activity.supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            customizeActionBar()
        }
        videoView = view.findViewById(R.id.videoPlaybackSourcePv)
        // Moves the player 5000 px up, out of sight. A subclass may reset y after calling super.
        videoView.y = -MAX_VERTICAL_AMOUNT // Hide video
    }

    /**
     * Transition start and end are recorded in the relay so the view model sees them even if it
     * subscribes later.
     */
    override fun onTransitionStarted() =
        screenTransition.accept(true)

    override fun onTransitionEnded() =
        screenTransition.accept(false)
}
