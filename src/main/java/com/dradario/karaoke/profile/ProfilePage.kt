/*
 * Lists the two profile pager tabs. Each tab carries its tab title and the image, button, title
 * and description resources of its stub.
 */
package com.dradario.karaoke.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.karaoke.R

enum class ProfilePage constructor(
    @StringRes val nameResId: Int,
    @DrawableRes val stubImageRes: Int,
    @StringRes val stubButtonTextRes: Int,
    @StringRes val stubTitleTextRes: Int,
    @StringRes val stubDescriptionTextRes: Int
) {
    SONGS_PAGE(
        nameResId = R.string.profile_tab_my_songs,
        stubImageRes = R.drawable.profile_stub_empty_songs_image,
        stubButtonTextRes = R.string.profile_stub_empty_songs_button,
        stubTitleTextRes = R.string.profile_stub_empty_songs_title,
        stubDescriptionTextRes = R.string.profile_stub_empty_songs_description
    ),

    GAMES_PAGE(
        nameResId = R.string.profile_tab_game_stats,
        stubImageRes = R.drawable.profile_stub_empty_games_image,
        stubButtonTextRes = R.string.profile_stub_empty_games_button,
        stubTitleTextRes = R.string.profile_stub_empty_games_title,
        stubDescriptionTextRes = R.string.profile_stub_empty_games_description
    );

    companion object {
        /**
         * Maps a pager position back to a page by declaration order: 0 gives SONGS_PAGE and 1
         * gives GAMES_PAGE. Any other value throws ArrayIndexOutOfBoundsException, since values()
         * has two entries.
         */
        fun ofOrdinal(ordinal: Int): ProfilePage = values()[ordinal]
    }
}
