/*
 * Reads every line of the reader and parses them into time-sorted Sentences, trimming trailing
 * whitespace from each line's text.
 */
package com.dradario.karaoke.services.lrc.model

import com.dradario.karaoke.services.lrc.parser.Parser
import java.io.BufferedReader
import java.io.FileReader

class Lyric(reader: BufferedReader) {
    private val sentencesParser = Parser(elementFactory = { time, content ->
        Sentence(time, content.removeSeveralSpacesInRow())
    })

    private fun String.removeSeveralSpacesInRow(): String = trimEnd()

    val sentences = sentencesParser.parse(reader.readLines())
    /**
     * The parse call above fills this, so it must stay declared after sentences.
     */
    val tags = sentencesParser.tags

    companion object {
        @JvmStatic
        fun from(filePath: String): Lyric = Lyric(BufferedReader(FileReader(filePath)))
    }
}
