/*
 * Turns an SDK SpanData into a protobuf Span builder, letting string attributes named in
 * OVERRIDE_KEYS replace the span, parent span and trace IDs. createProtoSpanBuilder takes each ID
 * from a private helper, which decodes the matching attribute from hex or falls back to the span
 * context. It then copies the remaining fields through SpanAdapter and CommonAdapter. The builder
 * is returned unbuilt.
 */
package com.intuit.android.fci.otel.adapter

import com.google.protobuf.ByteString
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.internal.OtelEncodingUtils
import io.opentelemetry.api.trace.SpanId
import io.opentelemetry.api.trace.TraceId
import io.opentelemetry.proto.trace.v1.Span
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.data.SpanData

object OverrideSpanAdapter {
    /**
     * Indicates which attribute keys should be directly serialized at the proto level.
     */
    private val OVERRIDE_KEYS = listOf(
        "overrideSpanId",
        "overrideParentSpanId",
        "overrideTraceId"
    )

    /**
     * True as soon as any attribute key equals one of the override keys; empty attributes give
     * false.
     */
    fun containsOverriddenAttributes(attributes: Attributes): Boolean {
        return attributes.asMap().any { entry: Map.Entry<AttributeKey<*>, Any> ->
            isOverrideAttributeKey(entry.key.key)
        }
    }

    /**
     * Creates a Proto {@link Span.Builder} from an SDK {@link SpanData} at a deeper level than is
     * natively supported by the OpenTelemetry SDK in order to override certain span field - these
     * include spanId, parentSpanId, and traceId.
     *
     */
    fun createProtoSpanBuilder(spanData: SpanData): Span.Builder {
        val builder = Span.newBuilder()
        builder.setSpanId(toProtoSpanId(spanData))
        builder.setTraceId(toProtoTraceId(spanData))

        // A null result means no override and no valid parent, so the parent span ID field is left
        // unset.
        toProtoParentSpanId(spanData)?.let {
            builder.setParentSpanId(it)
        }
        builder.setName(spanData.name)
        builder.setKind(SpanAdapter.toProtoSpanKind(spanData.kind))
        builder.setStartTimeUnixNano(spanData.startEpochNanos)
        builder.setEndTimeUnixNano(spanData.endEpochNanos)
        spanData.attributes.forEach { key, value ->
            if(!isOverrideAttributeKey(key?.key)) {
                builder.addAttributes(CommonAdapter.toProtoAttribute(key, value))
            }
        }
        // Dropped count is total recorded minus retained, e.g. 12 recorded and 10 kept gives 2;
        // skipped override keys still count as retained here.
        builder.setDroppedAttributesCount(spanData.totalAttributeCount - spanData.attributes.size())

        for (spanEvent: EventData in spanData.events) {
            builder.addEvents(SpanAdapter.toProtoSpanEvent(spanEvent))
        }
        builder.setDroppedEventsCount(spanData.getTotalRecordedEvents() - spanData.events.size)

        for (spanLink: LinkData in spanData.links) {
            builder.addLinks(SpanAdapter.toProtoSpanLink(spanLink))
        }
        builder.setDroppedLinksCount(spanData.getTotalRecordedLinks() - spanData.links.size)

        builder.setStatus(SpanAdapter.toStatusProto(spanData.status))
        return builder
    }

    private fun toProtoTraceId(spanData: SpanData): ByteString {
        val override = spanData.attributes.get(AttributeKey.stringKey("overrideTraceId"))
        val bytes: ByteArray = spanData.spanContext.traceIdBytes
        // The override string is decoded as base16 with the trace ID's hex length, and it takes
        // precedence over the context's bytes.
        return ByteString.copyFrom(if(override != null) OtelEncodingUtils.bytesFromBase16(override, TraceId.getLength()) else bytes)
    }

    private fun toProtoSpanId(spanData: SpanData): ByteString {
        val override = spanData.attributes.get(AttributeKey.stringKey("overrideSpanId"))
        val bytes: ByteArray = spanData.spanContext.spanIdBytes
        return ByteString.copyFrom(if(override != null) OtelEncodingUtils.bytesFromBase16(override, SpanId.getLength()) else bytes)
    }
    
    private fun toProtoParentSpanId(spanData: SpanData): ByteString? {
        // An override attribute wins; without one, the elvis branch returns early with the parent
        // context's span ID if valid, or null.
        val bytes: ByteArray? =
            spanData.attributes[AttributeKey.stringKey("overrideParentSpanId")]?.let {
                OtelEncodingUtils.bytesFromBase16(it, SpanId.getLength())
            }
                ?: return if (spanData.parentSpanContext.isValid) {
                    ByteString.copyFrom(spanData.parentSpanContext.spanIdBytes)
                } else {
                    null
                }
        // Reached only when an override was decoded, so bytes is non-null here.
        return bytes?.let { ByteString.copyFrom(it) }
    }

    fun isOverrideAttributeKey(key: String?): Boolean {
        return OVERRIDE_KEYS.contains(key)
    }
}
