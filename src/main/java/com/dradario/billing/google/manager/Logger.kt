/*
 * AndroidLogger maps each method to the android.util.Log call of the same level, and LoggerStub
 * ignores all arguments, so either one can be passed wherever a Logger is expected.
 */
package com.dradario.billing.google.manager

import android.util.Log

/**
 * The billing manager's log: AndroidLogger writes to logcat when logs are enabled, LoggerStub drops them.
 */
internal interface Logger {
    fun d(tag: String, message: String)
    /**
     * The null default for error sits on the interface, so callers may omit it; Kotlin overrides
     * inherit that default and cannot declare their own.
     */
    fun w(tag: String, message: String, error: Throwable? = null)
    fun e(tag: String, message: String)
}

internal class AndroidLogger : Logger {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun w(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}

internal class LoggerStub : Logger {
    override fun d(tag: String, message: String) {}
    override fun w(tag: String, message: String, error: Throwable?) {}
    override fun e(tag: String, message: String) {}
}
