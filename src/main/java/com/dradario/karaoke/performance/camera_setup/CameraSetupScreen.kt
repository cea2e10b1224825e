/*
 * A Conductor controller for the pre-singing setup: song cover and title, camera preview, a
 * three-tab mode picker and the tune panel. Its arguments travel in a bundle built by the
 * secondary constructor and read back in init. After injection it sends the source to the view
 * model and either asks for the camera or forces CAMERA_OFF. bindToVM links view model streams to
 * widgets and widget clicks to the view model, and adds the camera-state and tune-panel bindings.
 * The mode tabs and the screen state update each other, and a guard stops that exchange from
 * looping.
 */
package com.dradario.karaoke.performance.camera_setup

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.performance.tune.TuneView
import com.dradario.karaoke.views.FixedCameraViewFrameLayout
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.segmentation.opengl.SegmentationGlView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Bundle keys written by the secondary constructor and read back in init.
 */
private const val SOURCE_KEY = "CameraSetupScreen.Source.Key"
private const val SONG_KEY = "CameraSetupScreen.Song.Key"
private const val CAMERA_SAVED_STATE = "CameraSetupScreen.Source.CameraState"
/**
 * Milliseconds after each attach before the host activity's back handling is switched on.
 */
private const val BACK_BUTTON_DELAY = 500L

class CameraSetupScreen(bundle: Bundle? = null) : CameraSetupContract.View(bundle), HasControllerInjector {

    /**
     * Handed out by controllerInjector so that child controllers are injected from this screen's
     * component.
     */
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var presenters: CameraSetupContract.Presenters

    @Inject
    lateinit var videoProvider: VideoBackgroundController.VideoProvider

    @Inject
    lateinit var filtersProvider: FiltersProvider

    @Inject
    lateinit var tuneViewModel: TuneContract.ViewModel

    /**
     * Set in init from the SONG_KEY argument; CameraSetupComponent reads it to build the model.
     */
    var song: Song

    override val viewId: Int = R.layout.screen_camera_setup
    override val screenName: String = "pre_sing_settings_screen"
    override var screenSource: String

    /**
     * Read from the arguments, defaulting to true; postInject uses it to decide whether to ask for
     * the camera at start.
     */
    private var cameraSavedState: Boolean

    /**
     * Created in initViews and null before that, so bindToVM, onAttach and onDetach only reach it
     * through safe calls.
     */
    private var tuneView: TuneView? = null

    /**
     * Packs the arguments into the bundle that init reads; the song goes in as a Parcelable
     * because init reads it back with getParcelable.
     */
    constructor(song: Song, source: String, cameraSavedState: Boolean) : this(bundleOf(
        SONG_KEY to song,
        SOURCE_KEY to source,
        CAMERA_SAVED_STATE to cameraSavedState
    ))

    init {
        // A bundle without a song throws IllegalArgumentException with this message.
        song = requireNotNull(args.getParcelable(SONG_KEY), { "SONG_KEY should be put in args" })
        setHasOptionsMenu(true)
        // A missing source falls back to the songbook's screen name, and a missing camera flag
        // falls back to true.
        screenSource = args[SOURCE_KEY] as String? ?: PerformanceSource.SONG_BOOK.screen
        cameraSavedState = args[CAMERA_SAVED_STATE] as Boolean? ?: true
    }

