/*
 * Builds the dashboard activity's services from the activity it wraps and from the dependencies
 * passed in. Each factory method returns a new instance behind an interface type. The activity
 * itself goes to the permission requester and, through its lifecycle stream, to the audio service.
 * The resource loader receives its timeout as a stream: each app-params value is converted by
 * TrackTimeoutMapper, so a params value emitted later reaches the loader as a new millisecond
 * value.
 */
package com.dradario.karaoke.dashboard.di

import android.content.Context
import com.dradario.ads2.ContentUnlocker
import com.dradario.analytics.Analyst
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.dashboard.analytics.UnlockSongAnalytics
import com.dradario.karaoke.dashboard.analytics.UnlockSongListener
import com.dradario.karaoke.dashboard.preferences.DashboardPreferences
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.ResourceProvider
import com.dradario.karaoke.performance.services.impls.AudioService
import com.dradario.karaoke.performance.services.impls.PermissionRequester
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.services.BasePreferences
import com.dradario.karaoke.services.FileStorage
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.billing.BillingManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class DashboardActivityModule(private val activity: RxAppCompatActivity) : AdsController(activity) {

    /**
     * Returns a PermissionRequester bound to the activity, typed as a MediaProcessor.
     */
    fun createBannerUnit(): MediaProcessor {
        return PermissionRequester(activity)
    }

    fun provideDashboardService(context: Context): BasePreferences {
        return DashboardPreferences(context)
    }

    fun provideResourceLoader(okHttpClient: OkHttpClient, filesService: FileStorage, paramsObs: Observable<AppParamsFeature>): ResourceProvider {
        // map is lazy, so no conversion happens until the loader subscribes to the stream.
        val timeouts = paramsObs.map(TrackTimeoutMapper)
        return ResourceLoader(okHttpClient, filesService, timeouts)
    }

    fun provideLifecycleService(context: Context): ReadySource {
        // activity.lifecycle() is the RxLifecycle stream of activity events, which lets the
        // service observe this activity's lifecycle.
        return AudioService(context, activity.lifecycle())
    }

    fun provideContentUnlockPresenter(contentUnlocker: ContentUnlocker, billingService: BillingManager, application: KaraokeApp, preferences: KaraokeAppPreferences): PremiumUnlocker {
        // Passes its arguments straight through and uses no state of the module.
        return PremiumUnlocker(contentUnlocker, billingService, application, preferences)
    }

    fun provideUnlockAnalytics(analyst: Analyst): UnlockSongListener {
        return UnlockSongAnalytics(analyst)
    }

    // Converts the configured resource timeout from seconds to milliseconds
    object TrackTimeoutMapper : Function<AppParamsFeature, Long> {
        override fun apply(it: AppParamsFeature): Long {
            // For example, a resourceTimeout of 15 yields 15000.
            return TimeUnit.SECONDS.toMillis(it.resourceTimeout)
        }
    }
}
