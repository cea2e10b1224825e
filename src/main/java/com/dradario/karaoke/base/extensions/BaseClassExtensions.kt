/*
 * String and numeric helpers: empty and blank constants on String.Companion, first-letter
 * capitalisation, stricter email validation, and conversion between Int and Boolean.
 */
package com.dradario.karaoke.base.extensions

import androidx.core.util.PatternsCompat
import java.util.Locale

private const val EMPTY_STRING = ""
private const val BLANK_STRING = " "
private const val DOT_CHAR = '.'
private const val DOT = "."
private const val AT = "@"

val String.Companion.EMPTY: String
    get() {
        return EMPTY_STRING
    }

val String.Companion.BLANK: String
    get() {
        return BLANK_STRING
    }

/**
 * Uses the default locale. An empty string makes substring(0, 1) throw
 * StringIndexOutOfBoundsException.
 */
fun String.capitalizeFirst() = this
    .substring(0, 1)
    .toUpperCase(Locale.getDefault()) + this.substring(1)


fun String.isEmailValid(): Boolean {
    if (PatternsCompat.EMAIL_ADDRESS?.matcher(this)?.matches() != true)
        return false
    val name = this.split(AT).first()
    var checkIterator = 0
    // Reject consecutive dots in the local part
    name.forEach {
        if (it == DOT_CHAR && checkIterator > 0 && name[checkIterator - 1] == DOT_CHAR) return false
        checkIterator++
    }
    return !(name.startsWith(DOT)
            || name.endsWith(DOT)
            || name.replace(DOT, String.EMPTY).isEmpty())
}

/**
 * Any non-zero value counts as true, so -1 and 2 both give true.
 */
fun Int.toBoolean(): Boolean {
    return this != 0
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
