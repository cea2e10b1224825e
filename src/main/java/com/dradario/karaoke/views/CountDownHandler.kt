/*
 * Declares a countdown with start and stop calls, ProgressWheel progress updates and a finish
 * event.
 */
package com.dradario.karaoke.views

import io.reactivex.Observable

interface CountDownHandler {

    val countDownUpdate: Observable<ProgressWheel.ProgressState>

    val countDownFinished: Observable<Unit>

    fun startCountDown()

    fun stopCountDown()
}
