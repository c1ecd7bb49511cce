/*
 * Middle layer linking a session event to its component and url data.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

class SessionEventInner(
    val data: SessionEventData
)
