/*
 * Wraps a purchase error code and debug text into one exception message.
 */
package com.dradario.inapplibrary

data class PurchasesUpdatedException(val errorCode: Int, val debugMessage: String) :
    IaException("Purchase error code : $errorCode. Debug message $debugMessage")
