/*
 * Runs a fragment shader fed with a nine-value kernel, a color mix factor and a color enhancement
 * value, all fixed at construction and uploaded on every draw.
 */
package com.callavex.galmefen.video.gles.filter;

import android.opengl.GLES20;

public class ColorMixFilter extends BaseFilter {

    private float[] kernel=new float[9];
    private float colorMixFactor;
    private float colorEnhance;

    private int kernelLocation;
    private int colorMixFactorLocation;
    private int colorEnhanceLocation;

    public ColorMixFilter(float[] kernel, float colorMixFactor, float colorEnhance ) {

        // Rejects any kernel that is not exactly nine values; the values are copied so later
        // changes to the caller's array do not affect the filter.
        if(kernel.length!=9) {
            throw new IllegalArgumentException("Kernel size is "+kernel.length+" vs. 9");
        }

        System.arraycopy(kernel,0,this.kernel,0,9);

        this.colorMixFactor = colorMixFactor;
        this.colorEnhance = colorEnhance;

        kernelLocation = getLocation("uKernel");
        colorMixFactorLocation = getLocation("uColorMixFactor");
        colorEnhanceLocation = getLocation("uColorEnhance");
    }

    @Override
    void onDraw() {
        // Uploads all nine values as one float array uniform.
        GLES20.glUniform1fv(kernelLocation, 9, kernel, 0);
        GLES20.glUniform1f(colorEnhanceLocation, colorEnhance);
        GLES20.glUniform1f(colorMixFactorLocation, colorMixFactor);
    }

    @Override
    public int fragmentShaderResId() {
        return 2131689477;
    }
}
