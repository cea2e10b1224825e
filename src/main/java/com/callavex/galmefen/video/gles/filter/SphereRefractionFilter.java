/*
 * Runs a sphere refraction fragment shader with an adjustable center, radius and refractive index,
 * plus an aspect ratio read from the current crop drawable on each draw.
 */
package com.callavex.galmefen.video.gles.filter;

import android.opengl.GLES20;

public class SphereRefractionFilter extends BaseFilter {

    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float radius = 0.31f;
    private float refractiveIndex = 0.65f;
    private int centerLocation;
    private int radiusLocation;
    private int aspectRatioLocation;
    private int refractiveIndexLocation;

    public SphereRefractionFilter() {
        centerLocation = getLocation("center");
        radiusLocation = getLocation("radius");
        aspectRatioLocation = getLocation("aspectRatio");
        refractiveIndexLocation = getLocation("refractiveIndex");
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRefractiveIndex(float refractiveIndex) {
        this.refractiveIndex = refractiveIndex;
    }

    @Override
    public void onDraw() {
        GLES20.glUniform2f(centerLocation, centerX, centerY);
        GLES20.glUniform1f(radiusLocation, radius);
        // Read at draw time, so it follows whatever drawable setCropDrawable last gave;
        // BaseFilter.draw only reaches onDraw when a drawable is set, so it is not null here.
        GLES20.glUniform1f(aspectRatioLocation, getCropDrawable().getAspectRatio());
        GLES20.glUniform1f(refractiveIndexLocation, refractiveIndex);
    }

    @Override
    public int fragmentShaderResId() {
        return 2131689483;
    }
}
