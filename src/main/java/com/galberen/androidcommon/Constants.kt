/*
 * Shared top-level constants for a kilobyte size, resource type names, digit bounds, file open
 * modes and a color int, exposed to Java as class Constants.
 */
@file:JvmName("Constants")

package com.galberen.androidcommon

import androidx.annotation.ColorInt

const val BYTE_IN_KB = 1024

const val STRING_RES = "string"
const val DRAWABLE_RES = "drawable"
const val RAW_RES = "raw"
const val NO_RESOURCE = 0

const val ZERO_DIGIT = '0'
const val NINE_DIGIT = '9'

// Open mode 'rw'
const val READWRITE_MODE = "rw"
const val WRITEONLY_MODE = "w"
const val READONLY_MODE = "r"

@ColorInt const val NO_COLOR: Int = -234095682
