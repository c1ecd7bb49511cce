/*
 * Groups eight session-create request values in an immutable data class with generated equals,
 * hashCode and copy.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

data class SessionCreateRequest(
    val authid: Long,
    val productId: Int,
    val customerSource: String,
    val alias: String,
    val swimlane: String,
    val version: String,
    val abtest: String,
    val timezone: String
)
