package com.dradario.karaoke.intro

/**
 * Callback contract with one method, finishIntro, taking and returning nothing.
 */
interface IntroFinishHandler {
  fun finishIntro()
}
