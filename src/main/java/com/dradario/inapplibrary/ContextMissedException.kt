package com.dradario.inapplibrary

/**
 * Error is thrown when the store needs an activity (or context) and none is there.
 */
class ContextMissedException : IaException("No activity to start the store flow from")
