/*
 * Converts log records between the domain Log and the persistence LogEntity, one function for each
 * direction, by assigning each of the seventeen fields straight from the field with the same name
 * with no defaults, checks or transformation, so a round trip through both functions yields the
 * same field values.
 */
package com.intuit.conversation.v2.log.persistence

import com.intuit.conversation.v2.log.data.Log
import com.intuit.conversation.v2.persistence.entity.LogEntity

/**
 * A convenience method to model [Log] data class into [LogEntity]
 */
internal fun Log.toDbEntity(): LogEntity {
    return LogEntity(
        userId = this.userId,
        appId = this.appId,
        appName = this.appName,
        orgId = this.orgId,
        sessionId = this.sessionId,
        appVersion = this.appVersion,
        osVersion = this.osVersion,
        sdkVersion = this.sdkVersion,
        deviceModel = this.deviceModel,
        locale = this.locale,
        logLevel = this.logLevel,
        timestamp = this.timestamp,
        description = this.description,
        className = this.className,
        methodName = this.methodName,
        connectionType = this.connectionType,
        properties = this.properties
    )
}

/**
 * A convenience method to parse [LogEntity] into [Log] data class
 */
internal fun LogEntity.toDomainModel(): Log {
    // This mirrors toDbEntity field for field, which keeps the two mappings symmetric.
    return Log(
        userId = this.userId,
        appId = this.appId,
        appName = this.appName,
        orgId = this.orgId,
        sessionId = this.sessionId,
        appVersion = this.appVersion,
        osVersion = this.osVersion,
        sdkVersion = this.sdkVersion,
        deviceModel = this.deviceModel,
        locale = this.locale,
        logLevel = this.logLevel,
        timestamp = this.timestamp,
        description = this.description,
        className = this.className,
        methodName = this.methodName,
        connectionType = this.connectionType,
        properties = this.properties
    )
}
