/*
 * Groups the users of one organization under its ID.
 */
package com.intuit.conversation.v2.core.data

data class Organization(
    val orgId: String,
    val members: List<User>
)
