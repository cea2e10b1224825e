/*
 * A single shared unlock period whose seconds value is -1.
 */
package com.dradario.rewardedvideo

object UnlimitedPeriod : UnlockPeriod(-1)
