/*
 * Shared header names, map keys and numeric defaults; the retry strategy and FCIConfigurations
 * read their backoff and jitter defaults from here.
 */
package com.intuit.android.fci.otel.util

object Constants {
    const val SERVICE_NAME = "service.name"

    const val OVERRIDE_TRACE_ID_KEY = "overrideTraceId"
    const val OVERRIDE_SPAN_ID_KEY = "overrideSpanId"
    const val OVERRIDE_PARENT_SPAN_ID_KEY = "overrideParentSpanId"

    /**
     * Header names of the B3 trace propagation format.
     */
    const val B3_TRACE_ID_HEADER_KEY = "X-B3-TraceId"
    const val B3_SPAN_ID_HEADER_KEY = "X-B3-SpanId"
    const val B3_PARENT_SPAN_ID_HEADER_KEY = "X-B3-ParentSpanId"
    const val B3_SAMPLED_HEADER_KEY = "X-B3-Sampled"

    const val HTTP_CONTENT_TYPE = "Content-Type"
    const val HTTP_CONTENT_TYPE_PROTOBUF = "application/x-protobuf"

    const val INTUIT_TID = "intuit_tid"

    /**
     * Seconds; the retry strategy multiplies by 1000 for milliseconds.
     */
    const val DEFAULT_TIMEOUT = 60
    const val DEFAULT_RETRY_COUNT = 3
    /**
     * Before retry n the delay is 2^n times the timeout, so retries 0, 1, 2 wait 60s, 120s, 240s.
     */
    const val BACK_OFF_MULTIPLIER = 2
    /**
     * Jitter is drawn from 0 up to, but not including, 10000 ms.
     */
    const val JITTER_DURATION_IN_SECONDS = 10

    const val TYPE_KEY = "type"
    const val FLOW_KEY = "flow"
}
