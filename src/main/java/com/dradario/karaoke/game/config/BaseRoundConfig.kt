package com.dradario.karaoke.game.config

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Subclasses write gameId and then levelId at the start of their parcel.
 */
@Keep
abstract class BaseRoundConfig(
    /**
     * Id of the corresponding game.
     */
    val gameId: Int,
    /**
     * Id of the corresponding level.
     */
    val levelId: Int
) : Parcelable
