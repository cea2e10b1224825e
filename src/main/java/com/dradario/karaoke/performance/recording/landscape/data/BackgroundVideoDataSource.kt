/*
 * Declares a source that returns background video file paths as strings.
 */
package com.dradario.karaoke.performance.recording.landscape.data

interface BackgroundVideoDataSource {
    fun provideFiles(): List<String>
}
