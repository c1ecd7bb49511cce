/*
 * Component and url default to empty strings when they are not supplied.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

class SessionEventData(
    val component: String = "",
    val url: String = ""
)
