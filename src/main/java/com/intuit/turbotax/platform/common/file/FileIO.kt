/*
 * Reads a whole text file from the app's assets or raw resources into a String. The blocking call
 * returns null on an IOException. The two suspending calls move the read onto Dispatchers.IO and
 * wrap either the text or the caught exception in a Result.
 */
package com.intuit.turbotax.platform.common.file

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.failure
import com.intuit.turbotax.platform.common.success
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileIO {

    /**
     * This blocks the calling thread. A missing asset or a read error both give null, so callers
     * can't tell why it failed.
     */
    @Deprecated(message = "Use coroutines with result encapsulation")
    @JvmStatic
    fun readFileFromAsset(inFile: String, context: Context): String? {
        return try {
            context.assets.open(inFile).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            null
        }
    }

    @JvmStatic
    suspend fun suspendReadFileFromAsset(inFile: String, context: Context): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                context.assets.open(inFile, AssetManager.ACCESS_STREAMING).bufferedReader().use { it.readText() }.success()
            } catch (e: IOException) {
                e.failure()
            }
        }
    }

    @JvmStatic
    suspend fun Resources.getRawTextFile(id: Int): Result<String> = withContext(Dispatchers.IO) {
        try {
            openRawResource(id).use { input -> input.bufferedReader().use { it.readText() }.success() }
        } catch (e: Exception) {
            e.failure()
        }
    }
}
