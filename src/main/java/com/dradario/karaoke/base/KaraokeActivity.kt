/*
 * Base activity that injects its Dagger fields before the superclass creates, passes each
 * lifecycle step to the promo interceptors helper, and keeps the window immersive by reapplying
 * system UI flags on create, resume and focus change. Back presses go to subscribers of
 * backPressedEvents when any exist, otherwise to the Conductor router and then the platform.
 * ScreenService refreshes screen state on start, after each completed controller change once the
 * router is set, and when the force-active flag changes. Activity results go to registered
 * listeners until one reports it consumed the result.
 */
package com.dradario.karaoke.base

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.dradario.custompromos.compat.ActivityResultHandler
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.extensions.rootLayout
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import javax.inject.Inject

@SuppressLint("Registered")
abstract class KaraokeActivity : RxAppCompatActivity(), HasControllerInjector, HasAndroidInjector,
    OnScreenFocusChangeHandler, BackPressedHandler, ActivityResultHandler {

    /**
     * Subclasses assign this; handleScreenActive checks that it is initialized before attaching
     * its change listener.
     */
    open lateinit var router: Router

    @Inject
    lateinit var controllerInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appPreferencesService: AppPreferencesService

    @Inject
    lateinit var screenService: ScreenService

    @Inject
    internal lateinit var interceptorsHelper: PromoInterceptorsHelper

    /**
     * Emits real window focus changes and forced ones from forceChange.
     */
    override val onScreenFocusChanged: Relay<Boolean> = PublishRelay.create()

    /**
     * When true, hideSystemUi adds the fullscreen flag even on a device with cutouts.
     */
    protected var forceFullscreen = false

    private var forceActive = false

    /**
     * Called only for ACTION_UP events, before normal dispatch.
     */
    private var onTouchListener: ((MotionEvent) -> Unit)? = null

    /**
     * Read-only view of forceActive, which changes only through updateForceActiveState.
     */
    val forceScreenActive: Boolean
        get() = forceActive

    /**
     * Back presses are sent here instead of to the router while it has observers.
     */
    private val _backPressedEvents: PublishRelay<Unit> = PublishRelay.create()

    /**
     * The promos shown from this activity (banner, HTML, subscription) hear their activity's result here.
     */
    private val activityResultListeners = mutableListOf<ActivityResultHandler.ActivityResultListener>()

    val configHelper: ConfigHelper by lazy { (application as KaraokeApp).config }

    open fun onExit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, and hideSystemUi on the next lines already
        // needs appPreferencesService.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        hideSystemUi()
        interceptorsHelper.onCreate()
    }

    override fun onDestroy() {
        interceptorsHelper.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        interceptorsHelper.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        interceptorsHelper.onResume(this)
        // Hardware volume keys adjust the music stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        addContentTopMargin()
        hideSystemUi()
    }

    override fun onStart() {
        super.onStart()
        interceptorsHelper.onStart(this)
        handleScreenActive()
    }

    override fun onStop() {
        super.onStop()
        interceptorsHelper.onStop(this)
    }

    override fun addOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
        activityResultListeners += listener
    }

    override fun removeOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
        activityResultListeners -= listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // any stops at the first listener that returns true, so later listeners never see a
        // consumed result.
        super.onActivityResult(requestCode, resultCode, data)
        // A copy: a listener removes itself once it has its result.
        activityResultListeners.toList().any { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // If cutout detection has not run yet, hideSystemUi returns early and only these
        // navigation flags stay set.
        window.decorView.systemUiVisibility = getHideNavigationFlags()
        super.onWindowFocusChanged(hasFocus)
        onScreenFocusChanged.accept(hasFocus)
        hideSystemUi()
    }

    /**
     * Sets the window's local focus without a real focus change and reports it on the same relay
     * as onWindowFocusChanged.
     */
    override fun forceChange(hasFocus: Boolean) {
        window.setLocalFocus(hasFocus, true)
        onScreenFocusChanged.accept(hasFocus)
    }

    open fun hideSystemUi() {
        if (!appPreferencesService.cutoutsDetected()) return
        var hideFlags = getHideNavigationFlags()
        // Example: a device without cutouts gets IMMERSIVE_STICKY or HIDE_NAVIGATION or
        // FULLSCREEN; a device with cutouts keeps the status bar unless forceFullscreen is set.
        if (!appPreferencesService.hasCutouts() || forceFullscreen) {
            hideFlags = hideFlags or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // Writing only on change skips redundant updates on every resume and focus change.
        if (window.decorView.systemUiVisibility != hideFlags) {
            window.decorView.systemUiVisibility = hideFlags
        }
    }

    private fun addContentTopMargin() {
        rootLayout()?.let {
            // The cast requires MarginLayoutParams; any other params type throws
            // ClassCastException. Nothing happens when rootLayout() returns null.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = appPreferencesService.getCutoutHeight()
            it.layoutParams = params
            it.invalidate()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            onTouchListener?.invoke(event)
        }
        // The listener only observes; every event still reaches the superclass.
        return super.dispatchTouchEvent(event)
    }

    fun setOnTouchListener(listener: ((MotionEvent) -> Unit)?) {
        onTouchListener = listener
    }

    /**
     * Sticky immersive mode with the navigation bar hidden: the bars show briefly on a swipe and
     * then hide again.
     */
    private fun getHideNavigationFlags(): Int = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    )

    override fun controllerInjector() = controllerInjector

    override fun androidInjector() = androidInjector

    /**
     * A subscriber to backPressedEvents takes over back handling entirely, and the router is not
     * consulted.
     */
    override fun onBackPressed() {
        if (_backPressedEvents.hasObservers()) {
            _backPressedEvents.accept()
        } else {
            backImpl()
        }
    }

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push events.
     */
    override val backPressedEvents: Observable<Unit> get() = _backPressedEvents.hide()

    /**
     * Returns true when the router consumed the press; otherwise the default platform back
     * behavior runs and false is returned.
     */
    open fun backImpl(): Boolean {
        val isHandled = router.handleBack()
        if (!isHandled) {
            super.onBackPressed()
        }
        return isHandled
    }

    fun updateForceActiveState(isForceActive: Boolean) {
        forceActive = isForceActive
        screenService.handleScreen(this)
    }

    private fun handleScreenActive() {
        screenService.handleScreen(this)
        // Removing before adding keeps a single registration, even though onStart runs on each
        // return to the foreground.
        if (::router.isInitialized) {
            router.removeChangeListener(screenChangeListener)
            router.addChangeListener(screenChangeListener)
        }
    }

    /**
     * Only completed changes matter: each finished push or pop makes ScreenService reapply screen
     * state.
     */
    private val screenChangeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler,
        ) = Unit

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler,
        ) {
            screenService.handleScreen(this@KaraokeActivity)
        }
    }
}
