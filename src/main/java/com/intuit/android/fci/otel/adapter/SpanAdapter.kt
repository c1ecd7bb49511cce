/*
 * Turns finished SDK spans into the OTLP protobuf trace messages an exporter sends, nested
 * resource, then instrumentation scope, then span. toProtoSpan fills each span and passes its
 * attributes to CommonAdapter. Events, links, kind and status go through the small converters
 * below. A span whose attributes carry overrides is handed whole to OverrideSpanAdapter instead.
 * Every dropped count is what the SDK recorded minus what it kept.
 */
package com.intuit.android.fci.otel.adapter

import com.google.protobuf.ByteString
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.proto.common.v1.InstrumentationScope
import io.opentelemetry.proto.trace.v1.ResourceSpans
import io.opentelemetry.proto.trace.v1.ScopeSpans
import io.opentelemetry.proto.trace.v1.Span
import io.opentelemetry.proto.trace.v1.Status
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.data.StatusData

/**
 * Adapter class to convert SDK {@link SpanData} objects to Proto spans, grouped the way OTLP
 * expects them: one {@link ResourceSpans} per resource, one {@link ScopeSpans} per
 * instrumentation library within it.
 */
object SpanAdapter {

    /**
     * Converts the spans to one [ResourceSpans] per distinct resource, in the order the resources
     * first appear.
     */
    @JvmStatic
    fun toProtoResourceSpans(spanDataList: Collection<SpanData>): List<ResourceSpans> =
        spanDataList.groupBy { it.resource }.map { (resource, spansOfResource) ->
            ResourceSpans.newBuilder()
                .setResource(ResourceAdapter.toProtoResource(resource))
                .addAllScopeSpans(
                    spansOfResource.groupBy { it.instrumentationLibraryInfo }.map { (library, spans) ->
                        ScopeSpans.newBuilder()
                            .setScope(
                                InstrumentationScope.newBuilder()
                                    .setName(library.name)
                                    .setVersion(library.version ?: "")
                                    .build()
                            )
                            .addAllSpans(spans.map { toProtoSpan(it) })
                            .build()
                    }
                )
                .build()
        }

    /**
     * Converts one span. Spans carrying override attributes go through [OverrideSpanAdapter], which
     * puts the overridden ids in place.
     */
    @JvmStatic
    fun toProtoSpan(spanData: SpanData): Span {
        // This check comes first, so for an overridden span none of the steps below run and its
        // proto comes only from OverrideSpanAdapter's builder.
        if (OverrideSpanAdapter.containsOverriddenAttributes(spanData.attributes)) {
            return OverrideSpanAdapter.createProtoSpanBuilder(spanData).build()
        }
        // Trace and span ids are copied from the span context's byte arrays into immutable
        // ByteStrings. Start and end times stay in nanoseconds since the epoch.
        val builder = Span.newBuilder()
            .setTraceId(ByteString.copyFrom(spanData.spanContext.traceIdBytes))
            .setSpanId(ByteString.copyFrom(spanData.spanContext.spanIdBytes))
            .setName(spanData.name)
            .setKind(toProtoSpanKind(spanData.kind))
            .setStartTimeUnixNano(spanData.startEpochNanos)
            .setEndTimeUnixNano(spanData.endEpochNanos)
        // A root span has an invalid parent context. Its parent span id is then left unset, which
        // is empty bytes in the proto.
        if (spanData.parentSpanContext.isValid) {
            builder.setParentSpanId(ByteString.copyFrom(spanData.parentSpanContext.spanIdBytes))
        }
        spanData.attributes.forEach { key, value -> builder.addAttributes(CommonAdapter.toProtoAttribute(key, value)) }
        // The SDK counts every attribute set but keeps only up to its limit, e.g. 130 set with 128
        // kept gives 2 dropped.
        builder.setDroppedAttributesCount(spanData.totalAttributeCount - spanData.attributes.size())
        spanData.events.forEach { builder.addEvents(toProtoSpanEvent(it)) }
        // Same rule for events: recorded minus kept.
        builder.setDroppedEventsCount(spanData.totalRecordedEvents - spanData.events.size)
        spanData.links.forEach { builder.addLinks(toProtoSpanLink(it)) }
        // Same rule for links.
        builder.setDroppedLinksCount(spanData.totalRecordedLinks - spanData.links.size)
        builder.setStatus(toStatusProto(spanData.status))
        return builder.build()
    }

    /**
     * Maps each of the five SDK span kinds to the proto constant of the same name.
     */
    @JvmStatic
    fun toProtoSpanKind(kind: SpanKind): Span.SpanKind = when (kind) {
        SpanKind.INTERNAL -> Span.SpanKind.SPAN_KIND_INTERNAL
        SpanKind.SERVER -> Span.SpanKind.SPAN_KIND_SERVER
        SpanKind.CLIENT -> Span.SpanKind.SPAN_KIND_CLIENT
        SpanKind.PRODUCER -> Span.SpanKind.SPAN_KIND_PRODUCER
        SpanKind.CONSUMER -> Span.SpanKind.SPAN_KIND_CONSUMER
    }

    /**
     * Builds one proto event from its name, time in epoch nanoseconds and attributes. The dropped
     * count is computed the same way as a span's.
     */
    @JvmStatic
    fun toProtoSpanEvent(event: EventData): Span.Event {
        val builder = Span.Event.newBuilder()
            .setName(event.name)
            .setTimeUnixNano(event.epochNanos)
        event.attributes.forEach { key, value -> builder.addAttributes(CommonAdapter.toProtoAttribute(key, value)) }
        builder.setDroppedAttributesCount(event.totalAttributeCount - event.attributes.size())
        return builder.build()
    }

    /**
     * Builds one proto link from the linked span's trace and span ids and the link's own
     * attributes, with the same dropped-count rule.
     */
    @JvmStatic
    fun toProtoSpanLink(link: LinkData): Span.Link {
        val builder = Span.Link.newBuilder()
            .setTraceId(ByteString.copyFrom(link.spanContext.traceIdBytes))
            .setSpanId(ByteString.copyFrom(link.spanContext.spanIdBytes))
        link.attributes.forEach { key, value -> builder.addAttributes(CommonAdapter.toProtoAttribute(key, value)) }
        builder.setDroppedAttributesCount(link.totalAttributeCount - link.attributes.size())
        return builder.build()
    }

    @JvmStatic
    fun toStatusProto(status: StatusData): Status {
        // UNSET and any other code map to STATUS_CODE_UNSET.
        val code = when (status.statusCode) {
            StatusCode.OK -> Status.StatusCode.STATUS_CODE_OK
            StatusCode.ERROR -> Status.StatusCode.STATUS_CODE_ERROR
            else -> Status.StatusCode.STATUS_CODE_UNSET
        }
        return Status.newBuilder()
            .setCode(code)
            .setMessage(status.description ?: "")
            .build()
    }
}
