/*
 * An unlock period holding the given number of seconds.
 */
package com.dradario.rewardedvideo

class RegularPeriod(seconds: Long) : UnlockPeriod(seconds)
