/*
 * Holds the OpenGL ES major version, 2, as a private constant.
 */
package com.dradario.segmentation.opengl

private const val GL_VERSION = 2
