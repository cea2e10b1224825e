/*
 * Groups the contracts of a more-apps feature: the presenter gets start, attach and detach calls
 * and item events by position, and pushes a title, items, errors, messages and cards to the
 * attached view. Data exposes a URL, the list of market items, lookup by index and a refresh call.
 */
package com.dradario.moreapps

import com.dradario.moreapps.model.entity.MarketAppItem

/**
 * Contracts between the more apps presenter, its view and its data.
 */
interface MoreApps {

    companion object

    interface Presenter {

        fun start()

        fun onItemShown(position: Int)

        fun onItemClick(position: Int)

        fun attachView(view: MoreAppsView)

        fun detachView(view: MoreAppsView)

        val isReady: Boolean

    }

    /**
     * View methods used by the presenter.
     */
    interface MoreAppsView {
        fun showTitle(title: String)

        fun showEmpty()

        fun showItems(items: List<MarketAppItem>)

        fun showError(messageId: Int)

        fun showMessage(message: String)

        fun showCard(cardId: Int)

        fun hideProgress()
    }

    interface Data {

        val url: String

        fun getItem(index: Int): MarketAppItem

        val items: List<MarketAppItem>

        fun refresh()

    }

}
