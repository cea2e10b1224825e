/*
 * A sealed base storing a period length in seconds; RegularPeriod and UnlimitedPeriod extend it.
 */
package com.dradario.rewardedvideo

sealed class UnlockPeriod(seconds: Long) {
    val seconds: Long = seconds
}
