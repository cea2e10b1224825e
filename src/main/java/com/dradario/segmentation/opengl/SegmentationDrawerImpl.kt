/*
 * Renders each output frame as a chain of OpenGL ES 2.0 passes: the camera image, and when
 * segmentation is on also a background and a mask, are each drawn into their own offscreen
 * framebuffer, and a final pass combines those framebuffer textures into the currently bound
 * target. The order is fixed: onSurfaceCreated builds the shader programs, onSurfaceChanged sizes
 * the three framebuffers to the surface, and draw then runs the passes once per frame. All passes
 * share the inherited vertex buffer of six vertices and pass the same time, frame and resolution
 * uniforms. Textures taken from bitmaps are uploaded once and then reused while their ids stay
 * set, and the external texture advances to its next image only after the frame is drawn.
 */
package com.dradario.segmentation.opengl

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.dradario.opengl.GlError
import com.dradario.opengl.GlFramebuffer
import com.dradario.opengl.GlProgram
import com.dradario.opengl.GlShader
import com.dradario.opengl.GlTextureUtil
import com.dradario.opengl.GlTools
import com.dradario.segmentation.common.safeRecycle
import com.dradario.segmentation.recording.DrawData
import timber.log.Timber

/**
 * Extends the base drawer, which supplies the vertex data, matrices, texture ids, bitmaps and flip
 * flags this class reads; every GL call here must run on the thread that owns the GL context.
 */
internal class SegmentationDrawerImpl(context: Context) : BaseSegmentationDrawer(context) {

    /**
     * Each program is null until onSurfaceCreated; every draw pass checks for null and skips its
     * GL work if the program is missing.
     */
    private var mainProgram: GlProgram? = null
    private var maskBufferProgram: GlProgram? = null
    private var backgroundBufferProgram: GlProgram? = null
    private var backgroundBufferExternalProgram: GlProgram? = null
    private var imageBufferProgram: GlProgram? = null

    /**
     * Offscreen targets that hold each pass's output; they are null until the first
     * onSurfaceChanged and are rebuilt at every size change.
     */
    private var backgroundFramebuffer: GlFramebuffer? = null
    private var maskFramebuffer: GlFramebuffer? = null
    private var imageFramebuffer: GlFramebuffer? = null

    /**
     * Calls the base cleanup first, then frees the five programs and three framebuffers; each is
     * null-safe, so destroying before the surface exists does nothing for those fields.
     */
    override fun destroy(force: Boolean) {
        super.destroy(force)
        mainProgram?.destroy()
        maskBufferProgram?.destroy()
        backgroundBufferProgram?.destroy()
        backgroundBufferExternalProgram?.destroy()
        imageBufferProgram?.destroy()
        backgroundFramebuffer?.destroy()
        maskFramebuffer?.destroy()
        imageFramebuffer?.destroy()
    }

    /**
     * Runs one frame. The image pass runs first and the main pass last, because the main pass
     * samples the framebuffers the earlier passes fill; with segmentation off only the image
     * framebuffer is refreshed.
     */
    override fun draw(
        time: Float,
        frame: Int,
        width: Int,
        height: Int,
        segmentationEnabled: Boolean,
        useExternalTextureForBg: Boolean,
        drawData: DrawData,
        blurBackground: Boolean
    ) {
        super.draw(time, frame, width, height, segmentationEnabled, useExternalTextureForBg, drawData, blurBackground)

        // The camera image is always rendered, because the main pass samples it whether or not
        // segmentation is on.
        drawByImageBufferProgram(time, width, height, frame, flipImage)

        // Background and mask are rendered only when needed; when segmentation is off their
        // framebuffers keep whatever they last held, and the main pass does not bind them.
        if (segmentationEnabled) {
            drawByBackgroundBufferProgram(time, width, height, frame, useExternalTextureForBg)
            drawByMaskBufferProgram(time, width, height, frame, flipMask)
        }

        // Draws to whatever framebuffer is bound after the offscreen passes, which each unbind
        // their target before returning.
        drawByMainProgram(time, width, height, frame, segmentationEnabled, blurBackground)

        // The next camera image is latched only after drawing, so this frame uses the image
        // latched at the end of the previous draw call.
        try {
            externalSurfaceTexture?.updateTexImage()
        } catch (e: RuntimeException) {
            // errors from updating the external texture are ignored
        }
    }

