/*
 * Holds a game's start screen setup as resource ids and moves it through a Parcel: background
 * color and drawable, title and description strings, and background music. writeToParcel and the
 * Parcel constructor must keep the same field order. Every resource id is a bare int, so swapped
 * fields would go unnoticed until the wrong resource is shown.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dradario.karaoke.base.extensions.toBoolean
import com.dradario.karaoke.base.extensions.toInt
import com.dradario.karaoke.game.env.GameType

@Keep
class GameStartConfig(
    gameId: Int,
    gameType: GameType,
    levelId: Int,

    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @RawRes val backgroundMusicRes: Int,

    isIntro: Boolean = false
) : BaseGameConfig(
    gameId, gameType, levelId, isIntro
) {

    /**
     * A null game type name falls back to the first GameType constant, while an unknown name makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?.let { GameType.valueOf(it) } ?: GameType.values().first(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().toBoolean()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(gameType.name)
        parcel.writeInt(levelId)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(backgroundDrawableRes)
        parcel.writeInt(titleRes)
        parcel.writeInt(descriptionRes)
        parcel.writeInt(backgroundMusicRes)
        // isIntro is written last as an int and restored with toBoolean, so toInt and toBoolean
        // must stay inverses.
        parcel.writeInt(isIntro.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameStartConfig> {

        override fun createFromParcel(parcel: Parcel): GameStartConfig {
            return GameStartConfig(parcel)
        }

        override fun newArray(size: Int): Array<GameStartConfig?> {
            return arrayOfNulls(size)
        }
    }
}
