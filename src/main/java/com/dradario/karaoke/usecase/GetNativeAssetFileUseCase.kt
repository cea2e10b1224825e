/*
 * Locates an uncompressed asset inside the app's package file. It opens an asset descriptor,
 * copies its start offset and length with packageResourcePath into NativeAssetFile, and closes the
 * descriptor.
 */
package com.dradario.karaoke.usecase

import android.content.Context
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.services.audio.NativeAssetFile
import javax.inject.Inject

class GetNativeAssetFileUseCase @Inject constructor(private val context: Context) :
    UseCase<String, NativeAssetFile> {

    /**
     * openFd throws FileNotFoundException for a compressed asset. After use closes the descriptor,
     * the offsets still address the asset inside the package file.
     */
    override fun execute(param: String): NativeAssetFile =
        context.assets.openFd(param).use { fd ->
            NativeAssetFile(
                context.packageResourcePath,
                fd.startOffset,
                fd.length
            )
        }
}
