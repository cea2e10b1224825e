/*
 * Value-compared DoneDialogMode variant holding a title and an author.
 */
package com.dradario.karaoke.performance.completion

data class Visible(val title: String, val author: String) : DoneDialogMode()
