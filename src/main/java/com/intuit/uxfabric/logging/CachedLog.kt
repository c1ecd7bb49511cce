/*
 * Holds one log entry's level, message, extra data, timestamp, call-source details and sandbox
 * source as an immutable value.
 */
package com.intuit.uxfabric.logging

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource

data class CachedLog(val logLevel: LogLevelType, val logMessage: String, val additionalInfo: Map<String, Any>, val shouldInjectContextDelegateInfo: Boolean, val logTimestamp: Long, val callSourceMap: Map<String, String>, val sandboxSource: SandboxSource){
}
