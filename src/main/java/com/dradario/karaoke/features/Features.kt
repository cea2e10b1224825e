/*
 * Exposes each remote feature as an extension property on ConfigHelper by handing a string key and
 * a target class to onFeature. Most properties return the resulting Observable unchanged.
 * adConfig, appLovinAdConfig and getFeature narrow it to a Single that holds only the first value.
 * Because these are getters, every access calls onFeature again and yields a new stream, not a
 * cached one.
 */
package com.dradario.karaoke.features

import com.dradario.advt.promo.feature.AdConfigFeature
import com.dradario.custompromos.Feature
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.exitdialog.ExitDialogFeature
import com.dradario.gdpr.st.PrivacySettingsFeature
import com.dradario.moreapps.model.entity.MoreAppsFeature
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keys handed to onFeature, one per property below; each string is used verbatim, so changing one
 * changes which feature a property reads.
 */
private const val PREMIUM_UNLOCK = "premium_unlock"
private const val MULTI_SUBSCRIPTIONS = "multisubscription"
private const val PREMIUM_SUBSCRIPTION = "premium_subscription"
private const val CONFIRMATION_PROMO = "confirmation_promo"
private const val APP_PARAMS = "apprelated_params"
private const val SONGBOOK_CROSS_PROMO = "songbook_cross_promo"
private const val START_TAB = "start_tab"
private const val INTRO_SONG = "intro_song"
private const val SHOW_GAMES = "show_games_tab"
private const val CATEGORIES = "categories"
private const val LOCAL_TRIAL = "local_trial"
private const val TRIAL_SONGS = "trial_songs"
private const val SHARING = "sharing"
private const val ONBOARDING = "onboarding"
private const val GAME_COMPLETE = "game_complete_screen"
private const val STARS = "midi_guide_stars"
private const val PRIVACY_SETTINGS = "privacy_settings"
private const val MORE_APPS = "moreapps"
private const val LOCAL_NOTIFICATION = "local_notification"
private const val CUSTOM_PREMIUM_SCREEN = "customPremiumScreen"

/**
 * Unlike the other keys, this one is written inline rather than declared as a constant above.
 */
val ConfigHelper.exitDialog: Observable<ExitDialogFeature> get() = onFeature("exit_dialog", ExitDialogFeature::class.java)

val ConfigHelper.premiumUnlock: Observable<PremiumUnlockFeature> get() = onFeature(PREMIUM_UNLOCK, PremiumUnlockFeature::class.java)

/**
 * firstOrError keeps only the first emitted value and signals NoSuchElementException if the stream
 * completes without one. The key comes from a newly constructed AdConfigFeature, so a no-argument
 * instance must already carry its key.
 */
val ConfigHelper.adConfig: Single<AdConfigFeature>
    get() {
        return onFeature(AdConfigFeature().key, AdConfigFeature::class.java).firstOrError()
    }

/**
 * Same first-value Single as adConfig, with the key read from a default ApplovinAdConfigFeature
 * instance.
 */
val ConfigHelper.appLovinAdConfig: Single<ApplovinAdConfigFeature>
    get() {
        return onFeature(ApplovinAdConfigFeature().key, ApplovinAdConfigFeature::class.java).firstOrError()
    }

val ConfigHelper.multiSubscriptions: Observable<MultiSubscriptionsFeature> get() = onFeature(MULTI_SUBSCRIPTIONS, MultiSubscriptionsFeature::class.java)

val ConfigHelper.premiumSubscription: Observable<PremiumSubscriptionFeature> get() = onFeature(PREMIUM_SUBSCRIPTION, PremiumSubscriptionFeature::class.java)

val ConfigHelper.confirmationPromo: Observable<ConfirmationPromoFeature> get() = onFeature(CONFIRMATION_PROMO, ConfirmationPromoFeature::class.java)

val ConfigHelper.appParams: Observable<AppParamsFeature> get() = onFeature(APP_PARAMS, AppParamsFeature::class.java)

val ConfigHelper.crossPromoCells: Observable<SongbookCrossPromoFeature> get() = onFeature(SONGBOOK_CROSS_PROMO, SongbookCrossPromoFeature::class.java)

val ConfigHelper.startTab: Observable<StartTabFeature> get() = onFeature(START_TAB, StartTabFeature::class.java)

val ConfigHelper.introSong: Observable<IntroSongFeature> get() = onFeature(INTRO_SONG, IntroSongFeature::class.java)

val ConfigHelper.showGames: Observable<ShowGamesFeature> get() = onFeature(SHOW_GAMES, ShowGamesFeature::class.java)

val ConfigHelper.categories: Observable<CategoriesFeature> get() = onFeature(CATEGORIES, CategoriesFeature::class.java)

val ConfigHelper.localTrial: Observable<LocalTrialFeature> get() = onFeature(LOCAL_TRIAL, LocalTrialFeature::class.java)

val ConfigHelper.trialSongs: Observable<TrialSongsFeature> get() = onFeature(TRIAL_SONGS, TrialSongsFeature::class.java)

val ConfigHelper.sharingEnabled: Observable<SharingFeature> get() = onFeature(SHARING, SharingFeature::class.java)

val ConfigHelper.onboarding: Observable<OnboardingFeature> get() = onFeature(ONBOARDING, OnboardingFeature::class.java)

val ConfigHelper.gameComplete: Observable<GameCompleteScreenFeature> get() = onFeature(GAME_COMPLETE, GameCompleteScreenFeature::class.java)

val ConfigHelper.stars: Observable<StarsFeature> get() = onFeature(STARS, StarsFeature::class.java)

val ConfigHelper.privacySettings: Observable<PrivacySettingsFeature> get() = onFeature(PRIVACY_SETTINGS, PrivacySettingsFeature::class.java)

val ConfigHelper.moreApps: Observable<MoreAppsFeature> get() = onFeature(MORE_APPS, MoreAppsFeature::class.java)

/**
 * Generic form of the Single properties above: the key comes from the template and the target
 * class from the reified T, so no class argument is needed. T is the template's static type at the
 * call site, so a subtype held in a supertype-typed variable is read as the supertype. Only the
 * template's key is used.
 */
inline fun <reified T : Feature> ConfigHelper.getFeature(template: T): Single<T> {
    return onFeature(template.key, T::class.java).firstOrError()
}

val ConfigHelper.localNotification: Observable<LocalNotificationFeature> get() = onFeature(LOCAL_NOTIFICATION, LocalNotificationFeature::class.java)

/**
 * Reads the feature stored under customPremiumScreen, the only key here with an uppercase letter.
 */
val ConfigHelper.customPreiumScreen: Observable<CustomPremiumScreenFeature> get() = onFeature(CUSTOM_PREMIUM_SCREEN, CustomPremiumScreenFeature::class.java)
