/*
 * Shares one relay between the two providers, so every dy reported through the listener reaches
 * each current subscriber of the emitter; each module instance has its own relay.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

@Module
class DashboardHierarchyModule {

    // Scroll offsets pushed by the listener and exposed by the emitter.
    private val relay = PublishRelay.create<Int>()

    @ActivityScope
    @Provides
    fun provideScrollListener(): CoordinatorListener = object : CoordinatorListener {
        override fun onScroll(dy: Int) {
            relay.accept(dy)
        }
    }

    @ActivityScope
    @Provides
    fun provideScrollProvider(): CoordinatorEventsEmitter = object : CoordinatorEventsEmitter {
        override fun asObservable(): Observable<Int> {
            // hide() stops subscribers from casting back to the relay; late subscribers miss
            // earlier values, since PublishRelay does not replay.
            return relay.hide()
        }
    }
}
