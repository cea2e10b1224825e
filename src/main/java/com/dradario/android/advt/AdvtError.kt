/*
 * A closed set of ad errors, each carrying a readable message. Every case also implements exactly
 * one marker interface: AdvtRequestError for failed requests, or AdvtAvailabilityError when the
 * advt can't be used.
 */
package com.dradario.android.advt

sealed class AdvtError(open val message: String) {
    /**
     * This is the only case with a caller-chosen message; as a data class, two instances with
     * equal messages are equal.
     */
    data class Custom(override val message: String) : AdvtError(message), AdvtRequestError

    object UnknownError : AdvtError("Unknown error."), AdvtRequestError

    object InternalError : AdvtError("Unable to serve ad due to invalid internal state."), AdvtRequestError

    object NetworkError : AdvtError("Network error."), AdvtRequestError

    object NoFill : AdvtError("No ads found."), AdvtRequestError

    object NotInitialised : AdvtError("Sdk is not initialized."), AdvtAvailabilityError

    object NotActive : AdvtError("Advt is no active."), AdvtAvailabilityError

    object ExcessOfLimit : AdvtError("Advt impression limit is exceeded."), AdvtAvailabilityError
}
