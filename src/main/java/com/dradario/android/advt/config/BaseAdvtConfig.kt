/*
 * Pairs an ad unit id with an enabled flag; empty() yields an id-less, disabled config.
 */
package com.dradario.android.advt.config

private const val EMPTY_ID = ""
const val DEFAULT_IS_ADVT_ENABLED = true

open class BaseAdvtConfig(
    val id: String,
    val enabled: Boolean = DEFAULT_IS_ADVT_ENABLED
) {
    companion object {
        fun empty(): BaseAdvtConfig = BaseAdvtConfig(EMPTY_ID, false)
    }
}
