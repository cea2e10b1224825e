/*
 * Marks whether the app is in the foreground or the background.
 */
package com.dradario.custompromos

enum class AppState {
    FOREGROUND,
    BACKGROUND
}
