/*
 * Base for the profile content variants. Building one inflates its own layout into the host
 * screen's root view group at once. A `CompositeDisposable` holds the subclass subscriptions, and
 * an attached flag makes attach and detach idempotent. The expected order is `initViews` (which
 * also attaches), then any number of `onDetach`/`onAttach` pairs, then `destroy`.
 */
package com.dradario.karaoke.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bluelinelabs.conductor.Router
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ProfileScreenDelegate(
    protected val viewModel: ProfileContract.ViewModel,
    protected val router: Router,
    protected val profileScreen: ProfileScreen,
    @LayoutRes includeLayoutResId: Int
) {

    // Inflates the delegate's layout and attaches it to the screen's root view group, if any
    protected val view: View? = (profileScreen.view as? ViewGroup)?.let {
        LayoutInflater
            .from(it.context)
            .inflate(includeLayoutResId, null, false)
            .apply {
                // A fresh generated id per inflation keeps repeated delegate layouts from sharing
                // an id.
                id = View.generateViewId()
                // The layout is inflated without a parent, so it gets no params of its own; it
                // takes the root's instead.
                layoutParams = it.layoutParams
            }.also(it::addView)
    }

    protected val compositeDisposable = CompositeDisposable()

    private var attached: Boolean = false

    /**
     * This is called on every attach, and each returned disposable is added to the composite.
     */
    protected abstract fun disposablesOrEmpty(view: View): List<Disposable>

    open fun destroy() {
        // Subscriptions stop before the layout leaves the hierarchy.
        onDetach()
        view?.let {
            (profileScreen.view as? ViewGroup)?.removeView(it)
        }
    }

    open fun initViews(onInit: (view: View) -> Unit) {
        view?.let {
            onInit.invoke(it)
            onAttach(it)
        }
    }

    fun onAttach(view: View) {
        // This guard stops double subscribing when both `initViews` and the screen's `onAttach`
        // reach here.
        if (attached) return
        compositeDisposable.addAll(*disposablesOrEmpty(view).toTypedArray())
        attached = true
    }

    fun onDetach() {
        if (!attached) return
        attached = false
        // `clear` disposes the current subscriptions but keeps the composite usable, so a later
        // `onAttach` can add new ones.
        compositeDisposable.clear()
    }

    abstract fun onItemShown()
    abstract fun onItemHidden()

}
