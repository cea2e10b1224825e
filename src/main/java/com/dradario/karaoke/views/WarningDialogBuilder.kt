/*
 * Alert dialog builder that sets the warning drawable as its dialog's picture when it is
 * constructed.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

class WarningDialogBuilder(context: Context) : AlertDialogBuilder(context) {
    init {
        dialogBuilder.setPicture(R.drawable.dialog_warning)
    }
}
