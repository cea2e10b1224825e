package com.dradario.karaoke.performance.completion.di

import com.dradario.karaoke.entities.songs.Song

/**
 * Возврат назад в песни
 *
 * @param isSuccess определяет результат активити (RESULT_OK или RESULT_CANCELED)
 *
 */

class BackToSonglist(val isSuccess: Boolean, val song: Song?) : CompletionRoute()
