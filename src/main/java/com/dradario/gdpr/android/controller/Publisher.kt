/*
 * Closed set of publishers, each holding default legal URLs; Serializable.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AppLegalInfo
import java.io.Serializable

sealed class Publisher(val defaultAppLegalInfo: AppLegalInfo): Serializable
