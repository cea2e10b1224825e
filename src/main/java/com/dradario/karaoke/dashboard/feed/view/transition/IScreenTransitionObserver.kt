/*
 * Receives notices when a screen transition starts and ends.
 */
package com.dradario.karaoke.dashboard.feed.view.transition

interface IScreenTransitionObserver {

    fun onTransitionStarted()

    fun onTransitionEnded()

}
