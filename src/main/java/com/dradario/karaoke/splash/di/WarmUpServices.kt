/*
 * Dagger module that derives the feed network API from a Retrofit Single provided elsewhere.
 */
package com.dradario.karaoke.splash.di

import com.dradario.karaoke.apis.FeedNetworkApi
import com.dradario.karaoke.base.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import retrofit2.Retrofit

@Module
class WarmUpServices {

    /**
     * create() runs inside map on each subscription, not when the graph is built.
     */
    @Provides
    @ActivityScope
    fun provideSongNetworkApi(retrofit: Single<Retrofit>): Single<FeedNetworkApi> = retrofit
            .map { it.create(FeedNetworkApi::class.java) }

}
