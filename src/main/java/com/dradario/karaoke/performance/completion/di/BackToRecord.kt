package com.dradario.karaoke.performance.completion.di

/**
 * Возврат назад на запись
 */

object BackToRecord : CompletionRoute()
