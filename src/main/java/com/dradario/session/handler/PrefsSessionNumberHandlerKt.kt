/*
 * Preference file name and key under which the session number is stored.
 */
package com.dradario.session.handler

internal const val SESSION_PREFERENCES_NAME = "com.dradario.session.prefs"
internal const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"
