/*
 * Base for use cases that keep a per-feature marker file under external storage, named from the
 * package and the subclass's featureName. createFile writes a timestamp once, fileExists reports
 * whether the file is present, and readText returns the stored text.
 */
package com.dradario.karaoke.premium.usecase

import android.content.Context
import android.os.Environment
import com.dradario.karaoke.base.UseCase
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import timber.log.Timber

abstract class PersistenceStorageUseCase<I, O>(context: Context) : UseCase<I, Single<O>> {

    // Hex digits of each (signed) byte of "<package>.<feature>"
    private val fileName = StringBuilder().also { builder ->
        (context.packageName + "." + featureName).toByteArray().forEach { builder.append(it.toString(16)) }
    }
        .toString()
    private val file = File(Environment.getExternalStorageDirectory(), "AppData/$fileName.tmp")

    abstract val featureName: String

    /**
     * Runs only on subscribe; an existing file is left untouched, so the first timestamp written
     * is kept.
     */
    fun createFile(timestamp: Long): Completable =
        Completable.fromCallable {
            if (!fileExists) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.writeText(timestamp.toString())
            }
        }

    val fileExists: Boolean
        get() {
            // Any error while checking is logged and treated as an absent file.
            return try {
                file.exists()
            } catch (error: Throwable) {
                Timber.w(error, "Unable to check if file exists.")
                false
            }
        }

    fun readText(): String = file.readText()
}
