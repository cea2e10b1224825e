#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES u_ImageUnitImage;
uniform vec2 u_Resolution;
uniform float u_Time;
uniform float u_Frame;
varying vec2 v_TextureCoordinates;

void main() {
    gl_FragColor = texture2D(u_ImageUnitImage, v_TextureCoordinates);
}
