/*
 * Reads the raw cards_config resource as text on the IO dispatcher. It returns the contents as
 * Result.Success, or any thrown exception as Result.Failure.
 */
package com.intuit.turbotax.feature.welcomehub

import android.content.Context
import android.content.res.Resources

import com.intuit.turbotax.platform.common.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarouselRepository(private val context: Context) {

    suspend fun loadCardConfigJson(): Result<String>{
        return with(context) {
            resources.getRawTextFile(R.raw.cards_config)
        }
    }

    private suspend fun Resources.getRawTextFile(id: Int): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The use calls close both the resource stream and its reader, even when reading
                // throws.
                Result.Success(openRawResource(id).use { inputStream -> inputStream.bufferedReader().use { it.readText() } })
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }
}
