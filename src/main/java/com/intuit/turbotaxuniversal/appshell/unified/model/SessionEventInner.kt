/*
 * Middle layer of a session event, holding its required data object.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class SessionEventInner(
        val data: SessionEventData
)
