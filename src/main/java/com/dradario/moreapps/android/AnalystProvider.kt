/*
 * Exposes an analytics instance to whatever implements it.
 */
package com.dradario.moreapps.android

import com.dradario.analytics.IAnalyst

interface AnalystProvider {

    val analyst: IAnalyst
}
