/*
 * The three MIDI guide states, sent in lowercase as the status of the guide-end analytics event.
 */
package com.dradario.karaoke.performance.analytics

enum class MidiGuideStatus {
    ON,
    OFF,
    UNAVAILABLE
}
