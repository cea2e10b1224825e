/*
 * Adds typed accessors to ConfigHelper, one per remote feature: each passes a fixed key string and
 * a target class to onFeature and returns the resulting Observable unchanged. Callers subscribe to
 * these streams instead of repeating key strings themselves. Renaming a key or swapping a class
 * here changes what every subscriber of that accessor receives.
 */
package com.dradario.karaoke.extensions2

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.exit_dialog.ExitDialogFeature
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.features.CarouselFeature
import com.dradario.karaoke.features.CategoriesFeature
import com.dradario.karaoke.features.ConfirmationPromoFeature
import com.dradario.karaoke.features.InAppsFeature
import com.dradario.karaoke.features.OnboardingFeature
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.features.SongsOrderingFeature
import com.dradario.karaoke.features.TrialSongsFeature
import com.dradario.moreapps.model.entity.MoreAppsFeature
import io.reactivex.Observable

fun ConfigHelper.moreAppsFeature(): Observable<MoreAppsFeature> = onFeature("moreapps", MoreAppsFeature::class.java)

/**
 * The key names top songs, but the stream is typed as SongsOrderingFeature.
 */
fun ConfigHelper.topSongsFeature(): Observable<SongsOrderingFeature> = onFeature("top_songs", SongsOrderingFeature::class.java)

fun ConfigHelper.categoriesFeature(): Observable<CategoriesFeature> = onFeature("categories", CategoriesFeature::class.java)

fun ConfigHelper.carouselFeature(): Observable<CarouselFeature> = onFeature("carousel", CarouselFeature::class.java)

/**
 * The key apprelated_params does not match the function name, so search by key, not name.
 */
fun ConfigHelper.appParamsFeature(): Observable<AppParamsFeature> = onFeature("apprelated_params", AppParamsFeature::class.java)

fun ConfigHelper.premiumSubscriptionFeature(): Observable<PremiumSubscriptionFeature> = onFeature("premium_subscription", PremiumSubscriptionFeature::class.java)

fun ConfigHelper.trialSongsFeature(): Observable<TrialSongsFeature> = onFeature("trial_songs", TrialSongsFeature::class.java)

fun ConfigHelper.inAppsFeature(): Observable<InAppsFeature> = onFeature("inapps", InAppsFeature::class.java)

fun ConfigHelper.confirmationPromoFeature(): Observable<ConfirmationPromoFeature> = onFeature("confirmation_promo", ConfirmationPromoFeature::class.java)

/**
 * ExitDialogFeature and MoreAppsFeature come from separate modules, unlike the karaoke features.
 */
fun ConfigHelper.exitDialogFeature(): Observable<ExitDialogFeature> = onFeature("exit_dialog", ExitDialogFeature::class.java)

fun ConfigHelper.onboardingFeature(): Observable<OnboardingFeature> = onFeature("onboarding", OnboardingFeature::class.java)
