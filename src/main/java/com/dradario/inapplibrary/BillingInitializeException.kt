/*
 * Init failure holding the store's error code, both folded into the parent message.
 */
package com.dradario.inapplibrary

data class BillingInitializeException(val errorCode: Int, override val message: String) :
        IaNotInitializeException("errorCode = $errorCode, message = $message")
