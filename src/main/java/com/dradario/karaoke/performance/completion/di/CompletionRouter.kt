package com.dradario.karaoke.performance.completion.di

/**
 * Function-typed interface: calling it with a route performs that navigation.
 */
interface CompletionRouter : (CompletionRoute) -> Unit