    /**
     * Links the tune panel and the screen state. Tune selections go to the view model's video
     * service, and turning on filters or backgrounds asks for the camera. Each screen state
     * updates the facing button, the tune view model, the camera frame size and the selected tab.
     * The preview view is only ever made visible, on the first CAMERA_ON, because that binding
     * uses firstOrError.
     */
    private fun bindCameraState(view: View) =
        listOf(
            safetySubscribe(
                tuneViewModel.selectedVideoBgPosition,
                viewModel.tuneVideoBgClicked
            ),

            safetySubscribe(
                tuneViewModel.selectedVideoFilterPosition,
                viewModel.tuneFilterClicked
            ),

            subscribeUIChanges(
                tuneViewModel.filterActivatedObserver
                    .filter { it }
                    .map { Unit },
                viewModel.tryToCameraEnable
            ),

            subscribeUIChanges(
                tuneViewModel.backgroundsActivatedObserver
                    .filter { it }
                    .map { Unit },
                viewModel.tryToCameraEnable
            ),

            subscribeUIChanges(
                viewModel.screenStateObservable.map { it == CameraSetupContract.ViewModel.ScreenState.CAMERA_ON },
                view.findViewById<ImageButton>(R.id.cameraSetupFacingButtonIB).visibility()
            ),

            subscribeUIChanges(
                viewModel.screenStateObservable,
                tuneViewModel.screenStateConsumer
            ),

            // resize the camera container whenever the camera is switched on
            subscribeUIChanges(
                viewModel.screenStateObservable
                    .filter { it == CameraSetupContract.ViewModel.ScreenState.CAMERA_ON },
                Consumer {
                    // This binding has no firstOrError, unlike the preview one below, so the outer
                    // frame takes its size from the inner camera container on every return to
                    // CAMERA_ON.
                    val container = view.findViewById<FixedCameraViewFrameLayout>(R.id.cameraContainerFL)
                    container.updateSize(view.findViewById(R.id.cameraSetupCameraContainerFL))
                }
            ),

            subscribeUIChanges(
                viewModel.screenStateObservable
                    .map { it == CameraSetupContract.ViewModel.ScreenState.CAMERA_ON }
                    .filter { it }
                    .firstOrError(),
                view.findViewById<SegmentationGlView>(R.id.cameraViewSGLV).visibility()
            ),
            subscribeUIChanges(
                viewModel.screenStateObservable,
                Consumer { screenState ->
                    val tabLayout = view.findViewById<TabLayout>(R.id.cameraModesTabsTL)
                    // Looks up the tab for the new state and returns early when it is already
                    // selected. For example, tapping tab 1 sends CAMERA_OFF, which maps back to
                    // index 1, equal to the selected position, so nothing more happens.
                    val selectedTabIndex =
                        CameraStateTabs.values().first { it.state == screenState }.index
                            .takeIf { tabLayout.selectedTabPosition != it }
                            ?: return@Consumer
                    // selectTab triggers onTabSelected, which sends the state back to the view
                    // model; the early return above is what ends that round trip.
                    tabLayout.selectTab(tabLayout.getTabAt(selectedTabIndex))
                }
            )

        )

