/*
 * Bundles a path, an offset and a length into one value, which TrackPlayerService.openTrack
 * accepts.
 */
package com.dradario.karaoke.services.audio

data class NativeAssetFile(val apkPath: String, val fileOffset: Long, val fileLength: Long)
