/*
 * Base activity that injects its Dagger dependencies, forwards each lifecycle callback to an ad
 * interceptor, and decides where back presses go. A back press goes to subscribers of
 * backPressedEvents when there are any, and otherwise to the Conductor router through backImpl.
 * Subclasses must assign router before the first back press reaches backImpl, because it is
 * lateinit and reading it unset throws.
 */
package com.dradario.karaoke.base

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.controller.inject.ControllerInjectorProvider
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.promo.ads.AdPromoInterceptor
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

abstract class BaseActivity : RxAppCompatActivity(), ControllerInjectorProvider {

    /**
     * The cast needs the application object to be a KaraokeApp; lazy defers it to the first read
     * and caches the result.
     */
    val configHelper: ConfigHelper by lazy { (application as KaraokeApp).config }

    protected lateinit var router: Router
    /**
     * hide() hands out a read-only view, so callers can subscribe but cannot push events into the
     * subject.
     */
    val backPressedEvents: Observable<Unit> get() = _backPressedEvents.hide()

    @Inject
    internal lateinit var adsHelper: AdPromoInterceptor

    @Inject
    lateinit var controllerInjector: DispatchingAndroidInjector<Controller>

    override fun controllerInjector() = controllerInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so adsHelper is already set when preloadAds is
        // called below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        adsHelper.preloadAds()
    }

    override fun onPause() {
        super.onPause()
        adsHelper.onActivityPaused(this)
    }

    override fun onDestroy() {
        // The ad helper is notified before super.onDestroy, while the activity is not yet marked
        // destroyed.
        adsHelper.onActivityDestroyed(this)
        super.onDestroy()
    }

    /**
     * A PublishSubject replays nothing, so a press reaches only the observers subscribed at that
     * moment.
     */
    private val _backPressedEvents: PublishSubject<Unit> = PublishSubject.create()

    override fun onStart() {
        super.onStart()
        adsHelper.attachActivity(this)
    }

    override fun onResume() {
        super.onResume()
        adsHelper.onActivityResumed(this)
    }

    override fun onStop() {
        super.onStop()
        adsHelper.onActivityDetached(this)
    }

    open fun backImpl(): Boolean {
        // The router gets the back press first. The activity's default back runs only when
        // router.handleBack() returns false.
        var handled = router.handleBack()

        if (!handled) {
            super.onBackPressed()
        }

        return handled
    }

    override fun onBackPressed() {
        // When _backPressedEvents.hasObservers() is true, the press goes only to the event stream and
        // backImpl is skipped.
        if (_backPressedEvents.hasObservers())
            _backPressedEvents.onNext(Unit)
        else
            backImpl()
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onExit() {}
}
