/*
 * Holds the end-of-game screen setup and carries it through a Parcel: a background color and
 * drawable, the paths to an animation's JSON file and image folder, and success and failure round
 * counts. The counts are vars defaulting to 0, so they can be filled in after construction.
 * writeToParcel emits whatever values they hold at that moment, and reading back follows the write
 * order field for field.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.toBoolean
import com.dradario.karaoke.base.extensions.toInt
import com.dradario.karaoke.game.env.GameType

@Keep
class GameCompleteConfig(
    gameId: Int,
    gameType: GameType,
    levelId: Int,

    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,

    val animationJsonFilePath: String,
    val animationImagesPath: String,

    var successRoundsNumber: Int = 0,
    var failureRoundsNumber: Int = 0,

    isIntro: Boolean = false
) : BaseGameConfig(
    gameId, gameType, levelId, isIntro
) {

    /**
     * Null strings become String.EMPTY because the properties are non-null. A null game type name
     * falls back to the first GameType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?.let { GameType.valueOf(it) } ?: GameType.values().first(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: String.EMPTY,
        parcel.readString() ?: String.EMPTY,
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
        parcel.writeString(animationJsonFilePath)
        parcel.writeString(animationImagesPath)
        // The counts sit after the two paths and before isIntro, which matches the constructor's
        // two readInt calls.
        parcel.writeInt(successRoundsNumber)
        parcel.writeInt(failureRoundsNumber)
        parcel.writeInt(isIntro.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameCompleteConfig> {

        override fun createFromParcel(parcel: Parcel): GameCompleteConfig {
            return GameCompleteConfig(parcel)
        }

        override fun newArray(size: Int): Array<GameCompleteConfig?> {
            return arrayOfNulls(size)
        }
    }
}
