/*
 * Turns the remote full-service JSON string into a FullServiceCaaSConfig with Moshi and its Kotlin
 * reflection adapter, parsing on first access and caching the result.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.data.models.FullServiceCaaSConfig
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class FullServiceConfig(
    val remote: ConfigurationInterface
) : FullServiceConfigInterface {
    // Falls back to the default config when the remote value can't be parsed
    override val caasConfig by lazy {
        try {
            "${remote.fullServiceConfig.config}".let {
                val jsonAdapter = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(FullServiceCaaSConfig::class.java)
                jsonAdapter.fromJson(it) ?: throw Exception("Error parsing")
            }
        } catch (e: Throwable) {
            FullServiceCaaSConfig()
        }
    }
}
