/*
 * Base Conductor controller that inflates a layout by id, injects its dependencies, reports the
 * screen name on attach and clears subscriptions on detach. onCreateView calls onViewInflated
 * before injectDependencies, so onViewInflated must not touch screenAnalytics or refWatcher. Once
 * the controller has left the screen and been destroyed, it is handed to refWatcher, whichever of
 * those two events comes last.
 */
package com.dradario.karaoke.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.controller.inject.ControllerInjection
import com.dradario.karaoke.analytics.ScreenTracker
import com.squareup.leakcanary.RefWatcher
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseController(bundle: Bundle? = null) : RxController(bundle) {

    protected val disposables = CompositeDisposable()
    /**
     * Set from the container in onCreateView; reading it before the first view is created throws.
     */
    protected lateinit var context: Context

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Keeps the view while detached, so onCreateView is not re-run on every reattach.
        retainViewOnDetach()
        val view = inflater.inflate(getLayoutId(), container, false)
        context = container.context
        onViewInflated(view)
        injectDependencies()
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A null screenName skips tracking.
        screenName?.let { screenAnalytics.trackScreen(it) }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // clear() rather than dispose(), so the same container can take new subscriptions after
        // the next attach.
        disposables.clear()
    }

    protected open fun injectDependencies() {
        ControllerInjection.inject(this)
    }

    abstract val screenName: String?

    protected open fun retainViewOnDetach() {
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // The negated changeType.isEnter is kept so onDestroy can decide later whether to pass this
        // controller to refWatcher.watch.
        isPopped = !changeType.isEnter
        // Covers the case where destruction came before this exit change ended; onDestroy covers
        // the reverse order through isPopped.
        if (isDestroyed) refWatcher.watch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPopped) refWatcher.watch(this)
    }

    private var isPopped = false

    protected open fun onViewInflated(view: View) {}

    @Inject
    lateinit var screenAnalytics: ScreenTracker

    @Inject
    lateinit var refWatcher: RefWatcher
}
