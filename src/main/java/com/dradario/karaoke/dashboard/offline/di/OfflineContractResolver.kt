/*
 * Dagger module providing the offline screen's view model and presenters, each created once per
 * screen scope. The hosting activity comes in through the constructor and goes only to the
 * presenters, while the view model receives just the exit dialog use case.
 */
package com.dradario.karaoke.dashboard.offline.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.dashboard.di.OfflineRouter
import com.dradario.karaoke.dashboard.offline.OfflinePresenters
import com.dradario.karaoke.dashboard.offline.OfflineScreenContract
import com.dradario.karaoke.dashboard.offline.OfflineViewModel
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.promo.crosspromo.CrossPromo
import dagger.Module
import dagger.Provides

@Module
class OfflineContractResolver(private val activity: KaraokeActivity) {

    /**
     * With ScreenScope, one view model instance is shared by every injection within a single
     * screen component.
     */
    @ScreenScope
    @Provides
    fun provideOfflineScreenViewModel(
            getExitDialogDataUseCase: GetExitDialogDataUseCase,
            networkAccessibilityService: NetworkAccessibilityService,
            offlineRouter: OfflineRouter
    ): OfflineScreenContract.ViewModel {
        return OfflineViewModel(
            getExitDialogDataUseCase
        )
    }

    /**
     * Scoped the same way, so the screen and anything else in the component share one presenters
     * object.
     */
    @ScreenScope
    @Provides
    fun provideOfflineScreenPresenters(
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): OfflineScreenContract.Presenters {
        // The concrete type is exposed as the contract type, so injection sites see only
        // exitDialog and visibilityPresenter.
        return OfflinePresenters(
                activity,
                analyst,
                crossPromo,
                commonEventsPresenter
        )
    }

}
