/*
 * Declares the read-only data a songbook row exposes for display; buttonTitle and the three colors
 * may be null.
 */
package com.dradario.karaoke.entities.songs

interface SongbookEntry {
    val id: String
    val title: String
    val subtitle: String
    val name: String
    val stars: Int

    val isNew: Boolean
    val isLocked: Boolean
    val buttonTitle: String?
    val thumbnail: String
    val buttonColor: Int?
    val buttonPressedColor: Int?
    val backgroundColor: Int?
}
