package com.dradario.inapplibrary

/**
 * Error is thrown when client disconnected, reconnection was unsuccessful.
 */
class BillingDisconnectException : IaNotInitializeException("Too many retry counts for billing client")
