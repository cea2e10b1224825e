/*
 * Interface for reporting rating-popup star clicks and impressions.
 */
package com.dradario.ratepopup.analyst

interface IRateAnalyst {
    fun sendClickEvent(starsCount: Int)
    fun sendImpressionEvent()
}
