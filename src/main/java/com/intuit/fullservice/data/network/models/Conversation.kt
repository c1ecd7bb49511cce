/*
 * Holds one conversation record; every field is nullable and defaults to null, so any subset can
 * be supplied.
 */
package com.intuit.fullservice.data.network.models

data class Conversation(
    val audioProcessing: String? = null,
    val caseNumber: String? = null,
    val contactId: String? = null,
    val id: String? = null,
    val lastModifiedOn: Long? = null,
    val queueName: String? = null,
    val region: String? = null,
    val subject: String? = null,
    val type: String? = null
)
