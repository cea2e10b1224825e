/*
 * Conductor controller for the pre-sing settings screen, showing a camera preview, song details
 * and tune controls, each wired to the inherited viewModel through Rx streams. onViewInflated
 * turns the toolbar into the action bar and builds the TuneView. injectDependencies binds the
 * TuneViewModel to the screen's tune streams, and onViewCreated prepares the view model and hands
 * it the camera surface. createSubscriptions links each widget to a stream through the package's
 * provider objects. The camera starts and stops with the host activity, but only while this view
 * is attached.
 */
package com.dradario.karaoke.performance.camerasetup

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.Switch
import com.bluelinelabs.conductor.Controller
import com.controller.inject.ControllerInjectorProvider
import com.dradario.karaoke.R.id as ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.extensions2.bindObservable
import com.dradario.karaoke.extensions2.bindProperty
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.performance.camerasetup.PerformanceContract.PerformanceBase
import com.dradario.karaoke.performance.camerasetup.PerformanceContract.PerformanceMenuActions
import com.dradario.karaoke.performance.tune.TuneView
import com.dradario.karaoke.performance.tune.TuneViewModel
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import logging.core.Logger

/**
 * Pre-sing settings screen with the camera preview and tune controls.
 */
class CameraSetupScreen(bundle: Bundle? = null) : PerformanceBase(bundle), ControllerInjectorProvider {

	override val layoutId: Int = R.layout.screen_camera_setup
	override val screenName: String = "pre_sing_settings_screen"

	private lateinit var surfaceView: SurfaceView
	/**
	 * Nullable, so every tuneView?. call does nothing until onViewInflated creates it, and
	 * createSubscriptions then adds no tune subscriptions.
	 */
	private var tuneView: TuneView? = null

	/**
	 * Assigned in onCreateOptionsMenu, then handed to bindProperty with camera-visibility updates
	 * mapped through presenters.menuItems.
	 */
	private lateinit var menu: Menu

	@Inject
	lateinit var tuneViewModel: TuneViewModel

	@Inject
	lateinit var presenters: PerformanceMenuActions

	@Inject
	lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

	/**
	 * Reads from args, so it is only present when the bundle carries SONG_KEY, as the Song
	 * constructor guarantees.
	 */
	val song: Song get() = args.getParcelable(SONG_KEY)

	init {
		// Without this, Conductor would not call onCreateOptionsMenu or onOptionsItemSelected for
		// this controller.
		setHasOptionsMenu(true)
	}

	/**
	 * Stores the song in the args bundle, so Conductor can rebuild the controller with the Bundle
	 * constructor and song still resolves.
	 */
	constructor(song: Song) : this(Bundle().apply {
		putParcelable(SONG_KEY, song)
	})

	override fun controllerInjector(): AndroidInjector<*> = childrenInjector

	override fun onViewInflated(view: View) {
		// The cast fails unless the host is an AppCompatActivity; the toolbar gets an up arrow and
		// no title.
		with(activity as AppCompatActivity) {
			setSupportActionBar(view.findViewById(ViewIds.cameraSetupTb))
			supportActionBar?.apply {
				setDisplayHomeAsUpEnabled(true)
				setDisplayShowHomeEnabled(true)
				setDisplayShowTitleEnabled(false)
			}
		}
		surfaceView = view.findViewById(ViewIds.cameraSetupSv)
		tuneView = TuneView(requireContext(), true, true)
	}

	override fun onViewCreated(view: View) {
		super.onViewCreated(view)
		viewModel.prepare()
		tuneView?.onViewAttached(view)

		val cameraSurface = view.findViewById<SurfaceView>(ViewIds.cameraSetupSv).holder
		viewModel.attachSurface(cameraSurface)
		// Publishes false on the tune relay once the view exists, while injectDependencies
		// separately calls setActive(true).
		tuneViewModel.activeRelay().onNext(false)
	}

	override fun onViewDetached(view: View) {
		super.onViewDetached(view)
		tuneView?.onViewDetached(view)
	}

