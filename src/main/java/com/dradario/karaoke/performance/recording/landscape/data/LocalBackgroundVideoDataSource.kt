/*
 * Builds six fixed video paths, recordland/land_1.mp4 through recordland/land_6.mp4, numbering
 * from one.
 */
package com.dradario.karaoke.performance.recording.landscape.data

class LocalBackgroundVideoDataSource : BackgroundVideoDataSource {

    private fun fileNameByNumber(number: Int) =
            "recordland/land_$number.mp4"

    override fun provideFiles() = List(6) {
        fileNameByNumber(it + 1)
    }
}
