/*
 * Builds an event from an ad type and lifecycle stage, adding the error message as a parameter
 * when an error is given.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtType

class CommonAdEvent @JvmOverloads constructor(
    advtType: AdvtType,
    type: Type,
    private val advtError: AdvtError? = null
) : AdEvent {

    enum class Type(val message: String) {
        LOADED("loaded"),
        OPENED("opened"),
        CLOSED("closed"),
        CLICKED("clicked"),
        FAILED_TO_SHOW("failed_to_show"),
        FAILED_TO_LOAD("failed_to_load")
    }

    /**
     * For a typeName of x and LOADED, this yields advt_x_loaded.
     */
    override val eventName: String = "advt_${advtType.typeName}_${type.message}"

    /**
     * Null without an error; otherwise it is a single entry mapping error to the error's message,
     * built once on first read.
     */
    override val params: Map<String, String>? by lazy {
        advtError?.run {
            mapOf(ERROR_PARAM to message)
        }
    }

    override fun toString(): String =
        "CommonAdEvent(eventName='$eventName', params='$params')"

    private companion object {
        private const val ERROR_PARAM = "error"
    }
}
