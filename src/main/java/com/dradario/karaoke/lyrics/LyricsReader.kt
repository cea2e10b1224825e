package com.dradario.karaoke.lyrics

import com.c.lyrics.LyricsParser
import java.io.BufferedReader
import java.io.FileReader

class LyricsReader private constructor(reader: BufferedReader) {
    companion object {
        fun open(filePath: String): LyricsReader {
            return LyricsReader(BufferedReader(FileReader(filePath)))
        }
    }

    private val cache = LyricsParser(elementFactory = { time: Long, content: String -> LyricsLine(time, content) })
    /**
     * Properties initialize in declaration order, so the parser exists before parse runs and
     * tags is read only after the lines are parsed.
     */
    val lines = cache.parse(reader.readLines())
    private val tags = cache.tags
}
