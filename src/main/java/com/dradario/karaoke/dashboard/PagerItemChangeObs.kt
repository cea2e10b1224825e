/*
 * Callbacks that tell a pager page it became visible or hidden.
 */
package com.dradario.karaoke.dashboard

interface PagerItemChangeObs {

    fun onItemShown()

    fun onItemHidden()
}
