/*
 * Duration singleton carrying -1 as its value.
 */
package com.dradario.ads2

object Unspecified: Duration(-1)
