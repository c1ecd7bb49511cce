/*
 * Component and url of a session event, both empty unless supplied.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class SessionEventData(
        val component: String = "",
        val url: String = "")
