package com.dradario.midi

import com.dradario.midi.event.MidiEvent
import com.dradario.midi.event.NoteOff
import com.dradario.midi.event.NoteOn
import com.dradario.midi.event.meta.Tempo
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

/**
 * A Standard MIDI File read from a stream: its resolution (ticks per quarter note) and its
 * tracks, each with its note and tempo events at absolute ticks. Other events are read past.
 * The stream is read whole and closed.
 */
class MidiFile(input: InputStream) {

    val resolution: Int
    val tracks: List<MidiTrack>

    init {
        DataInputStream(input.buffered()).use { data ->
            if (data.readInt() != MTHD) throw IOException("Not a MIDI file")
            val headerLength = data.readInt()
            data.readUnsignedShort()
            val trackCount = data.readUnsignedShort()
            resolution = data.readUnsignedShort()
            data.skipBytes(headerLength - 6)
            tracks = (0 until trackCount).map {
                if (data.readInt() != MTRK) throw IOException("Track $it has no MTrk header")
                val bytes = ByteArray(data.readInt())
                data.readFully(bytes)
                MidiTrack(readEvents(bytes))
            }
        }
    }

    private fun readEvents(bytes: ByteArray): List<MidiEvent> {
        val events = mutableListOf<MidiEvent>()
        var position = 0
        var tick = 0L
        var runningStatus = 0
        fun next() = bytes[position++].toInt() and 0xFF
        fun variableLength(): Long {
            var value = 0L
            do {
                val b = next()
                value = (value shl 7) or (b and 0x7F).toLong()
            } while (b and 0x80 != 0)
            return value
        }
        while (position < bytes.size) {
            val delta = variableLength()
            tick += delta
            var status = next()
            if (status < 0x80) {
                // running status: this byte is the first data byte
                position--
                status = runningStatus
            }
            when {
                status == 0xFF -> {
                    val type = next()
                    val length = variableLength().toInt()
                    if (type == TEMPO && length == 3) {
                        events += Tempo(tick, delta, (next() shl 16) or (next() shl 8) or next())
                    } else {
                        position += length
                    }
                    if (type == END_OF_TRACK) break
                }
                status == 0xF0 || status == 0xF7 -> position += variableLength().toInt()
                else -> {
                    runningStatus = status
                    val channel = status and 0x0F
                    when (status and 0xF0) {
                        0x80 -> events += NoteOff(tick, delta, channel, next(), next())
                        0x90 -> events += NoteOn(tick, delta, channel, next(), next())
                        0xC0, 0xD0 -> position += 1
                        else -> position += 2
                    }
                }
            }
        }
        return events
    }

    private companion object {
        const val MTHD = 0x4D546864
        const val MTRK = 0x4D54726B
        const val TEMPO = 0x51
        const val END_OF_TRACK = 0x2F
    }
}
