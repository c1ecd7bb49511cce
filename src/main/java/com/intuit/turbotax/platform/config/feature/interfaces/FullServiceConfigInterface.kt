/*
 * Exposes full-service settings as a raw Gson JsonObject, so callers read fields by key
 * themselves.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.google.gson.JsonObject

interface FullServiceConfigInterface {
    val config: JsonObject
}
