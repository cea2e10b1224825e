package com.dradario.karaoke

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue

/**
 * The job tests' tap, as a user taps: the view must be shown on the screen, with a width and a height, and carry a
 * word or a picture (its own or a shown child's) before it is clicked.
 */
fun View.tap() {
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    assertTrue("$name is not shown", isShown)
    assertTrue("$name has no size (${width}x$height)", width > 0 && height > 0)
    assertTrue("$name carries no word or picture", carriesWordOrPicture())
    performClick()
}

private fun View.carriesWordOrPicture(): Boolean = when {
    this is TextView && (text.isNotBlank() || compoundDrawables.any { it != null }) -> true
    this is ImageView && drawable != null -> true
    this is ViewGroup && childCount > 0 -> (0 until childCount).map(::getChildAt).any { it.isShown && it.carriesWordOrPicture() }
    else -> background != null && this !is TextView
}
