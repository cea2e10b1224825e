/*
 * Declares the persisted login type and avatar path, plus a Flowable of avatar path updates.
 */
package com.dradario.karaoke.profile.data.preferences

import com.dradario.karaoke.profile.authentification.LoginType

import io.reactivex.Flowable

interface AuthPreferences {

    var loginType: LoginType
    var avatarAssetPath: String

    fun getAvatarAssetPathObservable(): Flowable<String>
}
