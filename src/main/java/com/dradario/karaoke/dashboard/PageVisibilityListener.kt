/*
 * Lets pager pages react when the dashboard shows or hides them.
 */
package com.dradario.karaoke.dashboard

interface PageVisibilityListener {
    fun onPageShown()
    fun onPageHidden()
}
