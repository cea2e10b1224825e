/*
 * Draws one textured quad from an external OES texture with a shader program built at
 * construction, taking vertex and texture coordinates from a CroppedDrawable2d. setCropDrawable
 * must supply the drawable and texture id before draw does anything. Subclasses change the
 * fragment shader by overriding fragmentShaderResId, look up their own names with getLocation, and
 * set their uniforms in onDraw, which draw calls after binding everything and just before the draw
 * call.
 */
package com.callavex.galmefen.video.gles.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.video.gles.CroppedDrawable2d;
import com.callavex.galmefen.video.gles.GlUtil;

import java.util.HashMap;

public class BaseFilter {

    private static final String TAG = BaseFilter.class.getSimpleName();

    private CroppedDrawable2d cropDrawable;
    /**
     * Maps attribute or uniform names to locations so each name is queried from GL only once.
     */
    private final HashMap<String, Integer> locationCache = new HashMap<>();

    private int positionLocation;
    private int texCoordLocation;
    private int program;
    /**
     * -1 means no texture has been set; draw returns early while it stays -1.
     */
    private int textureId = -1;
    private int mvpMatrixLocation;
    private int texMatrixLocation;

    /**
     * The shader id methods are overridable and are called here, so a subclass override takes
     * effect before the subclass constructor body runs; subclass constructors can then call
     * getLocation for their own names.
     */
    public BaseFilter() {
        program = GlUtil.createProgram(
                GlUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderResId()),
                GlUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderResId()));
        if (program == 0) {
            throw new RuntimeException("Unable to create program");
        }

        GalmefenLog.debug(TAG, "Created program " + program);

        positionLocation = getLocation("aPosition");
        texCoordLocation = getLocation("aTextureCoord");
        mvpMatrixLocation = getLocation("uMVPMatrix");
        texMatrixLocation = getLocation("uTexMatrix");
    }

    /**
     * Tries the name as a vertex attribute first and falls back to a uniform, since GL returns -1
     * for a name that is not active as that kind. For example, "uMVPMatrix" misses as an attribute
     * and is found as a uniform. Throws if neither lookup finds it.
     */
    final int getLocation(String name) {
        Integer location = locationCache.get(name);
        if (location != null)
            return location;

        int value = GLES20.glGetAttribLocation(program, name);
        if(value == -1) {
            value = GLES20.glGetUniformLocation(program, name);
        }
        if(value == -1)
            throw new IllegalStateException("Could not get attrib or uniform location for " + name);

        locationCache.put(name, value);
        return value;
    }

    /**
     * Passed to GlUtil.loadShader as the vertex shader; the subclasses shown here override only
     * the fragment shader.
     */
    public int vertexShaderResId() {
        return 2131689489;
    }

    public int fragmentShaderResId() {
        return 2131689480;
    }

    public CroppedDrawable2d getCropDrawable() {
        return cropDrawable;
    }

    public void setCropDrawable(CroppedDrawable2d cropDrawable, int textureId) {
        this.cropDrawable = cropDrawable;
        this.textureId = textureId;
    }

    public void release() {
        GalmefenLog.debug(TAG, "deleting program " + program);
        GLES20.glDeleteProgram(program);
        program = -1;
    }

    public void draw(float[] texMatrix) {
        if(cropDrawable == null || textureId == -1) {
            GalmefenLog.warning(TAG,"draw called without setting crop drawable");
            return;
        }
        GlUtil.checkGlError("draw start");

        // Select the program.
        GLES20.glUseProgram(program);
        GlUtil.checkGlError("glUseProgram");

        // Set the texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        // Vertex positions are drawn untransformed; only texture coordinates are transformed, by
        // the caller's texMatrix.
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, GlUtil.IDENTITY_MATRIX, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");

        // Enable the "aPosition" vertex attribute.
        GLES20.glEnableVertexAttribArray(positionLocation);
        GlUtil.checkGlError("glEnableVertexAttribArray");

        // Connect vertexBuffer to "aPosition".
        GLES20.glVertexAttribPointer(positionLocation, cropDrawable.getCoordsPerVertex(),
                GLES20.GL_FLOAT, false, cropDrawable.getVertexStride(),
                cropDrawable.getVertexArray());
        GlUtil.checkGlError("glVertexAttribPointer");

        // Enable the "aTextureCoord" vertex attribute.
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GlUtil.checkGlError("glEnableVertexAttribArray");

        // Connect texBuffer to "aTextureCoord".
        GLES20.glVertexAttribPointer(texCoordLocation, 2,
                GLES20.GL_FLOAT, false, cropDrawable.getTexCoordStride(),
                cropDrawable.getTexCoordArray());
        GlUtil.checkGlError("glVertexAttribPointer");


        // Runs after glUseProgram so subclasses set their uniforms on this program before
        // glDrawArrays uses them.
        onDraw();

        // Draw the rect.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, cropDrawable.getVertexCount());
        GlUtil.checkGlError("glDrawArrays");

        // Done -- disable vertex array, texture, and program.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        // Unbinding leaves the texture and program state cleared for whatever draws next on the
        // same context.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    void onDraw() {

    }

    public int getTextureId() {
        return textureId;
    }
}
