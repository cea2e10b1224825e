/*
 * Passes the injected collaborators unchanged to the base contract view model, in the order the
 * base expects, with convertToSongbookEntry second. The init block starts a model search when the
 * view model is built, so loading begins when the module creates it.
 */
package com.dradario.karaoke.dashboard.filter

import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.di.UrlRouter
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract

class FilteredCategoryViewModel(
        model: FilteredCategoryContract.Model,
        startPerformanceUseCase: StartPerformanceUseCase,
        songRouter: SongRouter,
        urlRouter: UrlRouter,
        premiumRouter: PremiumRouter,
        convertToSongbookEntry: ConvertToSongbookEntry,
        premiumAnalytics: PremiumAnalyticsContract
) : FilteredCategoryContract.ViewModel(
        model,
        convertToSongbookEntry,
        startPerformanceUseCase,
        songRouter,
        urlRouter,
        premiumRouter,
        premiumAnalytics
) {
    init {
        // This runs once per view model instance, so once per screen scope.
        model.search()
    }
}
