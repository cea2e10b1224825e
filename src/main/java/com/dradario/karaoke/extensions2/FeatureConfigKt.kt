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
import io.reactivex.p

/**
 * Each function pairs a fixed key with the class the feature is read into. The key must match the
 * feature name in the config, or nothing is found for it.
 */
fun ConfigHelper.moreAppsFeature(): p<MoreAppsFeature> = onFeature("moreapps", MoreAppsFeature::class.java)

/**
 * The key "top_songs" is read into SongsOrderingFeature; the key and the class name differ.
 */
fun ConfigHelper.topSongsFeature(): p<SongsOrderingFeature> = onFeature("top_songs", SongsOrderingFeature::class.java)

fun ConfigHelper.categoriesFeature(): p<CategoriesFeature> = onFeature("categories", CategoriesFeature::class.java)

fun ConfigHelper.carouselFeature(): p<CarouselFeature> = onFeature("carousel", CarouselFeature::class.java)

/**
 * The key is "apprelated_params", not the function's name.
 */
fun ConfigHelper.appParamsFeature(): p<AppParamsFeature> = onFeature("apprelated_params", AppParamsFeature::class.java)

fun ConfigHelper.premiumSubscriptionFeature(): p<PremiumSubscriptionFeature> = onFeature("premium_subscription", PremiumSubscriptionFeature::class.java)

fun ConfigHelper.trialSongsFeature(): p<TrialSongsFeature> = onFeature("trial_songs", TrialSongsFeature::class.java)

fun ConfigHelper.inAppsFeature(): p<InAppsFeature> = onFeature("inapps", InAppsFeature::class.java)

fun ConfigHelper.confirmationPromoFeature(): p<ConfirmationPromoFeature> = onFeature("confirmation_promo", ConfirmationPromoFeature::class.java)

fun ConfigHelper.exitDialogFeature(): p<ExitDialogFeature> = onFeature("exit_dialog", ExitDialogFeature::class.java)

fun ConfigHelper.onboardingFeature(): p<OnboardingFeature> = onFeature("onboarding", OnboardingFeature::class.java)
