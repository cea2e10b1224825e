package com.dradario.karaoke.performance.recording.entities

/**
 *  Recording Screen Error container
 */
class RecordingError(val t: Throwable) : RuntimeException(t)