    /**
     * Frees the old framebuffers before building new ones so their GL objects are released; all
     * three get the surface size, so the offscreen textures match the output pixel for pixel, e.g.
     * 1080x1920 for a 1080x1920 surface.
     */
    override fun onSurfaceChanged(width: Int, height: Int) {
        super.onSurfaceChanged(width, height)
        backgroundFramebuffer?.destroy()
        maskFramebuffer?.destroy()
        imageFramebuffer?.destroy()
        backgroundFramebuffer = GlFramebuffer.builder()
            .width(width)
            .height(height)
            .build()

        maskFramebuffer = GlFramebuffer.builder()
            .width(width)
            .height(height)
            .build()

        imageFramebuffer = GlFramebuffer.builder()
            .width(width)
            .height(height)
            .build()
    }

    /**
     * Builds the five programs and validates each; this needs a current GL context, so it runs
     * from the surface-created callback.
     */
    override fun onSurfaceCreated() {
        super.onSurfaceCreated()
        mainProgram = GlProgram.build(
            vertexShader = GlShader(context, R.raw.main_vertex_shader),
            fragmentShader = GlShader(context, R.raw.main_fragment_shader)
        ).apply {
            validateProgram(programId)
        }

        // The plain and external background programs share a vertex shader and differ only in the
        // fragment shader, because a GL_TEXTURE_EXTERNAL_OES texture must be read with an external
        // sampler rather than a regular 2D sampler.
        backgroundBufferProgram = GlProgram.build(
            vertexShader = GlShader(context, R.raw.buffer_background_vertex_shader),
            fragmentShader = GlShader(context, R.raw.buffer_background_fragment_shader)
        ).apply {
            validateProgram(programId)
        }
        backgroundBufferExternalProgram = GlProgram.build(
            vertexShader = GlShader(context, R.raw.buffer_background_vertex_shader),
            fragmentShader = GlShader(context, R.raw.buffer_background_external_fragment_shader)
        ).apply {
            validateProgram(programId)
        }
        maskBufferProgram = GlProgram.build(
            vertexShader = GlShader(context, R.raw.buffer_mask_vertex_shader),
            fragmentShader = GlShader(context, R.raw.buffer_mask_fragment_shader)
        ).apply {
            validateProgram(programId)
        }
        imageBufferProgram = GlProgram.build(
            vertexShader = GlShader(context, R.raw.buffer_image_vertex_shader),
            fragmentShader = GlShader(context, R.raw.buffer_image_fragment_shader)
        ).apply {
            validateProgram(programId)
        }
    }

    /**
     * Renders the background into backgroundFramebuffer, taking it from the external texture when
     * external is true and from the background bitmap's texture otherwise.
     */
    private fun drawByBackgroundBufferProgram(time: Float, width: Int, height: Int, frame: Int, external: Boolean) {
        (if (external) backgroundBufferExternalProgram else backgroundBufferProgram)?.let { program ->
            GLES20.glUseProgram(program.programId)

            GlFramebuffer.bindFramebuffer(backgroundFramebuffer)

            // Each vertex takes 16 bytes, four floats: x and y at the start, then u and v.
            // Position 0 feeds a_Position, and position 2 below skips the two position floats to
            // feed a_TextureCoordinates with the same stride.
            trianglesVertexData.position(0)
            val positionAttributeLocation = program.getAttributeLocation("a_Position")
            val textureCoordinatesLocation = program.getAttributeLocation("a_TextureCoordinates")
            val backgroundImageUnitLocation = program.getUniformLocation("u_ImageUnitBackground")
            val resolutionLocation = program.getUniformLocation("u_Resolution")
            val timeUniformLocation = program.getUniformLocation("u_Time")
            val frameUniformLocation = program.getUniformLocation("u_Frame")
            val matrixLocation = program.getUniformLocation("u_Matrix")

            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpBackgroundMatrix, 0)

            GLES20.glVertexAttribPointer(
                positionAttributeLocation, 2,
                GLES20.GL_FLOAT, false, 16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(positionAttributeLocation)

            trianglesVertexData.position(2)
            GLES20.glVertexAttribPointer(
                textureCoordinatesLocation, 2,
                GLES20.GL_FLOAT, false,
                16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(textureCoordinatesLocation)

            // The bitmap is uploaded only while backgroundTextureId is -1, so later frames reuse
            // the texture. Unlike the mask, the bitmap is not recycled here.
            val background = background
            if (background != null && !background.isRecycled && backgroundTextureId == -1) {
                backgroundTextureId = GlTextureUtil.loadTexture(background)
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            if (external) GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, externalTexture)
            else GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTextureId)
            GLES20.glUniform1i(backgroundImageUnitLocation, 0)

            GLES20.glUniform1f(timeUniformLocation, time)
            // The GLSL uniforms are floats, so integers are converted; frame 42 becomes 42.0, and
            // a 1080x1920 surface gives u_Resolution (1080.0, 1920.0).
            GLES20.glUniform1f(frameUniformLocation, frame * 1f)
            GLES20.glUniform2f(resolutionLocation, width * 1f, height * 1f)

            // Six vertices form two triangles that cover the whole target quad.
            GLES20.glDrawArrays(
                GLES20.GL_TRIANGLES, 0, 6
            )

            // The attribute arrays are disabled again so the next pass, which uses other
            // locations, starts with no leftover enabled arrays.
            GLES20.glDisableVertexAttribArray(positionAttributeLocation)
            GLES20.glDisableVertexAttribArray(textureCoordinatesLocation)

            GlFramebuffer.unbindFramebuffer()
        }
        // This check runs even when the program was null; it reports any error pending since the
        // last glGetError, so the error may come from earlier calls. Zero means GL_NO_ERROR, and
        // only other values are logged.
        val glError = GLES20.glGetError()
        val errorText = "End draw background program.: glError 0x" + GlError.toHexString(glError) + ", " +
            GlTools.toGlErrorMessage(glError)
        if (glError != 0) {
            Timber.tag("_GlError").e(errorText)
        }
    }

