/*
 * RxJava Function reducing a clicked MenuItem to its itemId for the toolbar consumer.
 */
package com.dradario.karaoke.performance.camerasetup

import android.view.MenuItem
import io.reactivex.functions.Function

internal object MenuItemIdMapper : Function<MenuItem, Int> {
	override fun apply(t: MenuItem): Int = t.itemId
}
