/*
 * Starts OnboardingActivity from the given context with a plain explicit intent that carries no
 * extras.
 */
package com.dradario.karaoke.onboarding

import android.content.Context
import android.content.Intent

object OnboardingLauncher {
    fun start(context: Context) {
        with(context) {
            val i = Intent(this, OnboardingActivity::class.java)
            startActivity(i)
        }
    }
}
