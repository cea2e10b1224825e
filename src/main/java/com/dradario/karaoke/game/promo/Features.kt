/*
 * Adds two ConfigHelper properties, each asking onFeature for one feature by its private key
 * constant and typing the result as the matching data class.
 */
package com.dradario.karaoke.game.promo

import com.dradario.custompromos.helper.ConfigHelper
import io.reactivex.Observable

/**
 * Keys passed to onFeature.
 */
private const val GAMES_ORDER = "games_order"
private const val UNLOCK_LEVELS = "unlock_all_levels"

/**
 * <h2>Games order:</h2>
 */
val ConfigHelper.gamesOrder: Observable<GamesOrderFeature>
    get() {
        return onFeature(GAMES_ORDER, GamesOrderFeature::class.java)
    }

/**
 * <h2>Unlock all levels game:</h2>
 */
val ConfigHelper.unlockGameLevels: Observable<UnlockAllLevelsFeature>
    get() {
        return onFeature(UNLOCK_LEVELS, UnlockAllLevelsFeature::class.java)
    }
