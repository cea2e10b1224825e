package com.dradario.karaoke.performance.routing

/**
 * Stateless route that opens the upgrade screen for song completion.
 */
object PremiumCompletionRoute : Route()
