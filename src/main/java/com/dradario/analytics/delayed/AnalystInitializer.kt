/*
 * Builds the concrete analyst when a delayed wrapper is initialized.
 */
package com.dradario.analytics.delayed

import com.dradario.analytics.IAnalyst

interface AnalystInitializer<out T : IAnalyst> {
    fun initialize(): T
}
