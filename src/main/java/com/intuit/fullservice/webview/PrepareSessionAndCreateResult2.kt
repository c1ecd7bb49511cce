package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.widget.IWidget

/**
 * An exception from prepareSession stops the function before createWidget runs. This must be
 * called from a coroutine.
 */
private suspend fun AppShellWebviewHandler.prepareSessionAndCreateResult(): IWidget {
    // We ensure a session is prepared.
    prepareSession()

    // Once a session has been prepared, the widget is created.
    return createWidget()
}
