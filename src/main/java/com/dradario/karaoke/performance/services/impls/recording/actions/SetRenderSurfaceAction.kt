/*
 * Points DeepAR at the holder's surface when that surface is valid, and otherwise detaches it with
 * zero size.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.DeepAR
import android.view.SurfaceHolder

internal class SetRenderSurfaceAction(
    private val deepAr: DeepAR,
    private val surfaceHolder: SurfaceHolder?,
    private val surfaceWidth: Int,
    private val surfaceHeight: Int
) : DeepArAction() {

    override fun reduce(state: State): State {
        // A null holder, a null surface or an invalid surface all give false.
        val hasSurface = surfaceHolder?.surface?.isValid == true
        if (hasSurface) {
            deepAr.setRenderSurface(surfaceHolder?.surface, surfaceWidth, surfaceHeight)
        }else{
            deepAr.setRenderSurface(null,0,0)
        }
        // The given holder and sizes are stored even when the surface is invalid. For example, an
        // invalid surface with 1080x1920 stores those sizes with hasSurface false, so
        // isCameraReady stays false.
        return state.copy(
            hasSurface = hasSurface,
            surfaceHolder = surfaceHolder,
            surfaceWidth = surfaceWidth,
            surfaceHeight = surfaceHeight
        )
    }
}
