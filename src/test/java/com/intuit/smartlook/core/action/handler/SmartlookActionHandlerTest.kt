/*
 * Feeds the action handler a plain-text push and checks the exact log lines it writes, in order.
 */
package com.intuit.smartlook.core.action.handler

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push whose payload is not JSON is logged as an invalid action instead of crashing the handler. */
@RunWith(RobolectricTestRunner::class)
class SmartlookActionHandlerTest {

    @Test
    fun payloadThatIsNotJsonIsLoggedAsAnInvalidAction() {
        val logged = mutableListOf<String>()
        // Logging is set up through the pre-auth path so the handler's logs reach this delegate.
        // Only log records anything, as level and message joined by a space.
        SmartlookLogging.preAuthInit(object : ILoggingDelegate {
            override fun log(level: LogLevelType?, message: String?, attributes: MutableMap<String, Any>?) {
                logged += "$level $message"
            }
            override fun logMultipleThrowables(level: LogLevelType?, throwables: MutableList<Throwable>?, attributes: MutableMap<String, Any>?) {}
            override fun flush() {}
            override fun registerAppDestinationAlias(sourceName: String?) {}
            override fun unregisterAppDestinationAlias() {}
            override fun registerWidgetDestinationAlias(widgetId: String?, sourceName: String?) {}
            override fun unregisterWidgetDestinationAlias(widgetId: String?) {}
        })

        // The text is not JSON, so reading it as an action fails inside the handler.
        SmartlookActionHandler().handleAction("Incoming call")

        // Receipt is logged at info before the failure is logged at error. Any extra or missing
        // line also fails the comparison.
        assertEquals(listOf("info SMARTLOOK_EVENT_RECEIVED", "error SMARTLOOK_EVENT_ACTION_TRIGGER"), logged)
    }
}
