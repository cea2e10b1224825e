/*
 * Infix helper that passes the receiver to the given wrapper factory and returns its result.
 */
package com.dradario.analystwrapper.base

import com.dradario.analytics.IAnalyst

infix fun <T : IAnalyst> IAnalyst.wrapWith(wrapper: (IAnalyst) -> T): T = wrapper(this)
