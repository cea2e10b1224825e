/*
 * Bundles the choices made before recording a song into a parcelable value, so they can be passed
 * between Android components.
 */
package com.dradario.karaoke.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import kotlinx.android.parcel.Parcelize

/**
 * Front camera and portrait orientation are the defaults; source has no default and must be
 * supplied.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecordingSetup(
    val song: Song,
    val withCamera: Boolean,
    val isFrontCamera: Boolean = true,
    val recordOrientation: CameraSetupContract.ViewModel.RecordOrientation = CameraSetupContract.ViewModel.RecordOrientation.PORTRAIT,
    val source: String,
    var cameraSavedState: Boolean = true
) : Parcelable
