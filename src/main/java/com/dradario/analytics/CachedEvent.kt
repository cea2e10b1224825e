/*
 * Snapshot of one logged event that DelayedAnalyst queues until logging starts.
 */
package com.dradario.analytics

data class CachedEvent(
        val name: String,
        val params: Map<String, String>,
        val timed: Boolean
)
