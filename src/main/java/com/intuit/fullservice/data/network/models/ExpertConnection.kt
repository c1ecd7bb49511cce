/*
 * Groups optional appointment and conversation lists, where null differs from empty.
 */
package com.intuit.fullservice.data.network.models

data class ExpertConnection(
    val appointments: List<Appointment>? = null,
    val conversations: List<Conversation>? = null
)
