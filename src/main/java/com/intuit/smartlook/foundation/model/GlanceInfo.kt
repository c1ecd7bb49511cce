/*
 * Holds a Glance group id and API key, both mutable and nullable.
 */
package com.intuit.smartlook.foundation.model

data class GlanceInfo(
    var glanceGroupId: Long? = null,
    var glanceApiKey: String? = null
)
