package com.dradario.ratepopup

import android.content.DialogInterface

/**
 * Basic interface for creating rating results observes
 */
interface DialogStateListener {

    /**
     * Handle smile click action
     *
     * @param [dialog] Rate dialog interface
     * @param [starsCount] Clicked count of stars
     */
    fun onSmileClicked(starsCount: Int, dialog: DialogInterface)

    /**
     * Handle dialog dismiss action
     */
    fun onDialogCanceled()

    /**
     * Lets callers pass two lambdas instead of an object. Each method of the returned listener
     * forwards its call unchanged to the matching lambda.
     */
    companion object {

        /**
         * Creates observer with predefined functions
         *
         * @param [onSmileClicked] Function with params `Int` - stars count, `DialogInterface` - dialog to dismiss
         * @param [onDialogCanceled] Simple observer function for dialog dismiss action
         */
        fun create(
            onSmileClicked: (Int, DialogInterface) -> Unit,
            onDialogCanceled: () -> Unit
        ): DialogStateListener = object : DialogStateListener {
            override fun onDialogCanceled() {
                onDialogCanceled.invoke()
            }

            override fun onSmileClicked(starsCount: Int, dialog: DialogInterface) {
                onSmileClicked.invoke(starsCount, dialog)
            }
        }
    }

}
