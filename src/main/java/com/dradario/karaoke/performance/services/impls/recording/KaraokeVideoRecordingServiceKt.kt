/*
 * Recording frame size in pixels and preview-start delays in milliseconds.
 */
@file:JvmName("KaraokeVideoRecordingServiceKt")

package com.dradario.karaoke.performance.services.impls.recording

const val RECORDING_WIDTH = 720
const val RECORDING_HEIGHT = 1280
const val PREVIEW_INIT_DELAY = 1000L
const val PREVIEW_STARTED_DELAY = 1500L
