/*
 * Lets screens ask the hosting activity to change its requested screen orientation.
 */
package com.dradario.karaoke.performance

interface PerformanceActivityOrientationChanger {

    fun setOrientation(screenOrientation: Int)

}
