/*
 * Labels a song as "author - title". Java callers reach it through class SongKt.
 */
@file:JvmName("SongKt")

package com.dradario.karaoke.entities.songs

fun Song.getNameForAnalyst() = "${info.author} - ${info.title}"
