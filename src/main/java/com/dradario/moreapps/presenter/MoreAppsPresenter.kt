/*
 * Drives a screen of app cards, keeping one card selected in currentIndex. attachView starts the
 * player, prepares one sound per app, refreshes the model and shows the apps with the index
 * clamped to the list. detachView releases those sounds and disposes of the player. Selecting a
 * card plays its sound and moves the index. Clicks, the market badge and the open-app action all
 * act on the app at that index. Analytics events are skipped whenever analyst is null.
 */
package com.dradario.moreapps.presenter

import com.dradario.analytics.IAnalyst
import com.dradario.moreapps.MoreAppsContract
import com.dradario.moreapps.MoreAppsResolver
import com.dradario.moreapps.audio.IMusicPlayer
import com.dradario.moreapps.model.entity.AppModel

/**
 * Prefix that gets the package name appended when an app has no linkToApp of its own.
 */
private const val GOOGLE_PLAY_STORE_URL: String = "market://details?id="


internal class MoreAppsPresenter(val resolver: MoreAppsResolver,
                                 val player: IMusicPlayer,
                                 var analyst: IAnalyst? = null) : MoreAppsContract.Presenter {

    companion object {
        const val PARAM_APP: String = "appname"
        const val PARAM_VERSION: String = "version"
        const val VERSION: String = "new"
        const val EVENT_CLICK: String = "more_apps_click"
        const val EVENT_IMPRESSION: String = "more_apps_impression"
        const val EVENT_ENTER: String = "enter_moreapps"
        const val EVENT_EXIT: String = "exit_moreapps"
    }

    /**
     * The model is taken from the resolver once at construction, so every later attach reuses the
     * same instance.
     */
    private val model: MoreAppsContract.Model = resolver.provideModel()

    private var view: MoreAppsContract.View? = null

    /**
     * As a field, this keeps its value across detach and attach; attachView re-checks it against
     * the current list size.
     */
    private var currentIndex: Int = 0

    private fun openDradarioApp(packageName: String) {
        resolver.openApp(packageName)
    }

    /**
     * The click event is logged first, even if opening the store later fails. A non-empty
     * linkToApp is used as given; otherwise the link is the prefix plus packageName.
     */
    private fun openMarket(title: String, packageName: String, marketUrl: String, linkToApp: String, cardIndex: Int) {
        trackActionEvent(EVENT_CLICK, PARAM_APP, title)
        val link: String = if (linkToApp.isEmpty()) {
            marketUrl + packageName
        } else {
            linkToApp
        }
        resolver.openMarket(link, packageName, cardIndex)
    }

    private fun playMusic(playIndex: Int) {
        // Stopping first means only one sound plays at a time; an index with no app leaves the
        // player silent.
        player.stop()
        model.getAppByIndex(playIndex)?.let { model ->
            player.playMusic(model.soundName)
        }
    }

    private fun prepareMusic() {
        model.getApps().forEach { model ->
            player.prepareMusic(model.soundName)
        }
    }

    private fun releaseMusic() {
        model.getApps().forEach { model ->
            player.releaseMusic(model.soundName)
        }
    }

    private fun trackActionEvent(event: String, param: String, value: String) {
        // Every event carries the given parameter plus the fixed version tag, e.g.
        // {appname=<title>, version=new}.
        analyst?.logEvent(event, HashMap<String, String>().apply {
            this[param] = value
            this[PARAM_VERSION] = VERSION
        })
    }

    private fun trackCurrentCard() {
        model.getAppByIndex(currentIndex)?.let {
            trackActionEvent(EVENT_IMPRESSION, PARAM_APP, it.name)
        }
    }

    private fun trackSimpleEvent(event: String) {
        analyst?.logEvent(event)
    }

    override fun attachView(view: MoreAppsContract.View) {
        this.view = view
        player.init()
        // This reads the app list before model.updateApps, so it prepares the sounds for whatever
        // list the model held at that moment.
        prepareMusic()
        model.updateApps()
        view.hideBanner()
        with(model.getApps()) {
            if (this.isNotEmpty()) {
                view.showApps(this)
                // Example: a saved index of 5 with 3 apps becomes 0, while 2 stays 2.
                currentIndex = validate(currentIndex, size)
                view.showApp(currentIndex)
                view.updateSelector(currentIndex)
            }
        }
        view.setTitle(model.getTitle())
    }

    override fun detachView() {
        releaseMusic()
        player.dispose()
        view = null
    }

    override fun onBackClick(): Boolean {
        trackSimpleEvent(EVENT_EXIT)
        view?.openPreviousScreen()
        // Returning true marks the back press as handled here.
        return true
    }

    override fun onFirstResume(view: MoreAppsContract.View) {
        trackSimpleEvent(EVENT_ENTER)
        trackCurrentCard()
        view.hideBanner()
    }

    override fun onInAppButtonClick(sku: String) {
        resolver.buyInApp(sku)
    }

    override fun onItemClick(index: Int) {
        // A click on a card other than the selected one does nothing.
        if (index == currentIndex) {
            model.getAppByIndex(index)?.let {
                when {

                    // This is checked before isInstalled, so a card with a product id shows the
                    // in-app offer even if its app is installed.
                    it.productId.isNotEmpty() -> {
                        view?.showInApp(it.productId)
                    }

                    it.isInstalled -> {
                        openDradarioApp(it.packageName)
                    }

                    else           -> {
                        openMarket(it.name, it.packageName, GOOGLE_PLAY_STORE_URL, it.linkToApp, index)
                    }
                }
            }
        }
    }

    override fun onItemSelect(index: Int) {
        // The sound is chosen from the passed index before currentIndex moves, and the index is
        // not clamped here.
        playMusic(index)
        currentIndex = index
        trackCurrentCard()
        view?.updateSelector(index)
    }

    override fun onMarketBadgeClick() {
        model.getAppByIndex(currentIndex)?.let {
            openMarket(it.name, it.packageName, GOOGLE_PLAY_STORE_URL, it.linkToApp, currentIndex)
        }
    }

    override fun onOpenAppClick() {
        model.getAppByIndex(currentIndex)?.let {
            openDradarioApp(it.packageName)
        }
    }

    private fun validate(index: Int, appsSize: Int): Int {
        // Any index outside 0..appsSize-1 gives 0; with appsSize 0 every index gives 0.
        return if (index < 0 || index > appsSize - 1) {
            0
        } else {
            index
        }
    }

}
