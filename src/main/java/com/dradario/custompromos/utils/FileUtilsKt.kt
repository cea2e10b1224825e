/*
 * Strips directories and the last extension, so "a/b/c.tar.gz" gives "c.tar".
 */
@file:JvmName("FileUtilsKt")

package com.dradario.custompromos.utils

internal fun getFileName(path: String): String {
    return path.substringAfterLast("/").substringBeforeLast(".")
}
