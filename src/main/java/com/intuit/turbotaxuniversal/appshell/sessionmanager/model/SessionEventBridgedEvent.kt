/*
 * Holds session events in args; data class equality compares the list.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

data class SessionEventBridgedEvent(
    val args: List<SessionEvent>
)
