/*
 * Adapts a cross-promotion feature entry to the SongbookEntry shape so it can sit in song lists,
 * mostly passing fields straight through.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import android.graphics.Color

import com.dradario.karaoke.entities.songs.SongbookEntry
import com.dradario.karaoke.features.SongbookCrossPromoFeature

class SongbookCrossPromoEntry(
        override val id: String,
        private val songbookEntry: SongbookCrossPromoFeature.Entry
) : SongbookEntry {

    /**
     * Parsed on every read; Color.parseColor throws IllegalArgumentException for a colour string
     * it does not recognise.
     */
    override val backgroundColor: Int
        get() = Color.parseColor(songbookEntry.backgroundColor)

    override val buttonColor: Int
        get() = Color.parseColor(songbookEntry.buttonColor)

    override val buttonPressedColor: Int
        get() = buttonColor

    override val buttonTitle: String
        get() = songbookEntry.buttonText

    override val name: String
        get() = songbookEntry.name

    override val subtitle: String
        get() = songbookEntry.subtitle

    override val thumbnail: String
        get() = songbookEntry.thumbnail

    override val title: String
        get() = songbookEntry.title

    /**
     * For -1 the list adapter draws three clear stars.
     */
    override val stars: Int
        get() = -1

    override val isLocked: Boolean
        get() = false

    override val isNew: Boolean
        get() = false

    /**
     * Not part of SongbookEntry; exposes the promotion's target URL.
     */
    val url: String
        get() = songbookEntry.promoUrl
}
