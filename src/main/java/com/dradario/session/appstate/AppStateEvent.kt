/*
 * Lifecycle events of the app session: creation, foreground, background and user exit.
 */
package com.dradario.session.appstate

internal enum class AppStateEvent {
    CREATE,
    FOREGROUND,
    BACKGROUND,
    USER_EXIT
}
