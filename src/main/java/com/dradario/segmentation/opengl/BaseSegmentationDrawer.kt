/*
 * Holds the OpenGL state shared by segmentation drawers: three sets of projection, view and MVP
 * matrices, a full-screen quad, texture ids, and the bitmaps and filter and LUT settings that the
 * change methods supply. Each setter stores its new bitmap and deletes the texture built from the
 * old one, setting the id back to -1. onSurfaceCreated runs first on the GL thread: it resets the
 * view matrices and wraps a new external OES texture in a SurfaceTexture and Surface.
 * onSurfaceChanged then rebuilds each projection and MVP, and destroy frees the textures, bitmaps
 * and external surface.
 */
package com.dradario.segmentation.opengl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import com.dradario.opengl.GlTextureUtil
import com.dradario.opengl.GlTools
import com.dradario.segmentation.common.safeRecycle
import com.dradario.segmentation.recording.DrawData
import java.nio.FloatBuffer

open class BaseSegmentationDrawer(protected val context: Context) : SegmentationDrawer {

    protected val projectionMatrix = FloatArray(16)
    protected val viewMatrix = FloatArray(16)
    protected val mvpMatrix = FloatArray(16)

    protected val projectionImageMatrix = FloatArray(16)
    protected val viewImageMatrix = FloatArray(16)
    protected val mvpImageMatrix = FloatArray(16)

    protected val projectionBackgroundMatrix = FloatArray(16)
    protected val viewBackgroundMatrix = FloatArray(16)
    protected val mvpBackgroundMatrix = FloatArray(16)

    /**
     * Two triangles cover clip space from -1 to 1. V runs opposite to Y, so the bitmap's top row
     * (v=0) lands at y=1; for example, vertex (-1,-1) samples (0,1).
     */
    private val trianglesVertices = floatArrayOf(
        // order of coordinates: X, Y, U, V
        // Triangle vertices
        -1f, -1f, 0f, 1f,
        1f, 1f, 1f, 0f,
        -1f, 1f, 0f, 0f,
        -1f, -1f, 0f, 1f,
        1f, -1f, 1f, 1f,
        1f, 1f, 1f, 0f
    )

    protected val trianglesVertexData: FloatBuffer = GlTools.fillVerticesBuffer(vertices = trianglesVertices)

    protected var background: Bitmap? = null
    protected var mask: Bitmap? = null

    protected var flipImage = false
    protected var flipMask = false

    protected var backgroundRotationDegrees = 0
    protected var imageRotationDegrees = 0

    /**
     * -1 means no texture exists, and deleteTexture skips that value.
     */
    protected var backgroundTextureId = -1
    protected var imageTextureId = -1
    protected var maskTextureId = -1
    protected var lutTextureId = -1
    protected var filterTextureId = -1
    protected var lutInfo: LutInfo = LutInfo.NotUse
    protected var filterInfo: FilterInfo = FilterInfo.NotUse
    protected var drawData: DrawData = DrawData.Draw
    protected var externalTexture = -1
    protected var externalSurfaceTexture: SurfaceTexture? = null
    override var externalSurface: Surface? = null

