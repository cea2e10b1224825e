/*
 * Contract for showing more-apps cards, driven by resume, start, stop and back navigation.
 */
package com.dradario.moreapps.android

interface MoreAppsCardsDisplayer {

    fun setResumed(firstResume: Boolean)

    fun start()

    fun stop()

    fun goBack()

}
