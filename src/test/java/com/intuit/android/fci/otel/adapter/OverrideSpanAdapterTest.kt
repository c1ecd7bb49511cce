/*
 * Feeds hand-built finished span data to the adapter that turns spans into protobuf spans, once
 * with override id attributes and once without. With overrides, the trace, span and parent span
 * ids come from those attributes, and only the other attributes are kept. Without them, the span's
 * own context ids are used and the parent id stays empty. Each test first checks what
 * containsOverriddenAttributes reports for its attributes.
 */
package com.intuit.android.fci.otel.adapter

import com.google.protobuf.ByteString
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.TraceFlags
import io.opentelemetry.api.trace.TraceState
import io.opentelemetry.sdk.common.InstrumentationLibraryInfo
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.data.StatusData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A finished span is exported with the ids its override attributes name, and those attributes are
 * not exported themselves.
 */
class OverrideSpanAdapterTest {

    /** A finished root span with the given attributes, as the SDK hands it to an exporter. */
    private class FinishedSpan(private val attributes: Attributes) : SpanData {
        /**
         * A fixed, valid context: 32 hex characters for the trace id and 16 for the span id, which
         * the no-override test expects as 16 bytes of 0xaa and 8 bytes of 0xbb.
         */
        override fun getSpanContext(): SpanContext = SpanContext.create(
            "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa", "bbbbbbbbbbbbbbbb", TraceFlags.getSampled(), TraceState.getDefault()
        )
        /**
         * An invalid parent context makes this a root span, so without overrides the exported
         * parent id is empty.
         */
        override fun getParentSpanContext(): SpanContext = SpanContext.getInvalid()
        /**
         * If the adapter reads the resource or the instrumentation library info, the tests fail
         * with this exception.
         */
        override fun getResource(): Resource = throw UnsupportedOperationException()
        override fun getInstrumentationLibraryInfo(): InstrumentationLibraryInfo = throw UnsupportedOperationException()
        override fun getName() = "screen-load"
        override fun getKind() = SpanKind.INTERNAL
        override fun getStartEpochNanos() = 1_000L
        override fun getAttributes() = attributes
        override fun getEvents() = emptyList<EventData>()
        override fun getLinks() = emptyList<LinkData>()
        override fun getStatus(): StatusData = StatusData.unset()
        override fun getEndEpochNanos() = 2_000L
        override fun hasEnded() = true
        override fun getTotalRecordedEvents() = 0
        override fun getTotalRecordedLinks() = 0
        /**
         * The total equals the attributes held, so none count as dropped; the first test expects
         * droppedAttributesCount 0 even after the adapter removes three attributes.
         */
        override fun getTotalAttributeCount() = attributes.size()
    }

    @Test
    fun overriddenIdsReplaceTheSpanIdsAndTheOverrideAttributesAreDropped() {
        val spanData = FinishedSpan(
            Attributes.builder()
                .put("overrideTraceId", "0102030405060708090a0b0c0d0e0f10")
                .put("overrideSpanId", "1112131415161718")
                .put("overrideParentSpanId", "2122232425262728")
                .put("screen", "home")
                .build()
        )
        assertTrue(OverrideSpanAdapter.containsOverriddenAttributes(spanData.attributes))

        val span = OverrideSpanAdapter.createProtoSpanBuilder(spanData).build()

        // Each override value is read as hex, two characters per byte, so 32 characters give 16
        // bytes and 16 give 8.
        assertEquals(ByteString.copyFrom(ByteArray(16) { (it + 1).toByte() }), span.traceId)
        assertEquals(ByteString.copyFrom(ByteArray(8) { (0x11 + it).toByte() }), span.spanId)
        assertEquals(ByteString.copyFrom(ByteArray(8) { (0x21 + it).toByte() }), span.parentSpanId)
        // Only screen remains, because the three override keys are left out of the exported
        // attributes.
        assertEquals(listOf("screen"), span.attributesList.map { it.key })
        assertEquals("home", span.attributesList.single().value.stringValue)
        assertEquals(0, span.droppedAttributesCount)
    }

    @Test
    fun aRootSpanWithoutOverridesKeepsItsOwnIdsAndHasNoParent() {
        val spanData = FinishedSpan(Attributes.builder().put("screen", "home").build())
        assertFalse(OverrideSpanAdapter.containsOverriddenAttributes(spanData.attributes))

        val span = OverrideSpanAdapter.createProtoSpanBuilder(spanData).build()

        assertEquals(ByteString.copyFrom(ByteArray(8) { 0xbb.toByte() }), span.spanId)
        assertEquals(ByteString.copyFrom(ByteArray(16) { 0xaa.toByte() }), span.traceId)
        assertTrue(span.parentSpanId.isEmpty)
    }
}
