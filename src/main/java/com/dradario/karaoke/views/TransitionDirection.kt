/*
 * The side a text change slides toward; NONE sets the text with no slide.
 */
package com.dradario.karaoke.views

enum class TransitionDirection { FORWARD, BACKWARD, NONE }
