/*
 * Applies a bulge distortion fragment shader on top of FilterWithAspectRatio, with a center,
 * radius and scale that callers can change between frames.
 */
package com.callavex.galmefen.video.gles.filter;

import android.opengl.GLES20;

public class BulgeDistortionFilter extends FilterWithAspectRatio {

    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float radius = 0.25f;
    private float scale = 0.5f;

    private int centerLocation;
    private int radiusLocation;
    private int scaleLocation;


    /**
     * The superclass constructor has already built the program with this class's fragment shader,
     * so these names resolve against it; getLocation throws if any is missing.
     */
    public BulgeDistortionFilter() {
        centerLocation = getLocation("center");
        radiusLocation = getLocation("radius");
        scaleLocation = getLocation("scale");
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void onDraw() {
        super.onDraw();
        GLES20.glUniform2f(centerLocation, centerX, centerY);
        GLES20.glUniform1f(radiusLocation, radius);
        GLES20.glUniform1f(scaleLocation, scale);
    }

    @Override
    public int fragmentShaderResId() {
        return 2131689476;
    }
}
