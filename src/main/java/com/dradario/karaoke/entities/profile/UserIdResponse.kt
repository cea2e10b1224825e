/*
 * Gson model whose only field, id, is read from the JSON key "id".
 */
package com.dradario.karaoke.entities.profile

import com.google.gson.annotations.SerializedName

data class UserIdResponse(
    @SerializedName("id")
    val id: String
)
