/*
 * Declares the constant key string named after the recording screen model.
 */
package com.dradario.karaoke.performance.recording

const val RECORDING_KEY = "com.dradario.karaoke.performance.recording.portrait.RecordingScreen.Model"
