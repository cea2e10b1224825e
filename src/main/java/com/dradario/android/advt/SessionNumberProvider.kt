/*
 * Interface with one method, through which callers obtain a session number as an Int.
 */
package com.dradario.android.advt

interface SessionNumberProvider {

    fun getSessionNumber(): Int

}
