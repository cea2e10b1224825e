/*
 * Downloads a page with HTTP GET on a background thread and reports the outcome to the listener on
 * the main thread. doInBackground writes the body to a .tmp sibling and then renames it over the
 * target path. If the write or the rename fails, the temporary file is deleted and the target
 * stays untouched. The result is the final path or null, and onPostExecute turns it into onSuccess
 * or onFail; a cleared listener drops the result.
 */
package com.dradario.support.faq

import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class HtmlDownloadTask(
    var listener: IHtmlDownloaderListener? = null
) : AsyncTask<String, String, String>() {


    interface IHtmlDownloaderListener {
        fun onSuccess(path: String)
        fun onFail()
    }

    /**
     * Creates missing parent directories first and returns false on an IOException; use closes
     * both streams once the copy has run.
     */
    private fun writeToDisk(inputStream: InputStream, path: String): Boolean {
        try {
            val file = File(path)
            val stream: FileOutputStream
            try {
                val fileParent = file.parentFile
                if (!fileParent.exists()) {
                    file.parentFile.mkdirs()
                }
                stream = FileOutputStream(file)
            } catch (e: IOException) {
                return false
            }

            inputStream.use { input -> stream.use { input.copyTo(it) } }
        } catch (e: IOException) {
            return false
        }

        return true
    }

    override fun doInBackground(vararg params: String): String? {
        try {
            val faqUrl = URL(params[0])
            val connection = faqUrl.openConnection() as HttpURLConnection
            try {
                connection.run {
                    requestMethod = "GET"
                    connect()
                }

                // Any status other than 200 counts as a failure and writes nothing.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return null
                }

                val file = File(params[1])
                val tmp = File(file.absolutePath + ".tmp")
                val inputStream = connection.inputStream
                // renameTo runs only after a complete write, so a partly written body never
                // replaces an existing copy.
                val written = writeToDisk(inputStream, tmp.absolutePath) && tmp.renameTo(file)
                if (!written) tmp.delete()
                return if (written) {
                    file.absolutePath
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            return null
        }
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            listener?.onSuccess(result) ?: return
        } else {
            listener?.onFail()
        }
    }
}
