/*
 * Groups the ad type, source and optional params for one load.
 */
package com.dradario.android.advt

data class AdvtLoadingRequest(
    val advtType: AdvtType,
    val loadingSource: Advt.Source,
    val advtParams: Advt.AdvtParams?
)
