/*
 * Snapshot of one log call, held until the analyst is initialized.
 */
package com.dradario.analytics.delayed

internal data class CachedEvent(val name: String, val params: Map<String, String>, val timed: Boolean)
