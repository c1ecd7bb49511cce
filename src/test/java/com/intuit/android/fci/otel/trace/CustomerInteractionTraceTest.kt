/*
 * Installs an OpenTelemetry SDK whose span processor passes each ended span to an in-memory
 * exporter and whose propagator writes B3 multi-headers. It then runs a parent and a child
 * interaction through start, header lookup and end. Finally it reads back the exported span data
 * to check parentage and the outcome, degraded, type and mainSpan attributes of each interaction.
 */
package com.intuit.android.fci.otel.trace

import com.intuit.android.fci.otel.OpenTelemetryFCIProvider
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.extension.trace.propagation.B3Propagator
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A child interaction joins its parent's trace, hands the B3 ids (with the parent's span id) to outgoing
 * requests, and is exported with its outcome when it ends.
 */
class CustomerInteractionTraceTest {

    /**
     * SimpleSpanProcessor exports each span as soon as it ends, so the end calls fill this list
     * without any flush.
     */
    private val exported = mutableListOf<SpanData>()

    @Test
    fun childInteractionPropagatesItsParentAndIsExportedWithItsOutcome() {
        val exporter = object : SpanExporter {
            override fun export(spans: Collection<SpanData>): CompletableResultCode {
                exported += spans
                return CompletableResultCode.ofSuccess()
            }
            override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()
            override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
        }
        // The interactions are expected to build their spans and headers from the SDK given here;
        // with a propagator other than B3 multi-header, the header keys checked below would be
        // absent.
        OpenTelemetryFCIProvider.initialize(
            OpenTelemetrySdk.builder()
                .setTracerProvider(SdkTracerProvider.builder().addSpanProcessor(SimpleSpanProcessor.create(exporter)).build())
                .setPropagators(ContextPropagators.create(B3Propagator.injectingMultiHeaders()))
                .build()
        )

        // Only the parent is flagged, and the exported spans show this as type parentinteraction
        // for it against interaction for the child.
        val parent = CustomerInteractionTrace("file-return").apply { isParentInteraction = true }
        parent.start()
        val child = CustomerInteractionTrace("upload-w2")
        // Passing the parent's mainSpan puts the child in the parent's trace; the checks expect
        // the same trace id and the parent's span id as the child's parent.
        child.start(parentSpan = parent.mainSpan)

        val headers = child.getTracePropagationHeaders()
        val parentContext = parent.mainSpan!!.spanContext
        assertEquals(parentContext.traceId, headers["X-B3-TraceId"])
        assertEquals(child.mainSpan!!.spanContext.spanId, headers["X-B3-SpanId"])
        assertEquals(parentContext.spanId, headers["X-B3-ParentSpanId"])

        child.outcome = CustomerInteractionTrace.Status.FAILURE
        child.degraded = true
        // Outcome and degraded are set before end, since the exported span is checked for them;
        // the outcomes are expected in lowercase.
        child.end()
        parent.outcome = CustomerInteractionTrace.Status.SUCCESS
        parent.end()

        // single fails if the child was exported zero times or more than once.
        val childSpan = exported.single { it.name == "upload-w2" }
        assertEquals(parentContext.spanId, childSpan.parentSpanId)
        assertEquals("failure", childSpan.attributes.get(AttributeKey.stringKey("outcome")))
        assertEquals(true, childSpan.attributes.get(AttributeKey.booleanKey("degraded")))
        assertEquals("interaction", childSpan.attributes.get(AttributeKey.stringKey("type")))
        assertEquals(false, childSpan.attributes.get(AttributeKey.booleanKey("mainSpan")))
        val parentSpan = exported.single { it.name == "file-return" }
        assertEquals("parentinteraction", parentSpan.attributes.get(AttributeKey.stringKey("type")))
        assertEquals("success", parentSpan.attributes.get(AttributeKey.stringKey("outcome")))
        assertEquals(true, parentSpan.attributes.get(AttributeKey.booleanKey("mainSpan")))
    }
}
