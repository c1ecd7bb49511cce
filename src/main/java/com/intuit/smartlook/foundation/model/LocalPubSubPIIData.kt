/*
 * Wraps one required string field named EVENT.
 */
package com.intuit.smartlook.foundation.model

data class LocalPubSubPIIData(
        val EVENT: String
)
