/*
 * Base screen bound to an injected view model that also acts as an AndroidX LifecycleOwner by
 * mapping screen callbacks onto lifecycle events. initViews sends ON_CREATE, attach binds
 * subscriptions and sends ON_START, activity resume and pause send ON_RESUME and ON_PAUSE only
 * while attached, detach sends ON_STOP, and view destruction disposes the view model and sends
 * ON_DESTROY. Along the way the view model's relays hear about attachment and visibility.
 */
package com.dradario.karaoke.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dradario.karaoke.common.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseView<VM : BaseViewModel> @JvmOverloads constructor(bundle: Bundle? = null) : Screen(bundle),
    LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    @Inject
    lateinit var viewModel: VM

    abstract fun bindToVM(view: View): List<Disposable>

    open val statusBarColor: Int = R.color.colorPrimaryDark

    open fun updateStatusBarColor(colorId: Int = statusBarColor) {
        // Skipped while resources is null, leaving the status bar unchanged.
        resources?.let {
            activity?.window?.statusBarColor = it.getColor(colorId, null)
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        updateStatusBarColor()

        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Activity callbacks arrive even when this screen is detached, so the check keeps
        // visibility and lifecycle tied to an attached screen.
        if (isAttached()) {
            viewModel.screenVisibilityRelay.accept(false)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (isAttached()) {
            viewModel.screenVisibilityRelay.accept(true)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    @CallSuper
    override fun onAttach(view: View) {
        super.onAttach(view)
        // bindToVM runs on every attach, so its subscriptions are created anew each time.
        disposable.addAll(*bindToVM(view).toTypedArray())
        viewModel.attachedRelay.accept(true)

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDestroyView(view: View) {
        viewModel.dispose()
        super.onDestroyView(view)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    override fun onDetach(view: View) {
        // Attachment is reported false before super.onDetach runs.
        viewModel.attachedRelay.accept(false)
        super.onDetach(view)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun getLifecycle(): LifecycleRegistry = registry
}
