/*
 * Holds one tray message as kept by MessagesRepository, which compares status against "UNREAD",
 * "READ" and "INACTIVE" and uses isSelect for multi-select.
 */
package com.intuit.trayandroidlib.tray.repo

import com.intuit.trayandroidlib.network.model.Action
import com.intuit.trayandroidlib.network.model.SenderInfo

data class Message(
    val id: String,
    var title: String,
    val message: String,
    val status: String,
    val createdAt: Long,
    val complete: Boolean = true,
    val category: String? = null,
    val priority: String,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null,
    val senderInfo: SenderInfo?,
    var isSelect: Boolean = false
)
