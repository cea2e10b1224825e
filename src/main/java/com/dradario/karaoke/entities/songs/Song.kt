/*
 * Parcelable song entry that hands its SongDesc members to info and shows them through
 * SongbookEntry. Lock, VIP and new flags come from types, and deletion comes from state. Sorting
 * mixes priority with the id's hash.
 */
package com.dradario.karaoke.entities.songs

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.SongDescImpl
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Song(
    var info: SongDescImpl,
    var tags: Set<String>,
    var types: Set<SongType>,
    val state: String? = null,
    val priority: Int = MINOR_PRIORITY,
    var saved: Boolean = false
) : Parcelable, SongDesc by info, SongbookEntry, Comparable<Song> {

    /**
     * Set once at construction. A null state gives false, and "DELETED" also matches.
     */
    @IgnoredOnParcel
    val isDeleted: Boolean = DELETED_STATE.equals(state, ignoreCase = true)

    /**
     * These getters read the current info. The delegated SongDesc members keep the info passed at
     * construction.
     */
    override val name: String
        get() = info.id
    @IgnoredOnParcel
    override val backgroundColor: Int? = null
    @IgnoredOnParcel
    override val buttonColor: Int? = null
    @IgnoredOnParcel
    override val buttonPressedColor: Int? = null
    @IgnoredOnParcel
    override val buttonTitle: String? = null
    override val subtitle: String
        get() = info.author
    override val stars: Int
        get() = info.stars
    override val isLocked: Boolean
        get() = types.contains(SongType.LOCKED)
    val isVip: Boolean
        get() = types.contains(SongType.VIP)
    override val isNew: Boolean
        get() = types.contains(SongType.NEW)

    /**
     * Subtracting in Long avoids overflow, e.g. 2147483647 - (-5) = 2147483652. Lower results sort
     * first.
     */
    override fun compareTo(other: Song): Int {
        return (priority.toLong() - info.id.hashCode())
            .compareTo(other.priority.toLong() - other.info.id.hashCode())
    }

    companion object {

        private const val MINOR_PRIORITY = Int.MAX_VALUE

        private const val DELETED_STATE = "deleted"
    }
}
