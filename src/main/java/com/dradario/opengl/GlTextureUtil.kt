/*
 * Creates GL texture objects and uploads pixel data into them, either from a Bitmap or from a raw
 * RGBA buffer. The public overloads fix the filtering and wrap defaults and pass them to
 * createTexture, which generates, configures and unbinds one texture. The loaders then rebind that
 * texture, upload level 0 and unbind it again. Every call acts on the GL context that is current
 * on the calling thread, so it must run on the GL thread after a context exists. Results are
 * texture names, where 0 means failure and -1 means a recycled bitmap.
 */
package com.dradario.opengl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLES20.glBindTexture
import android.opengl.GLES20.glDeleteTextures
import android.opengl.GLES20.glGenTextures
import android.opengl.GLES20.glGenerateMipmap
import android.opengl.GLES20.glGetError
import android.opengl.GLES20.glTexImage2D
import android.opengl.GLES20.glTexParameteri
import android.opengl.GLUtils
import java.nio.Buffer
import timber.log.Timber

object GlTextureUtil {
    /**
     * Uses nearest filtering and clamped edges and uploads no pixels, so the caller fills the
     * texture for the given target.
     */
    fun createTexture(target: Int): Int = createTexture(target, GLES20.GL_NEAREST, GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE)


    fun loadTexture(image: Bitmap): Int = loadTexture2D(GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, image, true)

    /**
     * When generateBitmap is true, the min filter becomes GL_LINEAR_MIPMAP_LINEAR and mipmaps are
     * generated after the upload; otherwise plain linear filtering is used with no mip levels.
     */
    fun loadTexture2D(bitmap: Bitmap?, generateBitmap: Boolean): Int = loadTexture2D(if (generateBitmap) GLES20.GL_LINEAR_MIPMAP_LINEAR else GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, bitmap, generateBitmap)

    private fun loadTexture2D(minFilter: Int,
                              magFilter: Int,
                              wrapS: Int,
                              wrapT: Int,
                              bitmap: Bitmap?,
                              generateMipmaps: Boolean) =
          loadTexture2D(GLES20.GL_TEXTURE_2D, minFilter, magFilter, wrapS, wrapT, bitmap, generateMipmaps)

    // Logs the pending GL error, if any, prefixed with the given operation name.
    private fun glCheckError(op: String) {
        // glGetError returns one pending error flag and clears it, so this check also discards the
        // error that earlier calls raised. The message is built before the comparison, even when
        // there is no error.
        val error = glGetError()
        val message = "$op: glError 0x${GlError.toHexString(error)}, ${GlTools.toGlErrorMessage(error)}"
        if (error != GLES20.GL_NO_ERROR) {
            Timber.tag("_GlError").e(message)
        }
    }

    fun createTexture(target: Int, minFilter: Int, magFilter: Int, wrapS: Int, wrapT: Int): Int {

        // Generate a texture object
        val textureIds = IntArray(1)
        glGenTextures(1, textureIds, 0)

        glCheckError("glGenTextures")

        // A zero name means no texture was generated; returning 0 here lets callers treat 0 as
        // failure.
        if (textureIds[0] == 0) {
            return 0
        }

        // Bind the texture handle to the 2D texture target.
        glBindTexture(target, textureIds[0])
        glCheckError("glBindTexture ${textureIds[0]}")

        // Configure min/mag filtering, i.e. what scaling method do we use if what we're rendering
        // is smaller or larger than the source image.
        glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, minFilter)
        glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, magFilter)
        glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrapS)
        glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrapT)
        glCheckError("glTexParameter")
        // Unbinding leaves the target free so later GL calls cannot change this texture by
        // accident; the loaders rebind it before uploading.
        glBindTexture(target, 0)
        return textureIds[0]
    }

    private fun loadTexture2D(target: Int,
                              minFilter: Int,
                              magFilter: Int,
                              wrapS: Int,
                              wrapT: Int,
                              bitmap: Bitmap?,
                              generateMipmaps: Boolean): Int {
        // Returns -1, which differs from the 0 of other failures, and does so before any texture
        // is created.
        if (bitmap?.isRecycled == true) return -1

        val textureId = createTexture(target, minFilter, magFilter, wrapS, wrapT)

        // createTexture has already made a texture, so it is deleted again rather than left
        // unused.
        if (bitmap == null) {
            glDeleteTextures(1, intArrayOf(textureId), 0)
            return 0
        }

        val options = BitmapFactory.Options()
        options.inScaled = false    // No pre-scaling

        glBindTexture(target, textureId)

        // The bitmap is checked a second time, just before the upload.
        if (bitmap.isRecycled) {
            glDeleteTextures(1, intArrayOf(textureId), 0)
            return 0
        }

        try {
            // Uploads level 0, taking the format and type from the bitmap itself.
            GLUtils.texImage2D(target, 0, bitmap, 0)

            if (generateMipmaps) {
                glGenerateMipmap(target)
            }

            glBindTexture(target, 0)
            return textureId
        } catch (e: Exception) {
            // On any upload failure the texture is deleted and 0 is returned, so the caller never
            // gets a half-filled name.
            glDeleteTextures(1, intArrayOf(textureId), 0)
            return 0
        }
    }

    fun loadTexture2D(minFilter: Int,
                      magFilter: Int,
                      wrapS: Int,
                      wrapT: Int,
                      width: Int,
                      height: Int,
                      buffer: Buffer): Int {
        return loadTexture2D(GLES20.GL_TEXTURE_2D, minFilter, magFilter, wrapS, wrapT, width, height, buffer)
    }

    private fun loadTexture2D(target: Int,
                              minFilter: Int,
                              magFilter: Int,
                              wrapS: Int,
                              wrapT: Int,
                              width: Int,
                              height: Int,
                              buffer: Buffer): Int {
        val textureId = createTexture(target, minFilter, magFilter, wrapS, wrapT)
        val options = BitmapFactory.Options()
        options.inScaled = false    // No pre-scaling

        glBindTexture(target, textureId)

        // Expects at least width × height × 4 bytes of RGBA data; for example, 256 × 128 needs
        // 131072 bytes. No error is checked afterwards, so the name from createTexture is returned
        // whether or not the upload succeeded.
        glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)

        glBindTexture(target, 0)

        return textureId
    }
}
