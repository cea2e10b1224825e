@file:JvmName("SettingsItemViewKt")

package com.dradario.gdpr.android.views

/**
 * Delay in milliseconds before SettingsItemView enables its switch and reapplies the default
 * state.
 */
internal const val SWITCH_ENABLED_DELAY_MS = 200L
