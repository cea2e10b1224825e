/*
 * Describes one round of a chorus game as nullable text fields, written to and read from a Parcel
 * so that rounds can travel inside ChorusConfig's typed list.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ChorusRoundConfig(
    gameId: Int,
    levelId: Int,
    val songName: String?,
    val artistName: String?,
    val song: String?,
    val lyrics: String?,
    val albumCover: String?,
    val midiGuide: String?
) : BaseRoundConfig(gameId, levelId) {

    /**
     * Reads two ints, then six strings, in exactly the order writeToParcel writes them. Nulls
     * round-trip as nulls, so no defaults are applied here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeInt(levelId)
        parcel.writeString(songName)
        parcel.writeString(artistName)
        parcel.writeString(song)
        parcel.writeString(lyrics)
        parcel.writeString(albumCover)
        parcel.writeString(midiGuide)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ChorusConfig passes this as ChorusRoundConfig.CREATOR to createTypedArrayList, which calls
     * createFromParcel once per round.
     */
    companion object CREATOR : Parcelable.Creator<ChorusRoundConfig> {

        override fun createFromParcel(parcel: Parcel): ChorusRoundConfig {
            return ChorusRoundConfig(parcel)
        }

        override fun newArray(size: Int): Array<ChorusRoundConfig?> {
            return arrayOfNulls(size)
        }
    }
}
