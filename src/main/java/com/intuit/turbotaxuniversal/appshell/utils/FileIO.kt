/*
 * Reads a whole text asset into a String in two ways. The blocking call logs an IOException and
 * returns null. The suspend call switches to Dispatchers.IO and wraps the text or the IOException
 * in the sealed Result. Both close the stream through use, even when reading throws.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.content.Context
import com.intuit.turbotaxuniversal.logging.Logger
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileIO {

    @JvmStatic
    @Deprecated("Use coroutines with result encapsulation")
    fun readFileFromAsset(inFile:String, context: Context): String? {

        return try {
            context.assets.open(inFile).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(Logger.Type.ALL, "PointOfNeedHelp", " inFile=$inFile context=$context exception=${e.message}")
            null
        }
    }

    @JvmStatic
    suspend fun suspendReadFileFromAsset(inFile:String, context: Context): Result =
        withContext(Dispatchers.IO) {
            try {
                val text = context.assets.open(inFile).bufferedReader().use { it.readText() }
                Result.Success(text)
            } catch (e: IOException) {
                Result.Error(e)
            }
        }

    /**
     * Sealed, so a when over Success and Error needs no else branch.
     */
    sealed class Result {
        data class Success(val data: String) : Result()
        data class Error(val error: Exception) : Result()
    }
}
