/*
 * Shared base for Parcelable game configs, carrying game id, game type, level id and an intro
 * flag.
 */
package com.dradario.karaoke.game.config

import android.os.Parcelable
import androidx.annotation.Keep
import com.dradario.karaoke.game.env.GameType

@Keep
abstract class BaseGameConfig(
    val gameId: Int,
    val gameType: GameType,
    /**
     * Id of the corresponding level.
     */
    val levelId: Int,
    val isIntro: Boolean = false
): Parcelable
