/*
 * Turns MAX errors into AdvtError values. A null error or a null code gives UnknownError, and
 * known codes map to fixed categories. Any other code becomes Custom holding the code as text, so
 * 500 gives Custom("500").
 */
package com.dradario.applovinmax.core.util

import com.applovin.mediation.MaxError
import com.dradario.android.advt.AdvtError

fun MaxError?.convertToAdvtError(): AdvtError = this?.code?.let {
    it.mapToAdvtError()
} ?: AdvtError.UnknownError

// Maps AppLovin MAX error codes to advt errors
fun Int.mapToAdvtError(): AdvtError = when (this) {
    -1 -> AdvtError.UnknownError
    -1000,
    -1001,
    -1009 -> AdvtError.NetworkError
    204 -> AdvtError.NoFill
    -5001 -> AdvtError.InternalError
    else -> AdvtError.Custom(this.toString())
}
