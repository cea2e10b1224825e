/*
 * Translates the ad SDK's error codes into the app's own AdvtError type and folds the network-side
 * failures into a single NetworkError.
 */
package com.dradario.mopub.util

import com.dradario.android.advt.AdvtError
import com.mopub.mobileads.MoPubErrorCode

/**
 * Codes without a branch of their own fall through to Custom, which carries the code's string
 * form.
 */
fun MoPubErrorCode.mapToAdvtError(): AdvtError = when (this) {
    MoPubErrorCode.NO_FILL -> AdvtError.NoFill
    MoPubErrorCode.NETWORK_INVALID_STATE,
    MoPubErrorCode.NETWORK_NO_FILL,
    MoPubErrorCode.NETWORK_TIMEOUT,
    MoPubErrorCode.NO_CONNECTION -> AdvtError.NetworkError
    MoPubErrorCode.INTERNAL_ERROR -> AdvtError.InternalError
    MoPubErrorCode.UNSPECIFIED -> AdvtError.UnknownError
    else -> AdvtError.Custom(toString())
}
