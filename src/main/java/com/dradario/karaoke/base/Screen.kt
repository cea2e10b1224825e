/*
 * Base Conductor controller that inflates its layout from viewId and then, in order, stores the
 * context, runs initViews, injects dependencies and calls postInject, so initViews runs before
 * injected fields are set. Each attach reports screenName and screenSource to analytics when
 * screenName is non-null. Each detach clears the subscriptions collected in disposable.
 */
package com.dradario.karaoke.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.dradario.karaoke.analytics.ScreenAnalyticsContract
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.conductor_dagger.ControllerInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class Screen(args: Bundle? = null) : RxController(args) {

    abstract val screenName: String?
    abstract val viewId: Int

    lateinit var context: Context
        protected set

    @Inject
    lateinit var screenAnalytics: ScreenAnalyticsContract

    protected val disposable = CompositeDisposable()
    protected open var screenSource: String = String.EMPTY

    protected open fun initViews(view: View) = Unit

    protected open fun onInject() {
        ControllerInjection.inject(this)
    }

    protected open fun setRetainMode() {
        // The view is kept while the controller is attached and released when it detaches.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        setRetainMode()
        return inflater.inflate(viewId, container, false)
            .also {
                context = container.context
                initViews(it)
                onInject()
                postInject(it)
            }
    }

    protected open fun postInject(view: View) = Unit

    /**
     * Falls back to an empty string for classes without a canonical name, such as anonymous ones.
     */
    fun getTag(): String = javaClass.canonicalName ?: String.EMPTY

    override fun onAttach(view: View) {
        super.onAttach(view)
        screenName?.let {
            screenAnalytics.screenShown(it, screenSource)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // clear rather than dispose, so the container still accepts subscriptions after the next
        // attach.
        disposable.clear()
    }
}
