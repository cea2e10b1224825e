/*
 * Dagger module, layered on BaseServicesModule with the activity, that provides the guest
 * authenticator, the feed network service and the WarmUpService that uses both. WarmUpServices is
 * included to supply the feed API from Retrofit. The authenticator and feed service are then
 * passed to the WarmUpService constructor, along with song, profile, database and preference
 * services from elsewhere in the graph. All three providers are activity-scoped, so one instance
 * of each serves the whole splash subcomponent.
 */
package com.dradario.karaoke.splash.di

import com.dradario.karaoke.apis.FeedNetworkApi
import com.dradario.karaoke.auth.GuestUserAuthenticator
import com.dradario.karaoke.auth.api.AuthNetworkApi
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.FeedNetworkService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.services.profile.ProfileNetworkService
import com.dradario.karaoke.splash.services.WarmUpService
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Single

@Module(includes = [WarmUpServices::class])
class SplashServices(
		activity: RxAppCompatActivity
) : BaseServicesModule(activity) {

	/**
	 * The auth API arrives as a Single and is handed on unchanged, so resolving it is left to
	 * GuestUserAuthenticator.
	 */
	@Provides
	@ActivityScope
	fun provideGuestUserAuthenticator(
			authNetworkApi: Single<AuthNetworkApi>,
			authPreferencesService: AuthPreferencesService
	): GuestUserAuthenticator = GuestUserAuthenticator(
			authNetworkApi,
			authPreferencesService
	)

	@Provides
	@ActivityScope
	fun provideFeedNetworkService(
			feedApi: Single<FeedNetworkApi>,
			accessibilityService: NetworkAccessibilityService
	): FeedNetworkService = FeedNetworkService(
			feedApi,
			accessibilityService
	)

	/**
	 * Configuration is passed as an Observable of AppParamsFeature. WarmUpService uses only its
	 * first emission after authentication.
	 */
	@Provides
	@ActivityScope
	fun provideWarmUpService(
			authenticator: GuestUserAuthenticator,
			configurationObs: Observable<AppParamsFeature>,
			songNetworkService: SongsNetworkService,
			feedNetworkService: FeedNetworkService,
			profileNetworkService: ProfileNetworkService,
			songsDbService: SongsDbService,
			appPreferences: AppPreferencesService
	): WarmUpService = WarmUpService(
			authenticator,
			configurationObs,
			songNetworkService,
			feedNetworkService,
			profileNetworkService,
			songsDbService,
			appPreferences
	)
}
