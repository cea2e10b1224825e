/*
 * Filter value pairing a file path with a string-resource name; none uses the path "none" and the
 * filter_normal label.
 */
package com.dradario.karaoke.performance.effects

import android.support.annotation.StringRes
import com.dradario.karaoke.R

data class DeepArFilter(
        val filePath: String,
        @StringRes val name: Int
) {
    companion object {
        val none = DeepArFilter(filePath = "none", name = R.string.filter_normal)
    }
}
