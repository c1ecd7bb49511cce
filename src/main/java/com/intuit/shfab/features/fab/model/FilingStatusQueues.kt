/*
 * Holds optional ChannelQueue lists per filing phase; each defaults to null.
 */
package com.intuit.shfab.features.fab.model

data class FilingStatusQueues(
    val preFile: List<ChannelQueue>? = null,
    val postFile: List<ChannelQueue>? = null
)
