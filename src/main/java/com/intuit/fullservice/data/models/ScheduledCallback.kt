/*
 * Reduces the conversation list of an ExpertConnection response to its most recently modified
 * conversation and copies that conversation's fields into this model. A null response, a null list
 * or an empty list all yield null.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.ExpertConnection

data class ScheduledCallback(
    val audioProcessing: String? = null,
    val caseNumber: String? = null,
    val contactId: String? = null,
    val id: String? = null,
    val lastModifiedOn: Long? = null,
    val queueName: String? = null,
    val region: String? = null,
    val subject: String? = null,
    val type: String? = null
) {

    companion object {
        fun fromResponse(expertConnection: ExpertConnection? = null): ScheduledCallback? {
            // Sorting descending by lastModifiedOn puts the newest first. Entries with a null
            // timestamp sort after all others, and the stable sort keeps list order among equal
            // timestamps, so [5, null, 9] picks 9.
            return expertConnection?.conversations?.sortedByDescending { it.lastModifiedOn }?.firstOrNull()?.let { conversation ->
                ScheduledCallback(
                    audioProcessing = conversation.audioProcessing,
                    caseNumber = conversation.caseNumber,
                    contactId = conversation.contactId,
                    id = conversation.id,
                    lastModifiedOn = conversation.lastModifiedOn,
                    queueName = conversation.queueName,
                    region = conversation.region,
                    subject = conversation.subject,
                    type = conversation.type
                )
            }
        }
    }
}
