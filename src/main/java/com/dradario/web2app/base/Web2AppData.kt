package com.dradario.web2app.base

/**
 * Attribution of an install that came from the web funnel: its token and where it came from.
 */
data class Web2AppData(
    val token: String,
    val mediaSource: String,
    val campaign: String,
    val storeCountry: String
)
