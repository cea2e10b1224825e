precision mediump float;
uniform sampler2D u_ImageUnitImage;
uniform sampler2D u_ImageUnitBackground;
uniform sampler2D u_ImageUnitMask;
uniform sampler2D u_LutSampler;
uniform sampler2D u_FilterTexture;
uniform int u_SegmentationEnabled;
uniform int u_UseBackgroundBlur;
uniform int u_UseLut;
uniform float u_VolumeLut;
uniform int u_UseFilterTexture;
uniform int u_FilterBlendMode;
uniform float u_VolumeFilter;
uniform vec2 u_Resolution;
uniform float u_Time;
uniform float u_Frame;
varying vec2 v_TextureCoordinates;

// A 512x512 LUT of 8x8 tiles, 64 blue levels.
vec3 lookup(vec3 color) {
    float blue = color.b * 63.0;
    vec2 tile1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));
    vec2 tile2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));
    vec2 inTile = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;
    vec3 c1 = texture2D(u_LutSampler, tile1 * 0.125 + inTile).rgb;
    vec3 c2 = texture2D(u_LutSampler, tile2 * 0.125 + inTile).rgb;
    return mix(c1, c2, fract(blue));
}

vec3 blurred(sampler2D image, vec2 uv) {
    vec2 step = 4.0 / u_Resolution;
    vec3 sum = vec3(0.0);
    for (int x = -2; x <= 2; x++) {
        for (int y = -2; y <= 2; y++) {
            sum += texture2D(image, uv + vec2(float(x), float(y)) * step).rgb;
        }
    }
    return sum / 25.0;
}

void main() {
    vec2 uv = v_TextureCoordinates;
    vec3 color = texture2D(u_ImageUnitImage, uv).rgb;
    if (u_SegmentationEnabled == 1) {
        float person = texture2D(u_ImageUnitMask, uv).r;
        vec3 background = u_UseBackgroundBlur == 1 ? blurred(u_ImageUnitImage, uv) : texture2D(u_ImageUnitBackground, uv).rgb;
        color = mix(background, color, person);
    }
    if (u_UseLut == 1) {
        color = mix(color, lookup(color), u_VolumeLut);
    }
    if (u_UseFilterTexture == 1) {
        vec3 filter = texture2D(u_FilterTexture, uv).rgb;
        vec3 blended;
        if (u_FilterBlendMode == 0) {
            blended = min(color + filter, 1.0);
        } else if (u_FilterBlendMode == 1) {
            blended = color * filter;
        } else {
            blended = 1.0 - (1.0 - color) * (1.0 - filter);
        }
        color = mix(color, blended, u_VolumeFilter);
    }
    gl_FragColor = vec4(color, 1.0);
}
