/*
 * Subclasses AlertDialogBuilder and sets the info drawable as the dialog picture when the builder
 * is created.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

class InfoDialogBuilder(context: Context) : AlertDialogBuilder(context) {

    init {
        dialogBuilder.setPicture(R.drawable.dialog_info)
    }
}
