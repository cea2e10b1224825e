/*
 * Defines the two rate dialog event names and the single parameter key logged by RateAnalyst.
 */
@file:JvmName("RateAnalystKt")

package com.dradario.rate.analyst

const val EVENT_IMPRESSION = "custom_rate_dialog_impression"
const val EVENT_CLICK = "custom_rate_dialog_click"

const val PARAMETER_NAME = "value"
