/*
 * Holds one swimlane's name, which may be null.
 */
package com.intuit.turbotaxuniversal.appshell.utils.srsvalidation

data class SwimlaneInfo (
    val name: String?
)
