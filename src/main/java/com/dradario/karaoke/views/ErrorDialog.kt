/*
 * Dialog wrapper whose builder gets the error drawable as its picture.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R

class ErrorDialog(context: Context) : DialogWrapper(context) {

    init {
        builder.setPicture(R.drawable.dialog_error)
    }
}
