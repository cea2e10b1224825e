package com.dradario.rewardedvideo

class RewardedVideoShowState {

    /**
     * A show runs only when a command is pending and showing is allowed; either may come first.
     */
    private var hasPendingShowOperation = false
    private var showingAllowed = false

    private var showListener: ShowListener? = null

    interface ShowListener {
        fun onShow()
    }

    private fun showIfAllowed() {
        if (showingAllowed && hasPendingShowOperation) {
            showListener?.onShow()
            // Cleared after onShow, so one command yields at most one show.
            hasPendingShowOperation = false
        }
    }

    /**
     * Notify showState what there is we want so show
     */

    fun addShowCommand() {
        hasPendingShowOperation = true
        showIfAllowed()
    }


    /**
     * Notify showState that it can call onShow() for its listener after addShowCommand() called. If so - calls it immediately
     */
    fun onShowAllowed() {
        showingAllowed = true
        showIfAllowed()
    }

    /**
     * Notify showState that there shouldn't be any onShow() called.
     */

    fun onShowForbidden() = run { showingAllowed = false }


    fun setShowListener(listener: ShowListener) {
        showListener = listener
    }
}
