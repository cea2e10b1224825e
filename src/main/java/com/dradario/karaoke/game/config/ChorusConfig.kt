/*
 * Holds a chorus game's setup, its title, two background drawables and an ordered list of round
 * configs, and moves it through a Parcel. writeToParcel emits the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * hands each incoming Parcel to that constructor.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dradario.karaoke.base.extensions.toBoolean
import com.dradario.karaoke.base.extensions.toInt
import com.dradario.karaoke.game.env.GameType

@Keep
class ChorusConfig(
    gameId: Int,
    gameType: GameType,
    levelId: Int = -1,
    @StringRes val titleRes: Int,

    @DrawableRes val backgroundTopDrawableRes: Int,
    @DrawableRes val backgroundBottomDrawableRes: Int,
    val rounds: List<ChorusRoundConfig>,

    isIntro: Boolean = false
) : BaseGameConfig(
    gameId, gameType, levelId, isIntro
) {

    /**
     * A null game type name falls back to the first GameType constant, while an unknown name makes
     * valueOf throw. A missing round list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?.let { GameType.valueOf(it) } ?: GameType.values().first(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(ChorusRoundConfig.CREATOR)?.toList() ?: emptyList(),
        parcel.readInt().toBoolean()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(gameType.name)
        parcel.writeInt(levelId)
        parcel.writeInt(titleRes)
        parcel.writeInt(backgroundTopDrawableRes)
        parcel.writeInt(backgroundBottomDrawableRes)
        parcel.writeTypedList(rounds)
        parcel.writeInt(isIntro.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChorusConfig> {

        override fun createFromParcel(parcel: Parcel): ChorusConfig {
            return ChorusConfig(parcel)
        }

        override fun newArray(size: Int): Array<ChorusConfig?> {
            return arrayOfNulls(size)
        }
    }
}
