/*
 * Declares one half-opacity alpha value that is private to this file.
 */
@file:JvmName("VideoFiltersAdapterKt")

package com.dradario.karaoke.performance.adapters

private const val DISABLED_ITEM_ALPHA = 0.5f
