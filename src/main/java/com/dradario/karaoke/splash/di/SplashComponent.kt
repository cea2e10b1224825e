/*
 * Dagger subcomponent that injects a SplashActivity, building its three modules from the activity
 * itself. The builder's seedInstance hook constructs each module with the activity and passes it
 * to the abstract setters, so Dagger receives the modules it cannot build alone.
 */
package com.dradario.karaoke.splash.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.splash.SplashCoordinatorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
		modules = arrayOf(
				SplashServices::class,
				SplashContractResolver::class,
				SplashCoordinatorModule::class
		)
)
@ActivityScope
interface SplashComponent : AndroidInjector<SplashActivity> {

	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<SplashActivity>() {
		/**
		 * AndroidInjector.Builder calls this with the activity before build(), which is the only
		 * place the modules' constructor arguments come from.
		 */
		override fun seedInstance(instance: SplashActivity) {
			coordinator(SplashCoordinatorModule(instance))
			services(SplashServices(instance))
			contractResolver(SplashContractResolver(instance))
		}

		abstract fun services(services: SplashServices): Builder
		abstract fun contractResolver(resolver: SplashContractResolver): Builder
		abstract fun coordinator(coordinator: SplashCoordinatorModule): Builder
	}
}
