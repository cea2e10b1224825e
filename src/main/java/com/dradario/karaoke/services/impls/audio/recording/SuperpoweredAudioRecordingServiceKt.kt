/*
 * Audio engine sample rate in Hz, buffer size and fallback latency.
 */
@file:JvmName("SuperpoweredAudioRecordingServiceKt")

package com.dradario.karaoke.services.impls.audio.recording

const val SAMPLE_RATE = 44100

const val BUFFER_SIZE = 512

const val DEFAULT_LATENCY_MS = 50
