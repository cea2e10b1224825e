/*
 * Highlights lyrics from playback positions. loadSentences must run before accept, because it
 * initialises both maps. It groups lines into blocks of four, keyed by the first line's time. Each
 * position shows and consumes a block, indexes that block's syllables by start time, and sends
 * passed syllables to the view once.
 */
package com.dradario.karaoke.performance.services.impls

import com.dradario.karaoke.lyrics.LyricsLine
import com.dradario.karaoke.lyrics.LyricsReader
import com.dradario.karaoke.lyrics.Syllable
import com.dradario.karaoke.performance.services.impls.playback.PlayerView
import io.reactivex.functions.Consumer

class LyricsHighlighter(private val view: PlayerView) : Consumer<Long> {

    private lateinit var sentencesMap: MutableMap<Long, List<LyricsLine>>
    private lateinit var syllablesMap: MutableMap<Long, Pair<Int, Syllable>>

    override fun accept(position: Long) {
        highlightSentence(position)
        dispatchPassedSyllables(position)
    }

    fun loadSentences(file: String) {
        val lyricsString = LyricsReader.open(file)
        sentencesMap = lyricsString.lines
                .groupByChunks(4)
                .map {
                    val key = it.first().time
                    key to it
                }
                .toMap().toSortedMap()

        syllablesMap = mutableMapOf()
        showFirstSentence()
    }

    private fun showFirstSentence() {
        sentencesMap.keys.firstOrNull()?.let { highlightSentence(it) }
    }

    private fun highlightSentence(position: Long) {
        val sentenceKey = sentencesMap.keys
                .firstOrNull { position >= it }
                ?: return

        syllablesMap = mutableMapOf()
        sentencesMap[sentenceKey]?.let {
            it.mapIndexed { i, line ->
                syllablesMap.putAll(line.syllables.map { it.timeFrom to (i to it) }.toMap())
            }
            view.setResourcePaths(it.map(LyricsLine::getText))
        }

        // Removing the key shows each block once and lets the next call reach the following one.
        sentencesMap.remove(sentenceKey)
    }

    private fun dispatchPassedSyllables(position: Long) {

        // Comparison is strict, so a syllable starting exactly at position waits for a later tick.
        val keysToRemove = syllablesMap.keys.filter { position > it }

        keysToRemove
                .mapNotNull { key -> syllablesMap[key] }
                .forEach { (lineIndex, syllable) -> view.showSegment(lineIndex, syllable) }

        keysToRemove.forEach { syllablesMap.remove(it) }
    }

}

private fun <T> Iterable<T>.groupByChunks(n: Int): List<List<T>> =
        mapIndexed { index, v -> index / n to v }
                .groupBy({ it.first }, { it.second })
                .values
                .toList()
