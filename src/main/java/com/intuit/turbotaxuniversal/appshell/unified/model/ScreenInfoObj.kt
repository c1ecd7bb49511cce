/*
 * Screen details whose fields default to empty, zero or false when omitted.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ScreenInfoObj (
        val id: String = "",
        val dialogInfoPt: Int = 0,
        val dialogInfoType: Int = 0,
        val curFS: String = "",
        val hasForm: Boolean = false
)