    private fun deleteTexture(textureId: Int) {
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        }
    }

    /**
     * The rotation is applied even when the bitmap is null or recycled; the bitmap is replaced
     * only when it is usable.
     */
    override fun changeBackground(
        newBackground: Bitmap?,
        rotationDegrees: Int,
        sourceWidth: Float,
        sourceHeight: Float
    ) {
        this.backgroundRotationDegrees = rotationDegrees
        Matrix.setIdentityM(viewBackgroundMatrix, 0)
        Matrix.rotateM(viewBackgroundMatrix, 0, rotationDegrees.toFloat(), 0f, 0f, 1f)
        computeMvpBackgroundMatrix()
        if (newBackground != null && !newBackground.isRecycled) {
            background = newBackground
            // Deleting the texture and resetting its id keeps the previous background's pixels
            // from staying bound under the new bitmap.
            deleteTexture(backgroundTextureId)
            backgroundTextureId = -1
        }
    }

    /**
     * The previous Use bitmap is recycled and its texture deleted before the new info is stored.
     */
    override fun changeFilter(filterInfo: FilterInfo) {
        when (val existedFilter = this.filterInfo) {
            is FilterInfo.Use -> {
                existedFilter.filterBitmap.safeRecycle()
                deleteTexture(filterTextureId)
                filterTextureId = -1
            }
            FilterInfo.NotUse -> Unit
        }
        this.filterInfo = filterInfo
    }

    override fun changeFilterVolume(volume: Float) {
        // The volume is written into the stored Use instance in place; with NotUse it is dropped.
        when (val existedFilter = filterInfo) {
            is FilterInfo.Use -> existedFilter.filterVolume = volume
            FilterInfo.NotUse -> Unit
        }
    }

    override fun changeLut(lutInfo: LutInfo) {
        when (val existedLut = this.lutInfo) {
            is LutInfo.Use -> {
                existedLut.lutBitmap.safeRecycle()
                deleteTexture(lutTextureId)
                lutTextureId = -1
            }
            LutInfo.NotUse -> Unit
        }
        this.lutInfo = lutInfo
    }

    override fun changeLutVolume(volume: Float) {
        when (val existedLut = lutInfo) {
            is LutInfo.Use -> existedLut.lutVolume = volume
            LutInfo.NotUse -> Unit
        }
    }

    override fun changeMainImageRotation(rotationDegrees: Int, flip: Boolean) {
        this.flipImage = flip
        this.imageRotationDegrees = rotationDegrees
        Matrix.setIdentityM(viewImageMatrix, 0)
        // When flip is false, X is negated and the image is mirrored. Because the matrix is scale
        // times rotation, each vertex is rotated first, then scaled: at 90 degrees, (1,0) becomes
        // (0,1) and keeps x=0.
        val scaleX = if (flip) 1f else -1f
        Matrix.scaleM(viewImageMatrix, 0, scaleX, 1f, 1f)
        Matrix.rotateM(viewImageMatrix, 0, rotationDegrees.toFloat(), 0f, 0f, 1f)
        computeMvpImageMatrix()
    }

    override fun changeMask(newMask: Bitmap, flip: Boolean) {
        this.flipMask = flip
        // A recycled mask is ignored, but the flip flag has already been updated.
        if (!newMask.isRecycled) {
            this.mask = newMask
            deleteTexture(maskTextureId)
            maskTextureId = -1
        }
    }

    protected fun computeMvpBackgroundMatrix() {
        // MVP is projection times view, so the view rotation acts on the vertices before the
        // projection does.
        Matrix.multiplyMM(
            mvpBackgroundMatrix,
            0,
            projectionBackgroundMatrix,
            0,
            viewBackgroundMatrix,
            0
        )
    }

    protected fun computeMvpImageMatrix() {
        Matrix.multiplyMM(mvpImageMatrix, 0, projectionImageMatrix, 0, viewImageMatrix, 0)
    }

    protected fun computeMvpMatrix() {
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
    }

    /**
     * Ids go back to -1 after deletion, so a second destroy deletes nothing twice.
     */
    override fun destroy(force: Boolean) {
        deleteTexture(backgroundTextureId)
        deleteTexture(imageTextureId)
        deleteTexture(maskTextureId)
        deleteTexture(lutTextureId)
        deleteTexture(filterTextureId)
        deleteTexture(externalTexture)
        externalTexture = -1
        backgroundTextureId = -1
        imageTextureId = -1
        maskTextureId = -1
        lutTextureId = -1
        filterTextureId = -1
        mask.safeRecycle()
        when (val existedLut = this.lutInfo) {
            is LutInfo.Use -> existedLut.lutBitmap.safeRecycle()
            LutInfo.NotUse -> Unit
        }
        when (val existedFilter = this.filterInfo) {
            is FilterInfo.Use -> existedFilter.filterBitmap.safeRecycle()
            FilterInfo.NotUse -> Unit
        }
        externalSurfaceTexture?.release()
        externalSurface?.release()
    }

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
        this.drawData = drawData
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        Matrix.orthoM(
            projectionMatrix,
            0,
            0f,
            width.toFloat(),
            height.toFloat(),
            0f,
            -1f,
            1f
        )
        // The identity overwrites the ortho result, so the projection stays identity and the quad
        // stays in -1..1 clip space; MVP then equals the view matrix.
        Matrix.setIdentityM(projectionMatrix, 0)
        computeMvpMatrix()

        Matrix.orthoM(
            projectionImageMatrix,
            0,
            0f,
            width.toFloat(),
            height.toFloat(),
            0f,
            -1f,
            1f
        )
        Matrix.setIdentityM(projectionImageMatrix, 0)
        computeMvpImageMatrix()

        Matrix.orthoM(
            projectionBackgroundMatrix,
            0,
            0f,
            width.toFloat(),
            height.toFloat(),
            0f,
            -1f,
            1f
        )
        Matrix.setIdentityM(projectionBackgroundMatrix, 0)
        computeMvpBackgroundMatrix()
        // Width and height are passed swapped: a 1080x1920 surface gives the SurfaceTexture a
        // 1920x1080 buffer.
        externalSurfaceTexture?.setDefaultBufferSize(height, width)
    }

    override fun onSurfaceCreated() {
        Matrix.setIdentityM(viewMatrix, 0)
        Matrix.setIdentityM(viewImageMatrix, 0)
        Matrix.setIdentityM(viewBackgroundMatrix, 0)
        // The old SurfaceTexture and Surface are released before new ones replace the references.
        externalSurfaceTexture?.release()
        externalSurface?.release()
        externalTexture = GlTextureUtil.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
        externalSurfaceTexture = SurfaceTexture(externalTexture)
        externalSurface = Surface(externalSurfaceTexture)
    }

    override fun scale(
        newWidth: Float,
        newHeight: Float,
        sourceWidth: Float,
        sourceHeight: Float
    ) {

    }

    protected companion object {

        /**
         * Six vertices match the two triangles in trianglesVertices.
         */
        const val VERTEX_COUNT = 6
        const val POSITION_COMPONENT_COUNT = 2
        const val TEXTURE_COORDINATES_COMPONENT_COUNT = 2

        /**
         * Each vertex holds 2 position floats plus 2 UV floats at 4 bytes each, so (2+2)*4 = 16
         * bytes.
         */
        const val STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4
    }
}
