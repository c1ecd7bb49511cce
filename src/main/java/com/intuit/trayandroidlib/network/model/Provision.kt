/*
 * Serializable provision record holding its id, its status as plain text, and Long timestamps with
 * creator and updater names.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Provision(
    val createdAt: Long,
    val updatedAt: Long,
    val createdBy: String,
    val updatedBy: String,
    val provisionId: String,
    val provisionStatus: String,
)
