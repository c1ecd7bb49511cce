package com.intuit.turbotax.platform.config.remote.model

/**
 * Name: FilingStatusQueues
 * Description: Contains lists of weighted queues for the pre-file and post-file states
 */
data class FilingStatusQueues(
    val preFile: List<QueueWeightage> = emptyList(),
    val postFile: List<QueueWeightage> = emptyList()
)
