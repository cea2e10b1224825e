/*
 * Compiles a vertex and a fragment shader and links them into one GL program. The program id is
 * exposed as programId. The companion build functions accept raw source strings, GlShader objects
 * or raw resource ids. All of them resolve to source text through GlShader.getShader and then call
 * compile. Failures are logged through Timber and give an id of 0 rather than throwing. Attribute
 * and uniform locations are looked up lazily and cached per name. destroy releases the program and
 * both shaders.
 */
package com.dradario.opengl

import android.content.Context
import android.opengl.GLES20
import java.util.HashMap
import timber.log.Timber

class GlProgram {

    companion object {
        private const val TAG = "_GlProgram"

        /**
         * Each string is the shader source itself, wrapped in a GlShader that returns it
         * unchanged.
         */
        fun build(vertexShaderResId: String?, fragmentShaderResId: String?): GlProgram {
            return build(GlShader(vertexShaderResId), GlShader(fragmentShaderResId))
        }

        fun build(vertexShader: GlShader, fragmentShader: GlShader): GlProgram {
            return GlProgram().apply {
                compile(vertexShader.getShader(), fragmentShader.getShader())
            }
        }

        fun build(context: Context?, vertexShaderResId: Int, fragmentShaderResId: Int): GlProgram {
            return build(
                    GlShader(context, vertexShaderResId),
                    GlShader(context, fragmentShaderResId)
            )

        }
    }

    var programId = 0
        private set
    private var vertexShaderId = 0
    private var fragmentShaderId = 0
    private var isCompiled = false
    /**
     * Attribute and uniform lookups share this one cache, keyed only by name. A lookup result of
     * -1 is cached as well, and destroy does not clear the map.
     */
    private val fieldLocations = HashMap<String, Int>()

    /**
     * Runs at most once per instance. isCompiled becomes true even when building fails and
     * programId is 0. It is not reset by destroy, so later calls never rebuild the program.
     */
    fun compile(vertexShader: String, fragmentShader: String) {
        if (!isCompiled) {
            programId = buildProgram(vertexShader, fragmentShader)
            isCompiled = true
        }
    }

    private fun buildProgram(vertexShader: String, fragmentShader: String): Int {
        // Compile the shaders, handling errors.
        vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
        fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)

        // Link the two shaders together into a program.
        val programId = GLES20.glCreateProgram()
        // When the program cannot be created, the shader ids stay in their fields, so destroy can
        // still delete them.
        if (programId == 0) {
            Timber.tag(TAG).e("Could not create new program")
            return 0
        }

        GLES20.glAttachShader(programId, vertexShaderId)
        GLES20.glAttachShader(programId, fragmentShaderId)
        GLES20.glLinkProgram(programId)

        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0)

        // Verify the link status.
        Timber.tag(TAG).i("Results of linking program:%s", GLES20.glGetProgramInfoLog(programId))
        // On a failed link, only the program is deleted. Both shaders remain for destroy to
        // delete.
        if (linkStatus[0] == 0) {
            // If it failed, delete the program object.
            GLES20.glDeleteProgram(programId)
            Timber.tag(TAG).e("Linking of program failed.")
            return 0
        }

        return programId
    }

    /**
     * Returns the new shader id, or 0 when the shader cannot be created or fails to compile. The
     * full source and the info log are logged at info level on every compile.
     */
    private fun compileShader(shaderType: Int, shaderCode: String): Int {
        val shaderId = GLES20.glCreateShader(shaderType)
        if (shaderId == 0) {
            Timber.tag(TAG).e("Could not create new shader.")
            return 0
        }

        GLES20.glShaderSource(shaderId, shaderCode)
        GLES20.glCompileShader(shaderId)

        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0)

        // If the compilation failed, delete the shader.
        Timber.tag(TAG).i("Results of compiling source:" + shaderCode + ": " + GLES20.glGetShaderInfoLog(shaderId))
        if (compileStatus[0] == 0) {
            GLES20.glDeleteShader(shaderId)
            Timber.tag(TAG).e("Compilation of shader failed.")
            return 0
        }

        return shaderId
    }

    /**
     * Each id is zeroed after deletion, so a second call does nothing.
     */
    fun destroy() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId)
            programId = 0
        }
        if (vertexShaderId != 0) {
            GLES20.glDeleteShader(vertexShaderId)
            vertexShaderId = 0
        }
        if (fragmentShaderId != 0) {
            GLES20.glDeleteShader(fragmentShaderId)
            fragmentShaderId = 0
        }
    }

    fun getAttributeLocation(name: String): Int {
        // The GL query runs only the first time a name is requested. Later calls return the cached
        // value.
        return fieldLocations.getOrPut(name) { GLES20.glGetAttribLocation(programId, name) }
    }

    fun getUniformLocation(name: String): Int {
        return fieldLocations.getOrPut(name) { GLES20.glGetUniformLocation(programId, name) }
    }

    /**
     * Validates whichever program id is passed in, not necessarily this one. It returns true when
     * GL reports a nonzero validate status.
     */
    fun validateProgram(programObjectId: Int): Boolean {
        GLES20.glValidateProgram(programObjectId)
        val validateStatus = IntArray(1)
        GLES20.glGetProgramiv(programObjectId, GLES20.GL_VALIDATE_STATUS, validateStatus, 0)
        Timber.tag(TAG).i("Results of validating program: " + validateStatus[0]
                + ", Log: " + GLES20.glGetProgramInfoLog(programObjectId))
        return validateStatus[0] != 0
    }
}
