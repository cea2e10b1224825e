package com.dradario.karaoke.moreapps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.b.c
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

class MoreAppsController : c() {

    private var presenter: MoreAppsCardsDisplayer? = null
    private var firstBind = true

    fun getFeature(): MoreAppsFeature? {
        return b()
                .getSerializable(MoreAppsArgs.featureKey) as? MoreAppsFeature
    }

    /**
     * Throws if g() returns null, as do the other g()!! calls below.
     */
    private fun getAppComponent() = (g()!!.application as KaraokeApp).analyst

    fun initialize(moreAppsFeature: MoreAppsFeature) {
        // A stored feature means initialize already ran; a second call is logged and ignored,
        // keeping the first feature.
        if (getFeature() != null) {
            Timber.e("Trying to initialize moreapps screen more than once")
            return
        }
        b().putSerializable(MoreAppsArgs.featureKey, moreAppsFeature)
        attachPresenter()
    }

    private fun attachPresenter() {
        // When f() is null no presenter is made here; a() makes it later when the layout is
        // inflated.
        f()?.also {
            this.presenter = createPresenter(it, createConfig())
        }
    }

    override fun a(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.activity_more_apps, container, false).also {
            // Without a feature there is no presenter yet; initialize creates it once the feature
            // is stored.
            if (getFeature() != null) {
                this.presenter = createPresenter(it, createConfig())
            }
        }
    }

    override fun b(view: View) {
        super.b(view)
        presenter?.start()
        // true only on the first b(view) call; every later call passes false.
        presenter?.setResumed(firstBind)
        firstBind = false
    }

    override fun c(view: View) {
        presenter?.stop()
        super.c(view)
    }

    /**
     * Always reports the back press as handled, whatever the presenter does.
     */
    override fun o(): Boolean {
        presenter?.goBack()
        return true
    }

    private fun createPresenter(view: View, model: MoreAppsRouter): MoreAppsCardsDisplayer {
        return object : CardsDisplayer(
                getAppComponent(),
                view,
                g()!!,
                MoreAppsPresenter(
                        model,
                        EmptyFileListener(),
                        getAppComponent()),
                false
        ) {
            /**
             * Closing the cards finishes g().
             */
            override fun close() = this@MoreAppsController.g()!!.finish()
        }
    }

    private fun createConfig() = object : AndroidMoreAppsRouter(
            g()!!,
            AppMarket.GOOGLE_PLAY,
            getFeature()
    ) {}
}
