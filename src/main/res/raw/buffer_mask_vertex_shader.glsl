attribute vec4 a_Position;
attribute vec2 a_TextureCoordinates;
uniform int u_Flip;
varying vec2 v_TextureCoordinates;

void main() {
    v_TextureCoordinates = u_Flip == 1 ? vec2(1.0 - a_TextureCoordinates.x, a_TextureCoordinates.y) : a_TextureCoordinates;
    gl_Position = a_Position;
}
