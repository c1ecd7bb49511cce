/*
 * Holds one stored log record: user, app, device and session details, plus level, time, message,
 * source class and method, connection type and string properties.
 */
package com.intuit.conversation.v2.persistence.entity

import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.log.data.ConnectionType
import com.intuit.conversation.v2.log.data.LogLevel

data class LogEntity(
    val userId: String,
    val appId: String,
    val appName: String,
    val orgId: String,
    val sessionId: String,
    val appVersion: String,
    val osVersion: String,
    val sdkVersion: String,
    val deviceModel: String,
    val locale: String,
    val logLevel: LogLevel,
    val timestamp: Timestamp,
    val description: String,
    val className: String,
    val methodName: String,
    val connectionType: ConnectionType,
    val properties: Map<String, String>
) {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it; it starts at 0.
     */
    var id: Long = 0
}
