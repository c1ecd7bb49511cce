/*
 * Identifies a resource by four required strings: identifier, id, type and source.
 */
package com.intuit.fullservice.data.network.models

data class Resource(
    val identifier: String,
    val resourceId: String,
    val resourceType: String,
    val source: String
)
