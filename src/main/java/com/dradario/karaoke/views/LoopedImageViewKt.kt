/*
 * Time in milliseconds for the looped image to travel one view width.
 */
@file:JvmName("LoopedImageViewKt")

package com.dradario.karaoke.views

internal const val LOOP_TIME = 60000L
