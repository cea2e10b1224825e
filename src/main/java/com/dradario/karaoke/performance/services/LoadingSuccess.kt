/*
 * Successful load result carrying the paths of the song's resources.
 */
package com.dradario.karaoke.performance.services

data class LoadingSuccess(val resources: SongResources) : LoadingResult()
