/*
 * Formats seconds as minutes:seconds, e.g. 125 gives "2:05".
 */
package com.dradario.karaoke.presenters

class TimePresenter : (Long) -> String {

    override fun invoke(seconds: Long): String {
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
