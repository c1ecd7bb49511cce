/*
 * Reads files bundled in the app's assets, either as an open stream or as text decoded from UTF-8.
 */
package com.intuit.intuitappshelllib.util

import android.content.Context
import java.io.IOException
import java.io.InputStream

object AppShellFileUtil {

    @JvmStatic
    fun readFileFromAssets(pathInsideAssets: String, fileName : String, applicationContext: Context) : String? {
        var jsonString : String? = null
        try {
            val inputStream = readFileFromAssetsAsInputStream(pathInsideAssets, fileName, applicationContext)
            // The buffer is sized by available() on the asset stream and filled by one read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return jsonString
    }

    @JvmStatic
    fun readFileFromAssetsAsInputStream(pathInsideAssets: String, fileName : String, applicationContext: Context) : InputStream {
        // Path and name are joined with no separator, so pathInsideAssets must end with a slash,
        // as in "config/" + "app.json". The caller owns the returned stream and must close it.
        return applicationContext.assets.open(pathInsideAssets + fileName)
    }
}
