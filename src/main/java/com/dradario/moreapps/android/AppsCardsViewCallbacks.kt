package com.dradario.moreapps.android

interface AppsCardsViewCallbacks {
    fun onStart()
    fun onStop()
    /**
     * Tells the first resume apart from later ones.
     */
    fun onResume(firstTimeCalled: Boolean)
    fun onBackPressed()
}