	override fun onActivityStarted(activity: Activity) {
		super.onActivityStarted(activity)
		// Guards camera start and stop so they only run while this screen's view is attached.
		if (isViewAttached()) {
			viewModel.startCamera()
		}
	}

	override fun onActivityStopped(activity: Activity) {
		super.onActivityStopped(activity)
		if (isViewAttached()) {
			viewModel.stopCamera()
		}
	}

	override fun injectDependencies() {
		super.injectDependencies()
		// Tune state is driven by viewModel.tuneSubject, which the switch's checkedChanges also
		// feed in createSubscriptions; tuneVisibility both toggles the tune view and sets the
		// switch.
		with(tuneViewModel) {
			bindActive(viewModel.tuneSubject())
			bindToggleSource(viewModel.tuneVisibility())
			setActive(true)
		}
		tuneView?.setViewModel(tuneViewModel)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.camera_setup_menu, menu)
		this.menu = menu
		// This subscription goes to disposables rather than into the createSubscriptions list.
		disposables.add(bindProperty(this::menu, viewModel.cameraVisibility().map(presenters.menuItems)))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Only the up arrow is handled, by going back; other ids are just logged, and super's
			// result is always returned.
			android.R.id.home -> activity!!.onBackPressed()
			else -> Logger.log("unresolved item")
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Each bindObservable pairs a provider that resolves a widget setter with a stream. Boolean
	 * visibilities go through presenters.visibility, so a cameraVisibility of true gives the
	 * SurfaceView visibility(true) and the song-details group visibility(false). Position and
	 * offset use switchMap, so a new emission drops the previous inner mapping. Toolbar clicks are
	 * reduced to item ids for toolbarConsumer, and switch changes feed tuneSubject. Any TuneView
	 * subscriptions are appended at the end.
	 */
	override fun createSubscriptions(view: View): List<Disposable> {
		return mutableListOf(
				bindObservable(view, SongDetailsCardViewProvider, viewModel.coverVisibility().map(presenters.visibility)),
				bindObservable(view, ProgressBarProvider, viewModel.progressBarVisibility().map(presenters.visibility)),
				bindObservable(view, SongDetailsViewProvider, viewModel.coverVisibility().map(presenters.visibility)),
				bindObservable(view, SongDetailsImageProvider, viewModel.backgroundUrl.flatMap(presenters.imageLoader)),
				bindObservable(view, SurfaceViewProvider, viewModel.cameraVisibility().map(BooleanIdentityMapper).map(presenters.visibility)),
				bindObservable(view, SongDetailsGroupProvider, viewModel.cameraVisibility().map(BooleanNegationMapper).map(presenters.visibility)),
				bindObservable(view, SwitchProvider, viewModel.tuneVisibility()),
				bindObservable(view, CameraSetupTitleProvider, viewModel.titleText()),
				bindObservable(view, CameraSetupSubtitleProvider, viewModel.subtitleText()),
				bindObservable(view, StartButtonTextProvider, viewModel.startButtonText()),
				viewModel.positionObservable().observeOnUI()
						.switchMap(presenters.positionMapper())
						.subscribe(viewModel.positionConsumer()),
				viewModel.offsetObservable().observeOnUI()
						.switchMap(presenters.offsetMapper())
						.subscribe(viewModel.offsetConsumer()),
				view.findViewById<Toolbar>(ViewIds.cameraSetupTb)
						.itemClicks()
						.map(MenuItemIdMapper)
						.accept(viewModel.toolbarConsumer()),
				view.findViewById<Switch>(ViewIds.cameraSetupSw)
						.checkedChanges()
						.accept(viewModel.tuneSubject()),
				view.findViewById<Button>(ViewIds.cameraSetupStartBt)
						.clicks()
						.accept(viewModel.startButtonConsumer()),
				bindObservable(view, StartButtonEnabledProvider, viewModel.startButtonEnabled()))
				.plus(tuneView?.bindSubscriptions(view) ?: emptyList())
	}

	companion object {
		private const val SONG_KEY = "CameraSetupScreen.Song.Key"
	}
}
