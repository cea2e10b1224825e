/*
 * Singleton route that the completion router turns into opening the upgrade payment screen.
 */
package com.dradario.karaoke.performance.completion.di

object BackToPayment : CompletionRoute()
