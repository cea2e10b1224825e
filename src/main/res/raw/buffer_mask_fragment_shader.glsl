precision mediump float;
uniform sampler2D u_ImageUnitMask;
uniform vec2 u_Resolution;
uniform float u_Time;
uniform float u_Frame;
varying vec2 v_TextureCoordinates;

void main() {
    // The mask's alpha is the background confidence.
    float person = 1.0 - texture2D(u_ImageUnitMask, v_TextureCoordinates).a;
    gl_FragColor = vec4(person, person, person, 1.0);
}
