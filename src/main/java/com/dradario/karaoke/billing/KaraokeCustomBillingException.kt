/*
 * Exception that carries the composed billing error text sent to Timber.
 */
package com.dradario.karaoke.billing

class KaraokeCustomBillingException(message: String) : Exception(message)
