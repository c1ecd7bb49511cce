/*
 * Checks that ShellWidgetEventDelegate turns a widget's ACCOUNT_SETTINGS event into
 * UnifiedShellData.EVENT_OPEN_ACCOUNT_SETTINGS on the action listener registered with the shared
 * shell data, and that an unrecognised event forwards nothing. The listener records only event
 * names, so the one-element list shows both the mapping and the absence of any other forwarding.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionEventListener
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Shell widget events: a widget's account-settings event reaches the app as its action event; unknown events do nothing. */
class ShellWidgetEventDelegateTest {

    private val shellData = UnifiedShellData.getInstance()

    /**
     * Logger whose every method does nothing, so the delegate can log without output.
     */
    private val quietLogger = object : ILoggingDelegate {
        override fun log(level: LogLevelType?, message: String?, attributes: MutableMap<String, Any>?) {}
        override fun logMultipleThrowables(level: LogLevelType?, throwables: MutableList<Throwable>?, attributes: MutableMap<String, Any>?) {}
        override fun flush() {}
        override fun registerAppDestinationAlias(sourceName: String?) {}
        override fun unregisterAppDestinationAlias() {}
        override fun registerWidgetDestinationAlias(widgetId: String?, sourceName: String?) {}
        override fun unregisterWidgetDestinationAlias(widgetId: String?) {}
    }

    @After
    fun tearDown() {
        // UnifiedShellData is a singleton, so it is cleaned after each test because this test
        // registers a listener on it.
        shellData.cleanup()
    }

    @Test
    fun accountSettingsEventIsForwardedAsOpenAccountSettings() {
        val received = mutableListOf<String>()
        shellData.registerActionEventListener(object : ShellActionEventListener {
            override fun onActionEvent(eventName: String, eventData: Any?, callback: ICompletionCallback<Any>?) {
                received.add(eventName)
            }
        })
        val delegate = ShellWidgetEventDelegate(emptySet(), shellData, quietLogger)

        delegate.handleEvent("ACCOUNT_SETTINGS", null, null)
        // Sent after the known event, so any forwarding of it would appear as a second entry in
        // received.
        delegate.handleEvent("SOMETHING_ELSE", null, null)

        assertEquals(listOf(UnifiedShellData.EVENT_OPEN_ACCOUNT_SETTINGS), received)
    }
}
