/*
 * Looks up a PremiumSource by screenName, and returns SONG_BOOK for unknown names.
 */
@file:JvmName("PremiumSourceKt")

package com.dradario.karaoke.premium

fun getByName(name: String): PremiumSource {
    return PremiumSource.values().firstOrNull { it.screenName == name } ?: PremiumSource.SONG_BOOK
}
