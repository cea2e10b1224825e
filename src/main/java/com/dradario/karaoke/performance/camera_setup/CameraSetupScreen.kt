package com.dradario.karaoke.performance.camera_setup

/**
 * Keys must stay distinct; renaming one orphans values stored under it.
 */
private const val SOURCE_KEY = "CameraSetupScreen.Source.Key"
private const val SONG_KEY = "CameraSetupScreen.Song.Key"
private const val CAMERA_SAVED_STATE = "CameraSetupScreen.Source.CameraState"
private const val BACK_BUTTON_DELAY = 500L
