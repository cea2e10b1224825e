/*
 * Holds one avatar's id and whether it is selected.
 */
package com.dradario.karaoke.profile.avatar

data class AvatarInfo(val id: String, var selected: Boolean = false)
