/*
 * Persists the login type and avatar asset path in a private SharedPreferences file. Reads fall
 * back to the first LoginType and a bundled placeholder avatar. Writes use asynchronous apply, and
 * the Flowable emits the stored path immediately and again on each change.
 */
package com.dradario.karaoke.profile.data.preferences

import android.content.Context
import android.content.SharedPreferences

import com.dradario.karaoke.profile.authentification.LoginType

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

private const val PREF_NAME = "auth_preferences"

private const val KEY_LOGIN_TYPE = "login_type"

private const val KEY_AVATAR_PATH = "avatar_path"

class KaraokeAuthPreferences(context: Context) : AuthPreferences {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The type is stored as an enum ordinal, so reordering the LoginType constants changes what
     * saved values mean. With no saved value, index 0 yields the first constant.
     */
    override var loginType: LoginType
        get() = LoginType.values()[preferences.getInt(KEY_LOGIN_TYPE, 0)]
        set(value) {
            preferences.edit().apply {
                putInt(KEY_LOGIN_TYPE, value.ordinal)
                apply()
            }
        }

    /**
     * getString is nullable in its platform signature, so the elvis operator repeats the
     * placeholder default.
     */
    override var avatarAssetPath: String
        get() = preferences.getString(KEY_AVATAR_PATH, "file:///android_asset/avatars/img_profile_user_avatar_placeholder.webp")
            ?: "file:///android_asset/avatars/img_profile_user_avatar_placeholder.webp"
        set(value) {
            preferences.edit().apply {
                putString(KEY_AVATAR_PATH, value)
                apply()
            }
        }

    override fun getAvatarAssetPathObservable(): Flowable<String> {
        val flowableOnSubscribe = SharedPreferenceFlowableOnSubscribe(preferences, KEY_AVATAR_PATH,
            "file:///android_asset/avatars/img_profile_user_avatar_placeholder.webp")
        // LATEST keeps only the newest path when the subscriber falls behind.
        val flowableAvatarChange = Flowable.create(flowableOnSubscribe, BackpressureStrategy.LATEST)
        // Unregisters the preference listener once the stream completes or errors.
        return flowableAvatarChange.doOnTerminate { flowableOnSubscribe.dispose() }
    }
}
