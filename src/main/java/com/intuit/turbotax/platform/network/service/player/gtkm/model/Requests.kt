/*
 * Builds, once, a shared read-only JSON request body that asks for the "Next" operation, marks the
 * caller as mobile and nests a capability flag under context.
 */
package com.intuit.turbotax.platform.network.service.player.gtkm.model

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object Requests {

    val initialRequest: JsonElement = buildJsonObject {
        put("isUnifiedRuntime", true)
        put("cursor", "")
        put("operation", "Next")
        // Sent as an empty object rather than left out.
        putJsonObject("frfNavData") {
        }
        put("isMobile", true)
        putJsonObject("context") {
            putJsonObject("capabilities") {
                put("isTTUApp", true)
            }
        }
        put("productId", "")
    }

}
