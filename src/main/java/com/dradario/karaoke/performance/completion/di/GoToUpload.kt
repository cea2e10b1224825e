package com.dradario.karaoke.performance.completion.di

/**
 * Переход на загрузку
 *
 */

object GoToUpload : CompletionRoute()
