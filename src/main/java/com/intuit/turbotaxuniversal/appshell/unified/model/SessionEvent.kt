/*
 * Outer layer of a session event; the inner event is required, with no default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class SessionEvent(
        val sessionEvt: SessionEventInner
)
