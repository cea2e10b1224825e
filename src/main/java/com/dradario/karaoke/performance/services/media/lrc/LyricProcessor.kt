/*
 * Drives a karaoke lyric view from playback time. open parses a lyric and keys sentence groups by
 * their first start time. It then shows the earliest group, which also indexes that group's
 * syllables by start time. Each numeric time passed to accept highlights every indexed syllable
 * whose start has passed, then drops it. open must run before accept or restart, since the maps
 * are lateinit.
 */
package com.dradario.karaoke.performance.services.media.lrc

import com.dradario.karaoke.services.lrc.ILyricView
import com.dradario.karaoke.services.lrc.model.Lyric
import com.dradario.karaoke.services.lrc.model.Sentence
import com.dradario.karaoke.services.lrc.model.Syllable

import io.reactivex.functions.Consumer

import java.util.SortedMap

class LyricProcessor(private val view: ILyricView) : Consumer<Any> {

    private lateinit var sentencesMap: SortedMap<Long, List<Sentence>>
    private lateinit var allSentencesMap: SortedMap<Long, List<Sentence>>
    private lateinit var syllablesMap: MutableMap<Long, Pair<Int, Syllable>>

    private fun <T> batch(list: Iterable<T>, batch: Int): List<List<T>> =
        list.withIndex()
            .groupBy { it.index / batch }
            .map { it.value.map { v -> v.value } }

    private fun processLine(currentTime: Long) {
        sentencesMap.keys.firstOrNull { currentTime >= it }?.let { key ->
            // We're found corresponding line key, let's show next line
            // Let's create a new map using syllable starting time (as a key) for having quick access to it
            syllablesMap = mutableMapOf()
            sentencesMap[key]?.forEachIndexed { sentenceIndex, sentence ->
                sentence.syllables.forEach {
                    var properTimeFrom = it.timeFrom

                    // Shift the key back until it no longer collides with an existing syllable
                    while (syllablesMap.containsKey(properTimeFrom)) {
                        properTimeFrom--
                    }

                    syllablesMap[properTimeFrom] = sentenceIndex to it
                }
            }

            sentencesMap[key]?.map { it.content }?.let {
                view.showText(it)
            }

            // They were processed, so let's remove the processed entry

            sentencesMap.remove(key)
        }
        return
    }

    private fun processSyllable(currentTime: Long) {
        // The comparison is strict: at time 1000, key 999 is highlighted but key 1000 waits.
        // Removing keys after highlighting makes each syllable fire only once.
        syllablesMap.keys.filter { currentTime > it }.mapNotNull { syllablesMap[it] }.forEach {
            view.highlightSyllable(it.first, it.second)
        }

        syllablesMap.keys.filter { currentTime > it }.forEach {
            syllablesMap.remove(it)
        }
    }

    private fun showFirstLine() {
        sentencesMap.keys.minOrNull()?.let {
            processLine(it)
        }
    }

    /**
     * Any non-numeric value throws ClassCastException.
     */
    override fun accept(value: Any) {
        accept((value as Number).toLong())
    }

    fun open(file: String, isAsset: Boolean = false) {

        val lyric = if (isAsset) {
            view.getContext().assets.open(file).bufferedReader().let { Lyric(it) }
        } else {
            Lyric.from(file)
        }

        // The batch size equals the sentence count, so all sentences fall into one group keyed by
        // the first sentence's time. An empty lyric yields an empty map, and nothing is shown.
        allSentencesMap = batch(lyric.sentences, lyric.sentences.size)
            .map {
                val first = it.first().time
                first to it
            }.toMap().toSortedMap()
        // This is a working copy: processLine removes shown keys, so allSentencesMap stays whole
        // for restart.
        sentencesMap = allSentencesMap.toSortedMap()
        syllablesMap = mutableMapOf()
        showFirstLine()
    }

    fun restart() {
        view.restart()
        sentencesMap = allSentencesMap.toSortedMap()
        showFirstLine()
    }

    fun accept(currentTime: Long) {
        processSyllable(currentTime)
    }
}
