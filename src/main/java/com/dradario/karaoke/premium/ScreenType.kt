/*
 * Pairs each kind of screen with the name string stored in screenName.
 */
package com.dradario.karaoke.premium

enum class ScreenType(val screenName: String) {

    PREMIUM("premium"),
    SONG_BOOK("song_book"),
    SEARCH("search"),
    CAMERA_SETUP("pre_sing_settings"),
    SONG_COMPLETION("song_complete"),
    PROMO("promo"),
    ONBOARDING("onboarding")
}
