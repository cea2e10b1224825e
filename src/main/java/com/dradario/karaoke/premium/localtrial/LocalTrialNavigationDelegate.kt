/*
 * Navigation callbacks that trial screens use to drive their hosting activity.
 */
package com.dradario.karaoke.premium.localtrial

interface LocalTrialNavigationDelegate {
    fun openLocalTrialStartScreen()
    fun completeLocalStartScreen()
}
