/*
 * A DoneDialogMode subclass that holds no state.
 */
package com.dradario.karaoke.performance.completion

class Invisible : DoneDialogMode()
