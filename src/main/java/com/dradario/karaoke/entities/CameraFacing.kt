/*
 * Two camera sides, where opposite() swaps one for the other.
 */
package com.dradario.karaoke.entities

enum class CameraFacing {
    FRONT,
    BACK;

    fun opposite(): CameraFacing = when(this) {
        FRONT -> BACK
        BACK -> FRONT
    }
}