    /**
     * Sets the toolbar as the action bar, with the up arrow and no title, then builds the mode
     * tabs and the tune panel.
     */
    override fun initViews(view: View) {
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.cameraSetupTb))
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        view.findViewById<TabLayout>(R.id.cameraModesTabsTL).let {
            // Tab order must match the indices in CameraStateTabs: 0 is camera on, 1 is camera
            // off, 2 is landscape.
            it.addTab(it.newTab().setIcon(R.drawable.ic_camera_on))
            it.addTab(it.newTab().setIcon(R.drawable.ic_camera_off))
            it.addTab(it.newTab().setIcon(R.drawable.ic_landscape))
            // The listener is attached only after the tabs exist. TabLayout selects the first tab
            // added to an empty layout, and because no listener is attached yet, that selection
            // sends no state.
            setupStateTabs(view)
        }

        // The tune panel is built with this screen's context; onInject gives it its view model.
        tuneView = TuneView(context, true, true, true, false)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        // ORs the hide-navigation flag into the current flags, so the other system UI flags stay
        // as they are.
        activity?.let {
            // hide navigation bar
            it.window.decorView.systemUiVisibility = it.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        // With a saved flag of true the camera goes through the permission check. Otherwise the
        // state is forced to CAMERA_OFF, and the progress bar, which the view model starts as
        // visible, is hidden.
        if (cameraSavedState) {
            viewModel.tryToCameraEnable
                    .accept()
        } else {
            viewModel.screenStateConsumer
                    .accept(CameraSetupContract.ViewModel.ScreenState.CAMERA_OFF)

            viewModel.progressBarVisibilityConsumer.accept(false)
        }

        // Gives the tune view model the same injected video and filter providers and shows its
        // pitch shift control.
        tuneViewModel.tuneVideoBgReadyConsumer.accept(videoProvider)
        tuneViewModel.tuneFiltersReadyConsumer.accept(filtersProvider)
        tuneViewModel.pitchShiftExternalVisibilityConsumer.accept(true)
    }

    override fun onInject() {
        super.onInject()

        tuneViewModel.isVipPreviewAllowed = true

        tuneView?.viewModel = tuneViewModel
        // Sends the source to the view model. If no source has arrived by the time recording
        // starts, the view model uses the songbook source.
        viewModel.source.accept(screenSource)
    }

    /**
     * Joins this screen's widget bindings with those from bindCameraState and the tune view.
     * coverVisibility drives both the card and the song details. backgroundUrl emits the thumbnail
     * and then the cover, and each is loaded through flatMap. The camera view, with this
     * controller as lifecycle owner, reaches the view model only on the first CAMERA_ON. The two
     * dialog flags are switchMapped through their presenters. With no tune view, its part is an
     * empty list.
     */
    override fun bindToVM(view: View): List<Disposable> {
        return listOf(
            subscribeUIChanges(
                viewModel.coverVisibility,
                view.findViewById<CardView>(R.id.songDetailsCardView).visibility()
            ),

            subscribeUIChanges(
                viewModel.progressBarVisibility,
                view.findViewById<FrameLayout>(R.id.cameraSetupPb).visibility()
            ),

            subscribeUIChanges(
                viewModel.coverVisibility,
                view.findViewById<View>(R.id.cameraSetupSongDetails).visibility()
            ),

            subscribeUIChanges(
                viewModel.cameraVisibility,
                view.findViewById<View>(R.id.cameraSetupCameraContainerFL).visibility()
            ),

            subscribeUIChanges(
                viewModel.backgroundUrl
                    .flatMap(presenters.imageLoader),
                Consumer<Drawable>(view.findViewById<ImageView>(R.id.songDetailsIv)::setImageDrawable)
            ),

            subscribeUIChanges(
                viewModel.screenStateObservable
                    .filter { it == CameraSetupContract.ViewModel.ScreenState.CAMERA_ON }
                    .firstOrError()
                    .map { Pair(view.findViewById<SegmentationGlView>(R.id.cameraViewSGLV), this@CameraSetupScreen) },
                viewModel.cameraConsumer
            ),

            subscribeUIChanges(
                viewModel.titleText,
                Consumer<String>(view.findViewById<TextView>(R.id.cameraSetupTitleTv)::setText)
            ),

            subscribeUIChanges(
                viewModel.subtitleText,
                Consumer<String>(view.findViewById<TextView>(R.id.cameraSetupSubtitleTv)::setText)
            ),

            subscribeUIChanges(
                viewModel.invalidContentVisibility
                    .switchMap(presenters.invalidContentType),
                viewModel.errorDialogClicks
            ),

            subscribeUIChanges(
                viewModel.headPhonesDialogVisibility
                    .switchMap(presenters.headphonesDialog),
                viewModel.headPhonesDialogClicks
            ),
            safetySubscribe(
                view.findViewById<ImageButton>(R.id.cameraSetupFacingButtonIB)
                    .clicks(),
                viewModel.cameraFacingClicks
            ),
            safetySubscribe(
                view.findViewById<ImageButton>(R.id.cameraSetupStartBt)
                    .clicks(),
                viewModel.okButtonClicksObserver
            ),
            subscribeUIChanges(
                viewModel.okButtonEnabled,
                Consumer<Boolean>(view.findViewById<ImageButton>(R.id.cameraSetupStartBt)::setEnabled)
            )
        ) +
                bindCameraState(view) +
                (tuneView?.bindToVM(view) ?: emptyList())
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        tuneView?.onAttach(view)

        // Back handling is switched on BACK_BUTTON_DELAY ms after each attach. The timer goes into
        // disposable. The host activity must be a PerformanceActivity, or the cast throws.
        Observable.timer(BACK_BUTTON_DELAY, TimeUnit.MILLISECONDS)
            .map { true }
            .subscribe(((activity as PerformanceActivity).backEnabled))
            .addTo(disposable)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Forwards detach to the tune panel so it can undo what its onAttach set up.
        tuneView?.onDetach(view)
    }

    /**
     * Child controllers of this screen are injected through this.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    /**
     * Maps each tab position to a screen state; the indices must match the order in which
     * initViews adds the tabs.
     */
    enum class CameraStateTabs(val state: CameraSetupContract.ViewModel.ScreenState, val index: Int) {
        TAB_CAMERA_ON(CameraSetupContract.ViewModel.ScreenState.CAMERA_ON, 0),
        TAB_CAMERA_OFF(CameraSetupContract.ViewModel.ScreenState.CAMERA_OFF, 1),
        LANDSCAPE_ON(CameraSetupContract.ViewModel.ScreenState.LANDSCAPE_ON, 2)
    }

    /**
     * The up arrow triggers the activity's back press; every item, handled or not, returns the
     * base class's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireNotNull(activity).onBackPressed()
            else -> Timber.d("unresolved item")
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupStateTabs(view: View) {
        with(view.findViewById<TabLayout>(R.id.cameraModesTabsTL)) {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // first throws if a tab position has no entry; only positions 0 to 2 are ever
                    // added.
                    val tabState = CameraSetupScreen.CameraStateTabs.values()
                        .first { it.index == tab.position }
                    // The camera tab goes through the permission check instead of setting
                    // CAMERA_ON directly, so a denied permission moves the state, and then the
                    // tab, to CAMERA_OFF.
                    if (tabState.state == CameraSetupContract.ViewModel.ScreenState.CAMERA_ON) {
                        viewModel.tryToCameraEnable.accept()
                    } else {
                        viewModel.screenStateConsumer.accept(tabState.state)
                    }
                }
            })
        }
    }
}
