/*
 * Conductor controller that shows the more-apps cards screen for a MoreAppsFeature kept in its
 * args. A presenter is built only when both a feature and a view exist. If the view already
 * exists, initialize stores the feature and builds the presenter; if not, onCreateView builds it
 * after inflating the layout. onAttach and onDetach start and stop the presenter, and back presses
 * go to it. Closing the cards finishes the host activity.
 */
package com.dradario.karaoke.moreapps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.moreapps.MoreAppsRouter
import com.dradario.moreapps.android.AndroidMoreAppsRouter
import com.dradario.moreapps.android.MoreAppsCardsDisplayer
import com.dradario.moreapps.android.cards.CardsDisplayer
import com.dradario.moreapps.android.player.EmptyFileListener
import com.dradario.moreapps.model.entity.AppMarket
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.dradario.moreapps.presenter.MoreAppsPresenter
import timber.log.Timber

class MoreAppsController : RxController() {

    /**
     * Null until both a feature and a view exist; every lifecycle call uses ?., so a controller
     * without a feature does nothing.
     */
    private var presenter: MoreAppsCardsDisplayer? = null
    private var firstBind = true

    /**
     * The as? cast returns null when args hold no feature or hold a value of another type.
     */
    fun getFeature(): MoreAppsFeature? {
        return args
                .getSerializable(MoreAppsArgs.featureKey) as? MoreAppsFeature
    }

    /**
     * Throws if activity is null, as do the other activity!! calls below.
     */
    private fun getAppComponent() = (activity!!.application as KaraokeApp).analyst

    /**
     * A second call is logged and ignored, so the first stored feature stays.
     */
    fun initialize(moreAppsFeature: MoreAppsFeature) {
        if (getFeature() != null) {
            Timber.e("Trying to initialize moreapps screen more than once")
            return
        }
        args.putSerializable(MoreAppsArgs.featureKey, moreAppsFeature)
        attachPresenter()
    }

    private fun attachPresenter() {
        // When view is null no presenter is made here; onCreateView makes it later when the layout
        // is inflated.
        view?.also {
            this.presenter = createPresenter(it, createConfig())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.activity_more_apps, container, false).also {
            // Without a stored feature no presenter is made here; initialize builds one later
            // through attachPresenter.
            if (getFeature() != null) {
                this.presenter = createPresenter(it, createConfig())
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter?.start()
        // true only on the first onAttach(view) call; every later call passes false.
        presenter?.setResumed(firstBind)
        firstBind = false
    }

    override fun onDetach(view: View) {
        presenter?.stop()
        super.onDetach(view)
    }

    /**
     * Always consumes the back press, even when no presenter exists.
     */
    override fun handleBack(): Boolean {
        presenter?.goBack()
        return true
    }

    private fun createPresenter(view: View, model: MoreAppsRouter): MoreAppsCardsDisplayer {
        return object : CardsDisplayer(
                getAppComponent(),
                view,
                activity!!,
                MoreAppsPresenter(
                        model,
                        EmptyFileListener(),
                        getAppComponent()),
                false
        ) {
            /**
             * Closing the cards finishes the activity.
             */
            override fun close() = this@MoreAppsController.activity!!.finish()
        }
    }

    /**
     * Anonymous router subclass bound to Google Play and the currently stored feature.
     */
    private fun createConfig() = object : AndroidMoreAppsRouter(
            activity!!,
            AppMarket.GOOGLE_PLAY,
            getFeature()
    ) {}
}
