/*
 * Holds the title, description, market link, optional feedback address and header drawable the
 * dialog shows.
 */
package com.dradario.ratepopup

import androidx.annotation.DrawableRes

data class RateDialogModel(
    val title: String,
    val description: String,
    val openMarketUrl: String,
    val email: String? = null,
    @DrawableRes val image: Int = R.drawable.dialog_header
)
