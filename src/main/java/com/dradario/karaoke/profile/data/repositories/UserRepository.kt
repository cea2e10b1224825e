/*
 * Contract for saving a user's profile and updating its avatar, email or display name, with each
 * outcome reported as a Single<Boolean>.
 */
package com.dradario.karaoke.profile.data.repositories

import com.dradario.karaoke.profile.data.entities.UserData
import io.reactivex.Single

interface UserRepository {
    fun saveUserData(data: UserData): Single<Boolean>
    fun updateUserAvatar(userId: String, avatarUrl: String): Single<Boolean>
    fun updateUserEmail(userId: String, email: String): Single<Boolean>
    fun updateUserName(userId: String, name: String): Single<Boolean>
}