    /**
     * Renders the segmentation mask into maskFramebuffer; u_Flip is passed as 0 or 1 for the
     * shader to apply.
     */
    private fun drawByMaskBufferProgram(time: Float, width: Int, height: Int, frame: Int, flip: Boolean) {
        maskBufferProgram?.let { program ->
            GLES20.glUseProgram(program.programId)
            GlFramebuffer.bindFramebuffer(maskFramebuffer)

            trianglesVertexData.position(0)
            val positionAttributeLocation = program.getAttributeLocation("a_Position")
            val textureCoordinatesLocation = program.getAttributeLocation("a_TextureCoordinates")
            val imageUnitLocation = program.getUniformLocation("u_ImageUnitMask")
            val resolutionLocation = program.getUniformLocation("u_Resolution")
            val timeUniformLocation = program.getUniformLocation("u_Time")
            val frameUniformLocation = program.getUniformLocation("u_Frame")
            val flipLocation = program.getUniformLocation("u_Flip")

            GLES20.glUniform1i(flipLocation, flip.toInt())

            GLES20.glVertexAttribPointer(
                positionAttributeLocation, 2,
                GLES20.GL_FLOAT, false, 16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(positionAttributeLocation)

            trianglesVertexData.position(2)
            GLES20.glVertexAttribPointer(
                textureCoordinatesLocation, 2,
                GLES20.GL_FLOAT, false,
                16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(textureCoordinatesLocation)

            // The mask bitmap is uploaded once and then recycled right away, so after this only
            // the GL texture holds the mask; while maskTextureId stays set, later frames skip the
            // upload and reuse that texture.
            val mask = mask
            if (mask != null && !mask.isRecycled && maskTextureId == -1) {
                maskTextureId = GlTextureUtil.loadTexture(mask)
                mask.safeRecycle()
            }

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureId)
            GLES20.glUniform1i(imageUnitLocation, 0)

            GLES20.glUniform1f(timeUniformLocation, time)
            GLES20.glUniform1f(frameUniformLocation, frame * 1f)
            GLES20.glUniform2f(resolutionLocation, width * 1f, height * 1f)

            GLES20.glDrawArrays(
                GLES20.GL_TRIANGLES, 0, 6
            )

            GLES20.glDisableVertexAttribArray(positionAttributeLocation)
            GLES20.glDisableVertexAttribArray(textureCoordinatesLocation)

            GlFramebuffer.unbindFramebuffer()
        }
        val glError = GLES20.glGetError()
        val errorText = "End draw mask program.: glError 0x" + GlError.toHexString(glError) + ", " +
            GlTools.toGlErrorMessage(glError)
        if (glError != 0) {
            Timber.tag("_GlError").e(errorText)
        }
    }

    /**
     * Renders the camera image from the external texture into imageFramebuffer with its own matrix
     * and flip flag, so the main pass can sample it as a regular 2D texture.
     */
    private fun drawByImageBufferProgram(time: Float, width: Int, height: Int, frame: Int, flip: Boolean) {
        imageBufferProgram?.let { program ->
            GLES20.glUseProgram(program.programId)
            GlFramebuffer.bindFramebuffer(imageFramebuffer)

            trianglesVertexData.position(0)
            val positionAttributeLocation = program.getAttributeLocation("a_Position")
            val textureCoordinatesLocation = program.getAttributeLocation("a_TextureCoordinates")
            val imageUnitLocation = program.getUniformLocation("u_ImageUnitImage")
            val resolutionLocation = program.getUniformLocation("u_Resolution")
            val timeUniformLocation = program.getUniformLocation("u_Time")
            val frameUniformLocation = program.getUniformLocation("u_Frame")
            val matrixLocation = program.getUniformLocation("u_Matrix")
            val flipLocation = program.getUniformLocation("u_Flip")

            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpImageMatrix, 0)
            GLES20.glUniform1i(flipLocation, flip.toInt())

            GLES20.glVertexAttribPointer(
                positionAttributeLocation, 2,
                GLES20.GL_FLOAT, false, 16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(positionAttributeLocation)

            trianglesVertexData.position(2)
            GLES20.glVertexAttribPointer(
                textureCoordinatesLocation, 2,
                GLES20.GL_FLOAT, false,
                16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(textureCoordinatesLocation)

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            // The camera preview is written into the external texture.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, externalTexture)
            GLES20.glUniform1i(imageUnitLocation, 0)

            GLES20.glUniform1f(timeUniformLocation, time)
            GLES20.glUniform1f(frameUniformLocation, frame * 1f)
            GLES20.glUniform2f(resolutionLocation, width * 1f, height * 1f)

            GLES20.glDrawArrays(
                GLES20.GL_TRIANGLES, 0, 6
            )

            GLES20.glDisableVertexAttribArray(positionAttributeLocation)
            GLES20.glDisableVertexAttribArray(textureCoordinatesLocation)

            GlFramebuffer.unbindFramebuffer()
        }
        val glError = GLES20.glGetError()
        val errorText = "End draw image program.: glError 0x" + GlError.toHexString(glError) + ", " +
            GlTools.toGlErrorMessage(glError)
        if (glError != 0) {
            Timber.tag("_GlError").e(errorText)
        }
    }

    /**
     * Combines the offscreen results and the optional LUT and filter into the final image, with a
     * fixed texture unit for each input: 0 image, 1 background, 2 mask, 3 LUT, 4 filter.
     */
    private fun drawByMainProgram(
        time: Float,
        width: Int,
        height: Int,
        frame: Int,
        segmentationEnabled: Boolean,
        blurBackground: Boolean
    ) {
        // This pass binds no framebuffer and never unbinds one; it draws to whatever target is
        // current.
        mainProgram?.let { program ->
            GLES20.glUseProgram(program.programId)
            trianglesVertexData.position(0)
            val positionAttributeLocation = program.getAttributeLocation("a_Position")
            val textureCoordinatesLocation = program.getAttributeLocation("a_TextureCoordinates")

            val maskImageUnitLocation = program.getUniformLocation("u_ImageUnitMask")
            val imageUnitLocation = program.getUniformLocation("u_ImageUnitImage")
            val backgroundImageUnitLocation = program.getUniformLocation("u_ImageUnitBackground")
            val resolutionLocation = program.getUniformLocation("u_Resolution")
            val timeUniformLocation = program.getUniformLocation("u_Time")
            val frameUniformLocation = program.getUniformLocation("u_Frame")

            val matrixLocation = program.getUniformLocation("u_Matrix")

            val segmentationEnabledUniformLocation = program.getUniformLocation("u_SegmentationEnabled")

            val lutLocation = program.getUniformLocation("u_LutSampler")
            val volumeLocation = program.getUniformLocation("u_VolumeLut")
            val lutEnabledLocation = program.getUniformLocation("u_UseLut")

            val filterEnabledLocation = program.getUniformLocation("u_UseFilterTexture")
            val filterBlendModeLocation = program.getUniformLocation("u_FilterBlendMode")
            val filterVolumeLocation = program.getUniformLocation("u_VolumeFilter")
            val filterLocation = program.getUniformLocation("u_FilterTexture")

            val backgroundBlurEnabledUniformLocation = program.getUniformLocation("u_UseBackgroundBlur")

            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0)
            GLES20.glVertexAttribPointer(
                positionAttributeLocation, 2,
                GLES20.GL_FLOAT, false, 16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(positionAttributeLocation)

            trianglesVertexData.position(2)
            GLES20.glVertexAttribPointer(
                textureCoordinatesLocation, 2,
                GLES20.GL_FLOAT, false,
                16, trianglesVertexData
            )
            GLES20.glEnableVertexAttribArray(textureCoordinatesLocation)

            // A missing framebuffer yields -1, and the binding is skipped rather than binding a
            // bad id.
            val finalImageTextureId = imageFramebuffer?.textureId ?: -1
            if (finalImageTextureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalImageTextureId)
                GLES20.glUniform1i(imageUnitLocation, 0)
            }
            // Background and mask units are bound only with segmentation on, matching the passes
            // that filled them in draw.
            if (segmentationEnabled) {
                val finalBackgroundTextureId = backgroundFramebuffer?.textureId ?: -1
                if (finalBackgroundTextureId != -1) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalBackgroundTextureId)
                    GLES20.glUniform1i(backgroundImageUnitLocation, 1)
                }

                val finalMaskTextureId = maskFramebuffer?.textureId ?: -1
                if (finalMaskTextureId != -1) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalMaskTextureId)
                    GLES20.glUniform1i(maskImageUnitLocation, 2)
                }
            }

            // Reading the field into a local once makes the type check and the property reads
            // below act on the same value.
            when (val localLutInfo = lutInfo) {
                is LutInfo.Use -> {
                    val bitmap = localLutInfo.lutBitmap
                    // The LUT bitmap is uploaded once while lutTextureId is -1 and is not recycled
                    // here; later frames reuse the texture even if the bitmap changes.
                    if (lutTextureId == -1 && !bitmap.isRecycled) {
                        lutTextureId = GlTextureUtil.loadTexture(bitmap)
                    }
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureId)
                    GLES20.glUniform1i(lutLocation, 3)
                    GLES20.glUniform1f(volumeLocation, localLutInfo.lutVolume)
                    GLES20.glUniform1i(lutEnabledLocation, 1)
                }
                LutInfo.NotUse -> {
                    GLES20.glUniform1i(lutEnabledLocation, 0)
                }
            }

            when (val localFilterInfo = filterInfo) {
                is FilterInfo.Use -> {
                    val bitmap = localFilterInfo.filterBitmap
                    if (filterTextureId == -1 && !bitmap.isRecycled) {
                        filterTextureId = GlTextureUtil.loadTexture(bitmap)
                    }
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE4)
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filterTextureId)
                    GLES20.glUniform1i(filterLocation, 4)
                    // The blend mode is passed by enum ordinal, so the shader's numeric modes
                    // depend on the enum's declaration order; reordering its entries changes which
                    // mode each number selects.
                    GLES20.glUniform1i(filterBlendModeLocation, localFilterInfo.blendMode.ordinal)
                    GLES20.glUniform1f(filterVolumeLocation, localFilterInfo.filterVolume)
                    GLES20.glUniform1i(filterEnabledLocation, 1)
                }
                FilterInfo.NotUse -> {
                    GLES20.glUniform1i(filterEnabledLocation, 0)
                }
            }

            // GLSL booleans are set through integer uniforms, so each flag is passed as 0 or 1.
            GLES20.glUniform1i(segmentationEnabledUniformLocation, segmentationEnabled.toInt())
            GLES20.glUniform1i(backgroundBlurEnabledUniformLocation, blurBackground.toInt())
            GLES20.glUniform1f(timeUniformLocation, time)
            GLES20.glUniform1f(frameUniformLocation, frame * 1f)
            GLES20.glUniform2f(resolutionLocation, width * 1f, height * 1f)

            GLES20.glDrawArrays(
                GLES20.GL_TRIANGLES, 0, 6
            )

            GLES20.glDisableVertexAttribArray(positionAttributeLocation)
            GLES20.glDisableVertexAttribArray(textureCoordinatesLocation)
        }
        // Checked once after the main pass even when mainProgram is null, and logged only when
        // non-zero.
        val glError = GLES20.glGetError()
        val errorText = "End draw main program.: glError 0x" + GlError.toHexString(glError) + ", " +
            GlTools.toGlErrorMessage(glError)
        if (glError != 0) {
            Timber.tag("_GlError").e(errorText)
        }
    }
}

/**
 * Maps true to 1 and false to 0 for integer uniforms such as u_Flip and the feature switches.
 */
private fun Boolean.toInt(): Int = if (this) 1 else 0
