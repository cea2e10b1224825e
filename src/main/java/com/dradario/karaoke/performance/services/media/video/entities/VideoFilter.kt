/*
 * Holds one video filter preset as parsed from JSON: a name and a settings string.
 */
package com.dradario.karaoke.performance.services.media.video.entities

data class VideoFilter(val name: String, val settings: String)
