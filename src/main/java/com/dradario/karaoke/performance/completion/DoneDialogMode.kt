/*
 * Sealed base for done dialog modes, of which Invisible is one.
 */
package com.dradario.karaoke.performance.completion

sealed class DoneDialogMode
