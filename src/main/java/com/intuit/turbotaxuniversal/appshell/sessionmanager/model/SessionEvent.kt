/*
 * Wraps one inner session event, so its data is reached through sessionEvt.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

class SessionEvent(
    val sessionEvt: SessionEventInner
)
