package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.widget.IWidget

/**
 * If prepareSession throws, createWidget is never reached. Both calls suspend, so callers must run
 * this from a coroutine.
 */
private suspend fun AppShellWebviewHandler.prepareSessionAndCreateResult(): IWidget {
    // We ensure a session is prepared.
    prepareSession()

    // Once a session has been prepared, the widget is created.
    return createWidget()
}
