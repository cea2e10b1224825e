/*
 * Presets the error drawable as the picture of the inherited dialogBuilder.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

class ErrorDialogBuilder(context: Context) : AlertDialogBuilder(context) {
    init {
        dialogBuilder.setPicture(R.drawable.dialog_error)
    }
}
