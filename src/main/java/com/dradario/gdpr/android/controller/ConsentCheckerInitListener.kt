/*
 * Single-method callback interface through which an implementer receives a ConsentResult.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.ConsentResult

interface ConsentCheckerInitListener {
    fun onInit(consentResult: ConsentResult)
}
