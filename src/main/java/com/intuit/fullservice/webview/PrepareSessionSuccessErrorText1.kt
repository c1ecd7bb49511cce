package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

/**
 * Turns an error into its text form.
 */
private fun AppShellError.errorMessage(): CharSequence =
    this@errorMessage.toString()
