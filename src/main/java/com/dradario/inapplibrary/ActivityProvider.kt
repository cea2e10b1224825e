/*
 * Supplies the current Activity to store code, or null when there is none.
 */
package com.dradario.inapplibrary

import android.app.Activity

interface ActivityProvider {

    fun getActivity(): Activity?
}
