/*
 * Builds the model, presenter and adapter provider for the filtered-categories dashboard screen
 * from the category list and view given at construction. The model joins those categories with the
 * song repository and the config's top-songs setting. The presenter wraps a supplied model with
 * the unlocking and routing handlers, so the result of createModel can feed createPresenter. The
 * adapter provider gets the view's click stream.
 */
package com.dradario.karaoke.dashboard.e.injection

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesContract
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesModel
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesPresenter
import com.dradario.karaoke.dashboard.injection.PresenterImpl
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.extensions.topSongsFeature
import com.dradario.karaoke.premium.state.TrialSongChecker
import com.dradario.karaoke.services.SongRepository

class DashboardModule(
    private val categories: List<String>,
    private val view: FilteredCategoriesContract.BasePresenter
) {

    fun createModel(
        db: SongRepository,
        config: ConfigHelper
    ): FilteredCategoriesContract.Model {
        // topSongsFeature() is evaluated here, at model creation, and passed as the model's third
        // argument.
        return FilteredCategoriesModel(categories, db, config.topSongsFeature())
    }

    fun createPresenter(
        model: FilteredCategoriesContract.Model,
        startPerformanceUseCase: SongUnlocker,
        songRouter: SongHandler,
        premiumRouter: UpgradeStatusHandler
    ): (FilteredCategoriesContract.BaseView) {
        // The presenter is returned as the view contract type through a cast that is checked at
        // run time.
        return FilteredCategoriesPresenter(
            model,
            startPerformanceUseCase,
            songRouter,
            premiumRouter
        ) as FilteredCategoriesContract.BaseView
    }

    fun createViewModel(
        contentUnlocker: PremiumUnlocker,
        checkVipSongUseCase: TrialSongChecker
    ): FilteredCategoriesContract.AdapterProvider {
        // clickObservable() is read once here, so the provider takes the clicks of the view passed
        // to the constructor.
        return PresenterImpl(checkVipSongUseCase, contentUnlocker, view.clickObservable())
    }
}
