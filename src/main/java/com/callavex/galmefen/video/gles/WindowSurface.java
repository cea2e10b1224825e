/*
 * Wraps an EGL window surface built over either an Android Surface or a SurfaceTexture, on the
 * given EglCore. Only the Surface constructor keeps the Surface, so only that kind can free it in
 * release or rebuild on another EglCore in recreate.
 */
package com.callavex.galmefen.video.gles;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class WindowSurface extends EglSurfaceBase {
    private Surface surface;
    /**
     * True when this object owns the Surface and must release it in release().
     */
    private boolean releaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    public void release() {
        releaseEglSurface();
        if(surface != null) {
            if(releaseSurface) {
                surface.release();
            }
            surface = null;
        } 
    }

    /**
     * Also throws after release(), because release() sets the surface to null.
     */
    public void recreate(EglCore newEglCore) {
        if(surface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        } else {
            this.eglCore = newEglCore; // switch to new context
            createWindowSurface(surface); // create new surface
        }
    }
}
