/*
 * Builds an offscreen render target, a framebuffer with an RGBA texture attached as its colour
 * buffer. Sizes and sampling settings come from the Builder. All calls need a current GL context
 * on the calling thread. Construction leaves both the texture and framebuffer targets unbound.
 * Callers bind the framebuffer to draw into it, sample textureId afterwards, and call destroy to
 * free both GL objects.
 */
package com.dradario.opengl

import android.opengl.GLES20

class GlFramebuffer private constructor(builder: Builder) {

    companion object {
        fun builder() = Builder()

        /**
         * Binding id 0 selects the default framebuffer. unbindFramebuffer reaches this through the
         * null overload below.
         */
        fun bindFramebuffer(framebufferId: Int) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId)
        }

        fun unbindFramebuffer() {
            bindFramebuffer(null)
        }

        fun bindFramebuffer(framebuffer: GlFramebuffer?) {
            bindFramebuffer(framebuffer?.framebufferId ?: 0)
        }
    }

    private val width = builder.width
    private val height = builder.height
    private var isComplete: Boolean? = null
    val framebufferId: Int
    val textureId: Int

    init {
        val handle = IntArray(1)
        GLES20.glGenFramebuffers(1, handle, 0)
        val texture = IntArray(1)
        GLES20.glGenTextures(1, texture, 0)

        framebufferId = handle[0]
        textureId = texture[0]

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // Passing null allocates storage without uploading pixels. The size is width × height × 4
        // bytes; for example, 1080 × 1920 needs 8,294,400 bytes. With the Builder defaults of 0,
        // the texture is empty.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, builder.wrapS)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, builder.wrapT)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, builder.magFilter)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, builder.minFilter)

        bindFramebuffer(framebufferId)
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0)

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // Restoring both bindings to 0 keeps later drawing from landing in this framebuffer by
        // accident.
        unbindFramebuffer()
    }

    /**
     * The id fields keep their old values after deletion, so the instance must not be bound or
     * sampled afterwards.
     */
    fun destroy() {
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        GLES20.glDeleteFramebuffers(1, intArrayOf(framebufferId), 0)
    }

    /**
     * Only the first call binds and checks the framebuffer. Later calls return the cached result
     * without binding. The first call leaves this framebuffer bound, so callers must unbind it
     * themselves.
     */
    fun isComplete(): Boolean? {
        if (isComplete == null) {
            bindFramebuffer(framebufferId)
            isComplete = GlTools.isBoundFramebufferComplete
        }
        return isComplete
    }

    /**
     * The setters are private, so values change only through the chainable methods. Each of those
     * returns this builder.
     */
    class Builder {
        var width = 0
            private set
        var height = 0
            private set
        var wrapS = GLES20.GL_CLAMP_TO_EDGE
            private set
        var wrapT = GLES20.GL_CLAMP_TO_EDGE
            private set
        var magFilter = GLES20.GL_LINEAR
            private set
        var minFilter = GLES20.GL_LINEAR
            private set

        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun wrapS(wrapS: Int) = apply { this.wrapS = wrapS }
        fun wrapT(wrapT: Int) = apply { this.wrapT = wrapT }
        fun magFilter(magFilter: Int) = apply { this.magFilter = magFilter }
        fun minFilter(minFilter: Int) = apply { this.minFilter = minFilter }

        fun build(): GlFramebuffer = GlFramebuffer(this)
    }
}
