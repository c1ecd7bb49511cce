/*
 * Pulls name, category and screen id out of an event's attribute map, each null when its key is
 * absent, and also keeps the whole map as custom.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.analytics.MetricsAttributeName

class EventData(eventAttributes: Map<String, String>) {

    /**
     * Looked up by the literal key "name" rather than by a MetricsAttributeName constant.
     */
    @SerializedName("name")
    val name: String? = eventAttributes["name"]

    @SerializedName("category")
    val category: String? = eventAttributes[MetricsAttributeName.EVENT_CATEGORY.value]

    @SerializedName("screenId")
    val screenId: String? = eventAttributes[MetricsAttributeName.SCREEN_ID.value]

    @SerializedName("custom")
    val custom: Map<String, String> = eventAttributes
}
