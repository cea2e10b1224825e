package com.dradario.custompromos.loader.fastnetworking

private const val EMPTY_STRING = ""
/**
 * Request header carrying the stored ETag, so an unchanged config need not be sent again.
 */
private const val IF_NONE_MATCH_KEY = "If-None-Match"
private const val LOG_TAG = "OkHttpConfigLoader"
