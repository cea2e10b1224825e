/*
 * Small GL helpers that build native-order vertex buffers, check the bound framebuffer, probe
 * extensions and the device's GLES version, and turn GL error codes into names. The GL queries
 * read the context that is current on the calling thread. GlTextureUtil uses toGlErrorMessage when
 * it logs errors.
 */
package com.dradario.opengl

import android.app.ActivityManager
import android.content.Context
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Locale
import javax.microedition.khronos.opengles.GL10
import timber.log.Timber

object GlTools {

    const val BYTES_PER_FLOAT = 4
    private const val TAG = "_GlTools"

    private const val GL_EXT_BUFFER_STORAGE = "GL_EXT_buffer_storage"
    private const val GL_EXT_ANDROID_EMU = "ANDROID_EMU"
    private const val MIN_GL_VERSION = 0x20000

    /**
     * The string is queried anew on every read, and it is null when no context is current.
     */
    private val openGLES20Extensions: String?
        get() {
            return GLES20.glGetString(GLES20.GL_EXTENSIONS)
        }

    fun fillVerticesBuffer(buffer: FloatBuffer? = null, vertices: FloatArray): FloatBuffer {
        // GL needs a direct buffer in native byte order to read the data; for example, 8 floats
        // allocate 32 bytes.
        val b = buffer ?: ByteBuffer.allocateDirect(vertices.size * BYTES_PER_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer()
        b.rewind()
        // put leaves the position at vertices.size, so callers must reset it to 0 before passing
        // the buffer to GL. A supplied buffer with less capacity than vertices.size throws
        // BufferOverflowException.
        return b.put(vertices)
    }

    val isBoundFramebufferComplete: Boolean
        get() {
            // Checks whichever framebuffer is bound when the property is read. Known incomplete
            // states are logged by name and others by their raw value, and all of them give false.
            val fbstatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
            when (fbstatus) {
                GLES20.GL_FRAMEBUFFER_COMPLETE -> return true
                GLES20.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT -> Timber.tag(TAG).w("Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT")
                GLES20.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT -> Timber.tag(TAG).w("Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT")
                GLES20.GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS -> Timber.tag(TAG).w("Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS")
                GLES20.GL_FRAMEBUFFER_UNSUPPORTED -> Timber.tag(TAG).w("Framebuffer status: GL_FRAMEBUFFER_UNSUPPORTED")
                else -> Timber.tag(TAG).w("Status: $fbstatus")
            }
            return false
        }

    fun GL10?.supportGlExtBufferStorage(): Boolean {
        // The receiver is only checked for null; the query itself goes through GLES20 on the
        // current context.
        if (this == null) throw IllegalStateException("Gl context is null. Should be called after onSurfaceCreated()")

        val glExtensions = openGLES20Extensions
                ?: throw IllegalStateException("Gl context is null. Should be called after onSurfaceCreated()")

        val extensions = glExtensions.split(" ")

        // The tokens are split on single spaces. The buffer storage token must match exactly,
        // while any token that contains the emulator marker, in any case, also counts as support.
        return extensions.contains(GL_EXT_BUFFER_STORAGE) || extensions.filter {
            it.contains(GL_EXT_ANDROID_EMU, ignoreCase = true)
        }.any()
    }

    fun supportsOpenGLES2(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = activityManager.deviceConfigurationInfo
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor version in the
        // lower 16, so this accepts 2.0 and above.
        return configurationInfo.reqGlEsVersion >= MIN_GL_VERSION
    }

    fun toGlErrorMessage(error: Int): String {
        return when (error) {
            GLES20.GL_INVALID_ENUM -> "GL_INVALID_ENUM"
            GLES20.GL_INVALID_VALUE -> "GL_INVALID_VALUE"
            GLES20.GL_INVALID_OPERATION -> "GL_INVALID_OPERATION"
            GL10.GL_STACK_OVERFLOW -> "GL_STACK_OVERFLOW"
            GL10.GL_STACK_UNDERFLOW -> "GL_STACK_UNDERFLOW"
            GLES20.GL_OUT_OF_MEMORY -> "GL_OUT_OF_MEMORY"
            GLES20.GL_INVALID_FRAMEBUFFER_OPERATION -> "GL_INVALID_FRAMEBUFFER_OPERATION"
            // Unmatched codes, GL_NO_ERROR among them, fall through to their decimal text; for
            // example, 0 gives "0".
            0x0507 -> "GL_CONTEXT_LOST"
            else -> String.format(Locale.getDefault(), "%s", error.toString())
        }
    }
}
