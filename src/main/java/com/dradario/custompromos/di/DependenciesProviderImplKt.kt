/*
 * Names the SharedPreferences file that backs the value holder factory.
 */
package com.dradario.custompromos.di

internal const val ST_PREFERENCES_NAME = "st_prefs"
