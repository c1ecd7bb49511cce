/*
 * Feeds performance bridge messages to PerformanceMessageHandler and collects what reaches the
 * sandbox's performance delegate. Both the sandbox and the delegate are reflection proxies. The
 * sandbox returns the delegate for getPerformanceDelegate and null for anything else, and the
 * delegate records each sendMetrics argument. One test checks that mark times are read as UTC
 * under a different default zone. The other checks that customer-interaction spans are sent child
 * first, with their attributes as strings.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The timings that a web page records through the bridge reach the sandbox's performance delegate. */
class PerformanceMessageHandlerTest {

    /**
     * Captured at construction so that a zone changed by a test can be restored after it.
     */
    private val zone = TimeZone.getDefault()
    private val sent = mutableListOf<PerformanceEvent<*>>()

    private val performanceDelegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPerformanceDelegate::class.java)) { _, method, args ->
        if (method.name == "sendMetrics") sent.add(args[0] as PerformanceEvent<*>)
        null
    } as IPerformanceDelegate

    private val sandbox = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISandbox::class.java)) { _, method, _ ->
        if (method.name == "getPerformanceDelegate") performanceDelegate else null
    } as ISandbox

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun record(payload: Map<String, Any>) {
        val message = BridgeMessage().apply {
            category = "performance"
            command = "record"
            context = mapOf()
            this.payload = payload
        }
        // The response callback ignores its arguments, so only calls to the delegate are checked.
        PerformanceMessageHandler().handleMessage(sandbox, message) { _, _, _ -> }
    }

    @Test
    fun profileMarksAreReadAsUtcOnADeviceInAnotherZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        record(mapOf("profile" to """{"_profileName":"widgetLoad","_marks":{"start":"2024-01-01T10:00:00.000Z"},"_data":{"end":"250"},"_measureStartTimes":{}}"""))

        val metric = sent.single().metric as PerformanceMetric
        // The expected start is the Z-suffixed mark read as UTC in epoch millis, and the end adds
        // the _data value of 250 ms to it.
        assertEquals(1704103200000L, metric.startTime.time)
        assertEquals(1704103200250L, metric.endTime.time)
    }

    @Test
    fun aCustomerInteractionProfileReportsSpansWithABooleanOrNoAttribute() {
        record(mapOf("profileType" to "customerInteraction", "profile" to """{"_outcome":"success",
            "_mainSpan":{"name":"taxHome","traceId":"t1","spanId":"s1","startTime":1000,"endTime":1500,"attributes":{"cached":true}},
            "_childSpans":[{"name":"fetch","traceId":"t1","spanId":"s2","startTime":1100,"endTime":1300}]}"""))

        assertEquals(listOf("fetch", "taxHome"), sent.map { it.metric.name })
        assertEquals("true", sent[1].additionalInfo["cached"])
    }
}
