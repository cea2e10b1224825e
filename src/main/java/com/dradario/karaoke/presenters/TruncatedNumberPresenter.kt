/*
 * Counts above 999 use a thousands string, and counts above 999999 use a millions string.
 */
package com.dradario.karaoke.presenters

import android.content.res.Resources
import com.dradario.karaoke.R

/**
 * Presents number as string with truncated value (8k, etc)
 */
class TruncatedNumberPresenter(
    private val resources: Resources
) : (Int) -> String {

    override fun invoke(value: Int): String {
        return when {
            value > 999999 -> resources.getString(R.string.truncated_number_m)
            // Integer division truncates, so 8500 passes 8 to the format.
            value > 999 -> resources.getString(R.string.truncated_number_k, value / 1000)
            else -> value.toString(10)
        }
    }
}
