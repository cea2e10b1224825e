/*
 * Splits one lyric line at '<' into Syllables. The leading piece is timed by the sentence time,
 * and each later piece by its own "<mm:ss>" tag. Every piece's text is appended to one buffer,
 * which becomes content.
 */
package com.dradario.karaoke.services.lrc.model

import com.dradario.karaoke.services.lrc.parser.Parser
import java.io.Serializable

class Sentence(val time : Long, content: String): Serializable {
    companion object {
        private const val serialVersionUID = -7463622619946509670L
    }

    private val _sb = StringBuilder()
    val content: String get() = _sb.toString()

    private val factory: (Long, String) -> Syllable = { time, text ->
        _sb.length.let {
            _sb.append(text)
            Syllable(time, it, _sb.length - 1)
        }
    }

    @Transient
    private val syllablesParser =
        Parser('<' to '>', elementFactory = factory)

    val syllables: ArrayList<Syllable> = ArrayList()

    init {
        content.split("<").let { list ->
            if (list.isEmpty())
                throw IllegalStateException()

            syllables.add(factory(time, list.first()))

            if (list.size > 1)
                syllables.addAll(syllablesParser.parse(list.subList(1, list.size).map { "<$it" }))
        }
    }

    override fun toString(): String =
        "time: $time, content: $content"
}
