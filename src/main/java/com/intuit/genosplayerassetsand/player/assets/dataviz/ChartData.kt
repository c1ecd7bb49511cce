/*
 * Serializable chart: a type, its data groups and optional JSON attributes.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ChartData(val type: String, val dataGroups: List<ChartGroup>, val attributes: JsonObject? = null)
