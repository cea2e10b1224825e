/*
 * Checks a lyrics parser that turns timestamped lines into values built by a factory it is given,
 * and checks that a Sentence survives Java serialization along with its syllables. The parser
 * returns lines sorted by time and puts header tags in its tags map. A line that has neither a
 * timestamp nor a tag makes the whole parse fail.
 */
package com.c.lyrics

import com.dradario.karaoke.services.lrc.model.Sentence
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class LyricsParserTest {

    /**
     * The factory pairs each parsed time in milliseconds with its text, so the results compare as
     * plain pairs.
     */
    private fun parser() = LyricsParser { time: Long, text: String -> time to text }

    @Test
    fun linesParseWithTheirTimesInTimeOrderAndTagsAreKept() {
        val parser = parser()
        // Lines go in with times 12500, 3000 and 60000 and come back sorted. The time [00:12,5]
        // reads as 12.5 seconds, so 12500 ms. The colon in "Third: line" stays in the text, and
        // the ar tag goes to tags rather than into the result list.
        val lines = parser.parse(listOf("[ar:Some Artist]", "[00:12,5]Second line", "[00:03]First line", "[01:00]Third: line"))
        assertEquals(listOf(3000L to "First line", 12500L to "Second line", 60000L to "Third: line"), lines)
        assertEquals(mapOf("ar" to "Some Artist"), parser.tags.toMap())
    }

    @Test
    fun syllablesParseWithTheirOwnBrackets() {
        // A second bracket pair lets the same parser read inline syllable stamps such as <00:01>.
        val parser = LyricsParser('<' to '>') { time: Long, text: String -> time to text }
        assertEquals(listOf(1000L to "la"), parser.parse(listOf("<00:01>la")))
    }

    @Test(expected = Exception::class)
    fun aLineWithoutATimestampOrTagAbortsTheParse() {
        // The first line is valid, but the second has no brackets, so the whole parse throws.
        parser().parse(listOf("[00:01]ok", "no brackets here"))
    }

    @Test
    fun aSentenceWithItsSyllablesSerializesAndReadsBack() {
        // The raw text holds an inline stamp; the assertions below show that content keeps only
        // the text outside the stamp, which is hello.
        val sentence = Sentence(500L, "he<00:01>llo")
        // The sentence is written with ObjectOutputStream into a byte array and read back from it,
        // so the test covers a full round trip.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(sentence) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as Sentence
        assertEquals("hello", read.content)
        assertEquals(sentence.syllables, read.syllables)
    }
}
