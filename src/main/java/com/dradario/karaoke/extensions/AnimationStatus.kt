/*
 * Marks an animation's stage: not started, started or finished.
 */
package com.dradario.karaoke.extensions

enum class AnimationStatus {
    NOT_STARTED,
    STARTED,
    FINISHED
}
