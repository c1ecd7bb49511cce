package com.intuit.conversation.v2.core.common

import android.content.Context
import android.content.pm.ProviderInfo
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import java.io.File
import kotlin.io.use

const val DEFAULT_CACHED_FILE_TYPE = "application/octet-stream"

/**
 * Dynamically figures out what kind of file a cached file is
 */
internal class CachedImageFileProvider : FileProvider() {

    companion object {
        /**
         * Empty until attachInfo runs; getUriForFile fails on an empty authority, so it must not
         * be called before the provider is attached.
         */
        var authority: String = ""

        /**
         * Call this function to get the Uri for a file, instead of the FileProvider implementation.
         * It uses the authority stored in attachInfo().
         */
        fun getUriForFile(context: Context, file: File): Uri {
            return FileProvider.getUriForFile(context, authority, file)
        }
    }

    private val imageHeaderParser: DefaultImageHeaderParser by lazy {
        DefaultImageHeaderParser()
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        // store this so getUriForFile() works
        authority = info.authority
    }

    override fun getType(uri: Uri): String? {
        val fromDefault = super.getType(uri)

        // Only the generic binary type triggers sniffing; any more specific type from the file
        // extension is returned unchanged.
        if (fromDefault != DEFAULT_CACHED_FILE_TYPE) {
            // get the file type from the default implementation
            return fromDefault
        }

        // Each null along the way (no context, resolver or stream) falls back to the generic type
        // rather than failing.
        val ctx = context ?: return fromDefault
        val resolver = ctx.contentResolver ?: return fromDefault
        return resolver
            .openInputStream(uri)
            ?.use { inputStream ->
                val imageType = imageHeaderParser.getType(inputStream)
                // Types with no known MIME mapping, such as UNKNOWN, also fall back to the generic
                // type.
                getTypeFromImageType(imageType) ?: fromDefault
            }
            ?: fromDefault
    }

    private fun getTypeFromImageType(imageType: ImageHeaderParser.ImageType): String? {
        val ext = when (imageType) {
            // WEBP_A and PNG_A are not valid extensions
            ImageHeaderParser.ImageType.WEBP_A -> "webp"
            ImageHeaderParser.ImageType.PNG_A -> "png"
            // the names of all other image types can be directly converted to an extension
            else -> imageType.name.lowercase()
        }

        // Returns null when the extension has no registered MIME type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}
