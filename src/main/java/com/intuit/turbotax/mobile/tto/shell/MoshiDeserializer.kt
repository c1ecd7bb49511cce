/*
 * Parses JSON strings into a requested class with Moshi. On any parse failure it logs the error
 * with the raw payload and returns null instead of throwing.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.platform.common.extension.TAG
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiDeserializer(private val logger: ILoggingDelegate) : ShellActionDeserializer {
    /**
     * Reflection-based Kotlin adapter, so plain Kotlin classes parse without generated adapters.
     */
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    override fun <T> fromJson(json: String, type: Class<T>): T? {
        return try {
            // A JSON literal null also yields null here, so a null result does not always mean a
            // failure.
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            logger.log(LogLevelType.error, this.TAG(),
                mapOf(
                    "error" to e.toString(),
                    "payload" to json
                )
            )
            null
        }
    }
}
