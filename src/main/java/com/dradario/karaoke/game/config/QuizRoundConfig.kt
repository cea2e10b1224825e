/*
 * Holds one quiz round's messages, image and sound names, and answers setup, and moves it through
 * a Parcel. The write method and the Parcel constructor share one field order, which QuizConfig
 * relies on when it writes and reads its rounds as a typed list.
 */
package com.dradario.karaoke.game.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dradario.karaoke.game.views.QuizAnswersView.QuizAnswersConfig

@Keep
class QuizRoundConfig(
    gameId: Int,
    levelId: Int = -1,
    val messageFirst: String?,
    val messageSecond: String?,
    val image: String?,
    val mainSound: String?,
    val additionalSound: String?,
    val quizAnswersConfig: QuizAnswersConfig
) : BaseRoundConfig(gameId, levelId) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeInt(levelId)
        parcel.writeString(messageFirst)
        parcel.writeString(messageSecond)
        parcel.writeString(image)
        parcel.writeString(mainSound)
        parcel.writeString(additionalSound)
        // The flags are passed on, so the nested answers config is written in the same context as
        // this round.
        parcel.writeParcelable(quizAnswersConfig, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Strings written as null come back as null. A missing answers config is replaced by one with
     * no answers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(QuizAnswersConfig::class.java.classLoader) ?:
            QuizAnswersConfig(emptyList())
    )

    companion object CREATOR : Parcelable.Creator<QuizRoundConfig> {
        override fun createFromParcel(parcel: Parcel) = QuizRoundConfig(parcel)
        override fun newArray(size: Int): Array<QuizRoundConfig?> = arrayOfNulls(size)
    }
}
