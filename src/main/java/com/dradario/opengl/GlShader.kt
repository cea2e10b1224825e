/*
 * Holds shader source text, given directly or loaded from a raw resource. getShader reads a
 * resource only on the first call, when no text was given, and caches the result afterwards. The
 * companion readers load a raw resource line by line into one string.
 */
package com.dradario.opengl

import android.content.Context
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader

class GlShader {

    companion object {
        private fun readTextFileFromResource(context: Context?, @RawRes resourceId: Int): String {
            val body = StringBuilder()

            val inputStream = context?.resources?.openRawResource(resourceId)
            val inputStreamReader = InputStreamReader(inputStream)
            BufferedReader(inputStreamReader).use { bufferedReader ->
                var nextLine: String?
                do {
                    nextLine = bufferedReader.readLine()
                    if (nextLine != null) {
                        body.append(nextLine)
                        // readLine strips each line terminator, and a '\n' is appended after every
                        // line. For example, "a\r\nb" becomes "a\nb\n", and the result always ends
                        // with a newline unless the resource is empty.
                        body.append('\n')
                    }
                } while (nextLine != null)
            }

            return body.toString()
        }

        /**
         * The prefix is prepended exactly as given, with no separator. It needs its own trailing
         * newline to remain a separate line.
         */
        fun readTextFileFromResourceWithPrefix(context: Context?, @RawRes resourceId: Int, prefix: String): String {
            return prefix + readTextFileFromResource(context, resourceId)
        }
    }

    private var context: Context? = null
    private var resId = 0
    private var value: String? = null

    constructor(context: Context?, resId: Int) {
        this.context = context
        this.resId = resId
    }

    constructor(value: String?) {
        this.value = value
    }

    fun getShader(): String {
        if (value == null) {
            value = readTextFileFromResource(context, resId)
        }
        return value!!
    }
}
