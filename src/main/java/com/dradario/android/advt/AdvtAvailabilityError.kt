/*
 * Marker interface for NotInitialised, NotActive and ExcessOfLimit in AdvtError.
 */
package com.dradario.android.advt

interface AdvtAvailabilityError
