/*
 * Builds the fixed catalogue of selectable avatar images as asset URLs, with the placeholder entry
 * first, and wraps it in a Single that emits at once. The companion object holds the placeholder
 * as both an asset path and a drawable resource, and lets callers tell whether a stored path
 * points into the avatars asset folder.
 */
package com.dradario.karaoke.profile.avatar.domain

import androidx.annotation.DrawableRes
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.avatar.AvatarInfo
import io.reactivex.Single
import javax.inject.Inject

class AvatarRepository @Inject constructor() {

    fun provideAvatars(): Single<List<AvatarInfo>> {
        // The placeholder is added first, so it is always index 0; the list ends with 111 entries.
        val avatars = mutableListOf(AvatarInfo(PLACEHOLDER_ASSET_PATH))
        for (i in AVATARS_START_INDEX..AVATARS_END_INDEX) {
            // For example, i = 7 gives "img_profile_user_avatar_7.webp", which is then prefixed
            // with the asset folder URL.
            val fileName = String.format(AVATAR_FILE_NAME, i)
            avatars.add(AvatarInfo("$AVATARS_FOLDER/$fileName"))
        }
        return Single.just(avatars)
    }

    companion object {
        private const val AVATAR_FILE_NAME = "img_profile_user_avatar_%d.webp"
        private const val AVATARS_START_INDEX = 1
        private const val AVATARS_END_INDEX = 110
        private const val AVATARS_FOLDER = "file:///android_asset/avatars"
        const val PLACEHOLDER_ASSET_PATH = "$AVATARS_FOLDER/img_profile_user_avatar_placeholder.webp"
        @DrawableRes val PLACEHOLDER_RES_ID = R.drawable.img_profile_user_avatar_placeholder

        /**
         * The match is case-insensitive and works anywhere in the string, so the placeholder path
         * also counts as an asset.
         */
        fun isAsset(path: String): Boolean {
            return path.contains(AVATARS_FOLDER, true)
        }
    }
}
