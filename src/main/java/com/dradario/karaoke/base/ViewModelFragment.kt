/*
 * Ties a presenter's lifetime to a controller's view. On each attach, the subscriptions from
 * createSubscriptions are collected in disposables. When the view is destroyed, the injected
 * viewModel is disposed before super runs.
 */
package com.dradario.karaoke.base

import android.os.Bundle
import android.view.View
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class ViewModelFragment<VM : RxPresenter>(bundle: Bundle? = null) : BaseController(bundle) {

    @Inject
    lateinit var viewModel: VM

    override fun onAttach(view: View) {
        super.onAttach(view)
        disposables.addAll(*createSubscriptions(view).toTypedArray())
    }

    override fun onDestroyView(view: View) {
        viewModel.dispose()
        super.onDestroyView(view)
    }

    abstract fun createSubscriptions(view: View): List<Disposable>
}
