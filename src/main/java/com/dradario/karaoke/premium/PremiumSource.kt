/*
 * Premium screen entry points, each paired with the screenName string that getByName matches on.
 */
package com.dradario.karaoke.premium

enum class PremiumSource(val screenName: String) {

    PREMIUM(screenName = "premium"),
    SONG_BOOK(screenName = "song_book"),
    PREMIUM_SONG(screenName = "premium_song"),
    SEARCH(screenName = "search"),
    /**
     * The string differs from the constant name, so lookups need "pre_sing_settings" and not
     * "camera_setup".
     */
    CAMERA_SETUP(screenName = "pre_sing_settings"),
    SONG_COMPLETION(screenName = "song_complete"),
    PROMO(screenName = "promo"),
    ONBOARDING(screenName = "onboarding"),
    LOCAL_TRIAL(screenName = "local_trial"),


    LOCAL_TRIAL_START(screenName = "local_trial_start"),
    /**
     * Also differs from its constant name: getByName("unsubscribe_offer") returns SPECIAL_OFFER.
     */
    SPECIAL_OFFER(screenName = "unsubscribe_offer")
}
