/*
 * Declares two native methods that are bound through JNI.
 */
package com.dradario.karaoke.util

class CrashlyticsNativeService {

    external fun initCrashlytics()

    external fun releaseCrashlytics()
}
