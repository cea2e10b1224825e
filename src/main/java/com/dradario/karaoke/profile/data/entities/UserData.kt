/*
 * Holds a user's id, email, name and photo URL, which defaults to String.EMPTY.
 */
package com.dradario.karaoke.profile.data.entities

import com.dradario.karaoke.base.extensions.EMPTY

data class UserData(
        val userId: String,
        val email: String,
        val name: String,
        val photoUrl: String = String.EMPTY
)
