/*
 * Stores whether onboarding has been completed as one boolean in a private preferences file,
 * defaulting to false, through the getters and setters of BasePreferences.
 */
package com.dradario.karaoke.onboarding

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferences
import kotlin.LazyThreadSafetyMode.NONE

class OnboardingPreferences(context: Context) : BasePreferences() {

    /**
     * Opened lazily on first access, with no locking between threads.
     */
    private val sharedPrefsHolder = lazy(NONE) {
        context.getSharedPreferences("OnboardingPreferences", Context.MODE_PRIVATE)
    }

    fun isOnboardingCompleted() = getBoolean(HAS_COMPLETED_ONBOARDING, false)

    fun setOnboardingCompleted(completed: Boolean) = putBoolean(HAS_COMPLETED_ONBOARDING, completed)

    override fun getSharedPreferences(): SharedPreferences = sharedPrefsHolder.value

    companion object {
        const val HAS_COMPLETED_ONBOARDING = "HasCompletedOnboarding"
    }

}
