/*
 * Marks whether the app is in the foreground or the background.
 */
package com.dradario.custompromos

internal enum class AppState {
    FOREGROUND,
    BACKGROUND
}
