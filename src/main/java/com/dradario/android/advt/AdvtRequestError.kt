/*
 * Marker interface for AdvtError cases caused by a failed ad request.
 */
package com.dradario.android.advt

interface AdvtRequestError
