/*
 * Carries a quiz game's setup (ids, the game type, resource ids for the title, backgrounds and
 * button, and the list of rounds) and flattens it to and from an Android Parcel. writeToParcel and
 * the Parcel constructor must handle fields in exactly the same order, because a Parcel stores no
 * field names. CREATOR sends platform reads to that constructor.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dradario.karaoke.game.env.GameType

@Keep
class QuizConfig(
    gameId: Int,
    gameType: GameType,
    levelId: Int = -1,
    @StringRes val titleRes: Int,
    @DrawableRes val backgroundTopDrawableRes: Int,
    @DrawableRes val backgroundBottomDrawableRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val imageBackgroundDrawableRes: Int,
    @StringRes val buttonTitleRes: Int,
    @ColorRes val buttonTitleColorRes: Int,
    @DrawableRes val buttonBackgroundDrawableRes: Int,
    val rounds: List<QuizRoundConfig>
) : BaseGameConfig(gameId, gameType, levelId) {

    /**
     * The enum is written by name, so reading it back needs a GameType constant with that same
     * name. Rounds are written through each QuizRoundConfig's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(gameType.name)
        parcel.writeInt(levelId)
        parcel.writeInt(titleRes)
        parcel.writeInt(backgroundTopDrawableRes)
        parcel.writeInt(backgroundBottomDrawableRes)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(imageBackgroundDrawableRes)
        parcel.writeInt(buttonTitleRes)
        parcel.writeInt(buttonTitleColorRes)
        parcel.writeInt(buttonBackgroundDrawableRes)
        parcel.writeTypedList(rounds)
    }

    override fun describeContents(): Int = 0

    /**
     * A null type string falls back to the first GameType constant, and an unknown name makes
     * valueOf throw. A null rounds list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?.let(GameType::valueOf) ?: GameType.values().first(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(QuizRoundConfig.CREATOR)?.toList() ?: emptyList()
    )

    companion object CREATOR : Parcelable.Creator<QuizConfig> {
        override fun createFromParcel(parcel: Parcel) = QuizConfig(parcel)
        override fun newArray(size: Int): Array<QuizConfig?> = arrayOfNulls(size)
    }
}
