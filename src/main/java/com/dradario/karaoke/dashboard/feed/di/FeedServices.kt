/*
 * Dagger module that builds the feed screen's network and timestamp services, one instance of each
 * per ScreenScope. Retrofit arrives as a Single, so the feed API is only created once that Single
 * emits.
 */
package com.dradario.karaoke.dashboard.feed.di

import com.dradario.karaoke.apis.FeedNetworkApi
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.services.ITimestampService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.TimestampService
import com.dradario.karaoke.services.network.FeedNetworkService
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import retrofit2.Retrofit

@Module
open class FeedServices {

    @ScreenScope
    @Provides
    fun provideFeedNetworkApi(retrofit: Single<Retrofit>): Single<FeedNetworkApi> {
        return retrofit.map { api ->
            api.create(FeedNetworkApi::class.java)
        }
    }

    @ScreenScope
    @Provides
    fun provideFeedNetworkService(
        accessibilityService: NetworkAccessibilityService,
        feedApi: Single<FeedNetworkApi>
    ): FeedNetworkService {
        // The service gets the Single itself rather than a resolved API, so nothing waits on
        // Retrofit here.
        return FeedNetworkService(feedApi, accessibilityService)
    }

    @ScreenScope
    @Provides
    fun provideTimeStampService(): ITimestampService {
        return TimestampService()
    }
}
