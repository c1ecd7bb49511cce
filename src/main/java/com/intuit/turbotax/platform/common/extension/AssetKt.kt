@file:JvmName("AssetKt")

package com.intuit.turbotax.platform.common.extension

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a text asset on [dispatcher]; a missing or unreadable asset gives null.
 */
suspend fun readFileFromAsset(
    context: Context,
    fileName: String,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): String? = withContext(dispatcher) {
    try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
