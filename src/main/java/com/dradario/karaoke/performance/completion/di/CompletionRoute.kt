package com.dradario.karaoke.performance.completion.di

/**
 * Sealed base for completion navigation targets, also holding the result-intent key for the song.
 */
sealed class CompletionRoute {
    companion object {
        const val BUNDLE_SONG_ARG = "BUNDLE_SONG"
    }
}
