package com.dradario.custompromos.loader

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import java.io.InputStream

/**
 * Helpers shared by the config loaders and the modules pipe.
 */
object LoadersUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    @JvmStatic
    fun getString(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }

    /**
     * The pipe delivers its results on the main looper, so one must exist.
     */
    @JvmStatic
    fun ensureMainLooper() {
        @Suppress("DEPRECATION")
        if (Looper.getMainLooper() == null) Looper.prepareMainLooper()
    }
}
