package com.dradario.custompromos.promos

/**
 * File-private, so it cannot clash with other top-level TAG values in the package.
 */
private val TAG = "PromoControllerImpl"
