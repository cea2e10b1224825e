/*
 * Enumerates the available voice effects, each carrying a numeric index, two flags, and string and
 * drawable resources for display. Lookups go through findByIndex so that stored indices map back
 * to entries.
 */
package com.dradario.karaoke.performance.services

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.karaoke.common.R

enum class AudioPreset(
    val index: Int,
    val tunable: Boolean,
    val isVip: Boolean,
    @StringRes val presetName: Int,
    @DrawableRes val presetImage: Int
) {

    NONE(0, false, false, R.string.tune_none, R.drawable.ic_sound_effect_none),
    BRIGHT(1, true, false, R.string.tune_bright, R.drawable.ic_sound_effect_bright),
    OPERA(2, true, false, R.string.tune_opera, R.drawable.ic_sound_effect_opera),
    CHIPMUNK(3, false, false, R.string.tune_chipmunk, R.drawable.ic_sound_effect_chipmunk),
    GIANT(4, false, false, R.string.tune_giant, R.drawable.ic_sound_effect_giant),
    INDIE(5, true, false, R.string.tune_indie, R.drawable.ic_sound_effect_indie),
    POP(6, true, false, R.string.tune_pop, R.drawable.ic_sound_effect_pop),
    DOUBLER(7, false, false, R.string.tune_doubler, R.drawable.ic_sound_effect_doubler)
    ;

    companion object {

        /**
         * Matches on the index field rather than the ordinal, so reordering entries keeps stored
         * indices valid. An index with no entry, such as 8, throws IllegalArgumentException
         * instead of returning null.
         */
        fun findByIndex(index: Int): AudioPreset {
            return AudioPreset.values().firstOrNull { it.index == index }
                ?: throw IllegalArgumentException("No auidio preset for index: $index")
        }
    }
}
