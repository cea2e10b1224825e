/*
 * Defines the view, model and presenter roles of the more-apps screen as nested interfaces, so
 * each side depends only on the others' contracts. The presenter is given a view to attach and
 * receives the user's events, then drives the view's display calls. The model supplies the app
 * list, the title and the install state.
 */
package com.dradario.moreapps

import com.dradario.moreapps.model.entity.AppModel

interface MoreAppsContract {

    interface View {
        fun showApps(apps: List<AppModel>)
        fun updateSelector(index: Int)
        fun openPreviousScreen()

        fun setTitle(title: String)
        fun showInApp(sku: String)
        fun hideBanner()

        fun showApp(index: Int)
    }


    interface Model {
        fun updateApps()
        fun getAppByIndex(index: Int): AppModel?
        fun isAppInstalled(app: AppModel): Boolean
        fun getApps(): MutableList<AppModel>
        fun getTitle(): String
        val notInstalledAppsCount: Int
    }

    interface Presenter {

        fun attachView(view: MoreAppsContract.View)
        fun detachView()
        fun onFirstResume(view: MoreAppsContract.View)
        fun onOpenAppClick()
        /**
         * Returns a Boolean, so the caller can tell whether the presenter handled the back press.
         */
        fun onBackClick(): Boolean
        fun onInAppButtonClick(sku: String)
        fun onMarketBadgeClick()
        fun onItemClick(index: Int)
        fun onItemSelect(index: Int)
    }

    companion object {
        const val MODULE_TITLE = "More Apps"
        const val DATA_PATH = "more_apps/v2"
    }
}
