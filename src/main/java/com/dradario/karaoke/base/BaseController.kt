package com.dradario.karaoke.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.b.c
import com.dradario.karaoke.analytics.ScreenTracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseController(bundle: Bundle? = null) : c(bundle) {

    protected val disposables = CompositeDisposable()
    protected lateinit var context: Context

    abstract fun getLayoutId(): Int

    /**
     * Order matters here. context is set before onViewInflated, but injection runs after it, so
     * onViewInflated must not use injected fields.
     */
    override fun a(inflater: LayoutInflater, container: ViewGroup): View {
        retainViewOnDetach()
        val view = inflater.inflate(getLayoutId(), container, false)
        context = container.context
        onViewInflated(view)
        injectDependencies()
        return view
    }

    override fun b(view: View) {
        super.b(view)
        // Screens with a null screenName are not tracked.
        screenName?.let { screenAnalytics.trackScreen(it) }
    }

    override fun c(view: View) {
        super.c(view)
        disposables.a()
    }

    protected open fun injectDependencies() {
        com.b.a.a_2.a(this)
    }

    abstract val screenName: String?

    protected open fun retainViewOnDetach() {
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    override fun b(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.b(changeHandler, changeType)
        // The negated changeType.f is kept so n() can decide later whether to pass this controller
        // to refWatcher.a.
        isPopped = !changeType.f
        if (c()) refWatcher.a(this)
    }

    override fun n() {
        super.n()
        // Only a controller flagged in the last change callback is handed over here.
        if (isPopped) refWatcher.a(this)
    }

    private var isPopped = false

    protected open fun onViewInflated(view: View) {}

    @Inject
    lateinit var screenAnalytics: ScreenTracker

    @Inject
    lateinit var refWatcher: com.d.a.a_2
}
