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
 * tracks. Of the events, the notes and tempo changes are kept.
 */
class MidiFile(input: InputStream) {

    val resolution: Int
    val tracks: List<MidiTrack>

    init {
        val data = DataInputStream(input.buffered())
        try {
            if (readTag(data) != "MThd") throw IOException("Not a MIDI file")
            val headerLength = data.readInt()
            data.readUnsignedShort() // format
            val trackCount = data.readUnsignedShort()
            resolution = data.readUnsignedShort()
            data.skipBytes(headerLength - 6)
            tracks = List(trackCount) {
                if (readTag(data) != "MTrk") throw IOException("Track chunk expected")
                val chunk = ByteArray(data.readInt())
                data.readFully(chunk)
                MidiTrack(chunk)
            }
        } finally {
            data.close()
        }
    }

    private fun readTag(input: DataInputStream): String =
        ByteArray(4).also { input.readFully(it) }.toString(Charsets.US_ASCII)
}

/**
 * The events of one track chunk in tick order.
 */
class MidiTrack(chunk: ByteArray) {

    val events: List<MidiEvent>

    init {
        val events = mutableListOf<MidiEvent>()
        var position = 0
        var tick = 0L
        var runningStatus = 0

        fun next(): Int = chunk[position++].toInt() and 0xFF

        fun variableLength(): Long {
            var value = 0L
            do {
                val byte = next()
                value = (value shl 7) or (byte and 0x7F).toLong()
            } while (byte and 0x80 != 0)
            return value
        }

        while (position < chunk.size) {
            val delta = variableLength()
            tick += delta
            var status = next()
            if (status < 0x80) {
                // Running status: the byte just read is already the first data byte.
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
                    val first = next()
                    val second = if (status and 0xF0 in ONE_DATA_BYTE) 0 else next()
                    when (status and 0xF0) {
                        0x90 -> events += NoteOn(tick, delta, channel, first, second)
                        0x80 -> events += NoteOff(tick, delta, channel, first, second)
                    }
                }
            }
        }
        this.events = events
    }

    private companion object {
        const val TEMPO = 0x51
        const val END_OF_TRACK = 0x2F
        /** Program change and channel pressure carry one data byte, the other channel events two. */
        val ONE_DATA_BYTE = setOf(0xC0, 0xD0)
    }
}
