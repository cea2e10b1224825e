package com.dradario.karaoke.lyrics

import com.c.lyrics.LyricsParser
import java.io.Serializable

class LyricsLine(val time: Long, content: String) : Serializable {
    private val text = StringBuilder()
    val syllables = ArrayList<Syllable>()

    // Appends the part to the line text and returns the syllable covering the appended range
    private val splitter: (Long, String) -> Syllable = { startTime, part ->
        val start = text.length
        text.append(part)
        Syllable(startTime, start, text.length - 1)
    }

    /**
     * Its factory is splitter, so syllables it builds append to the same text as the first one and
     * get indices continuing from it.
     */
    private val syllableCache = LyricsParser('<' to '>', elementFactory = splitter)

    fun getText(): String = text.toString()

    override fun toString(): String = "time: $time, content: ${getText()}"

    companion object {}

    init {
        val list = content.split("<")
        if (list.isEmpty()) {
            throw IllegalStateException()
        }

        // Text before the first time tag belongs to the line's own time
        syllables.add(splitter(time, list.first()))

        if (list.size > 1) {
            // Split drops the '<', so it is put back on each part. For "ab<10>cd" the parts are
            // "ab" and "10>cd", and the second is parsed as "<10>cd".
            syllables.addAll(syllableCache.parse(list.subList(1, list.size).map {
                "<$it"
            }))
        }
    }
}
