package com.intuit.turbotax.platform.web

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

/**
 * Error code and message formatted for logging
 */
val AppShellError.logMessage: String
    get() = "ErrorCode = $mErrorCode, ErrorMessage = $mMessage"
