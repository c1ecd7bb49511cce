/*
 * Wraps one OpenTelemetry client span per trace object. start creates the span once, optionally
 * under a given parent. end copies the caller's attributes and the subclass's traceAttributes onto
 * the span, marks it OK and closes it, after logging a message when the outcome is failure or
 * degraded. Between the two calls, getTracePropagationHeaders exposes the span's context as
 * outgoing headers: it writes B3 headers directly when the configured propagator is B3, and
 * otherwise lets the propagator inject them. Before start, mainSpan is null, so end only warns and
 * header building falls back to the propagator.
 */
package com.intuit.android.fci.otel.trace

import com.intuit.android.fci.otel.OpenTelemetryFCIProvider
import com.intuit.android.fci.otel.util.Logger
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope
import io.opentelemetry.context.propagation.TextMapPropagator
import io.opentelemetry.extension.trace.propagation.B3Propagator
import java.util.concurrent.TimeUnit

abstract class BaseTrace(val name: String) {

    private val tracer = OpenTelemetryFCIProvider.openTelemetry.getTracer(name, "*")

    /**
     * Null until start runs; once set, further start calls only log a warning and leave the
     * existing span untouched.
     */
    var mainSpan: Span? = null
        internal set
    var hasParentSpan: Boolean = false
        private set
    var parentSpan: Span? = null
        private set

    var attributes: MutableMap<String, Any> = mutableMapOf()
    abstract val traceAttributes: MutableMap<String, Any>
    var overrideSpanId: String? = null
    var overrideTraceId: String? = null
    var overrideParentSpanId: String? = null

    /**
     * startTime is in milliseconds. The parent is attached to a fresh root context, so any span
     * current on the calling thread is ignored.
     */
    fun start(startTime: Long? = null, parentSpan: Span? = null) {
        if (mainSpan == null) {
            val builder = tracer.spanBuilder(name).setSpanKind(SpanKind.CLIENT)
            if (parentSpan != null) {
                this.parentSpan = parentSpan
                builder.setParent(Context.root().with(parentSpan))
                this.hasParentSpan = true
            }
            startTime?.let { builder.setStartTimestamp(it, TimeUnit.MILLISECONDS) }
            mainSpan = builder.startSpan()
        } else {
            Logger.w(name, "mainSpan has already started")
        }
    }

    fun end(endTime: Long? = null) {
        val span = mainSpan
        if (span != null) {
            logStatus()
            injectAttributes(span, attributes, traceAttributes)
            span.setStatus(StatusCode.OK)
            // A given endTime is read as milliseconds; without one the span ends at the tracer's
            // current clock.
            endTime?.let { span.end(endTime, TimeUnit.MILLISECONDS) } ?: span.end()
        } else {
            Logger.w(name, "mainSpan has not started")
        }
    }

    private fun logStatus() {
        val status = traceAttributes[CustomerInteractionTrace.OUTCOME_KEY]
        val degraded = traceAttributes[CustomerInteractionTrace.DEGRADED_KEY]
        // Later putAll calls win on duplicate keys, so traceAttributes override attributes, and
        // either map can replace the SpanType entry.
        val attributes = mutableMapOf<String, Any>("SpanType" to if (this.hasParentSpan) "child" else "parent").apply {
            putAll(this@BaseTrace.attributes)
            putAll(this@BaseTrace.traceAttributes)
        }
        // Only these three combinations log. Success without degradation logs nothing, and so does
        // a missing outcome or a missing degraded flag.
        if (status == CustomerInteractionTrace.Status.FAILURE.value && degraded == true) {
            Logger.i(name, "Interaction Degraded and Failed", attributes)
        } else if (status == CustomerInteractionTrace.Status.FAILURE.value && degraded == false) {
            Logger.i(name, "Interaction Failed", attributes)
        } else if (status == CustomerInteractionTrace.Status.SUCCESS.value && degraded == true) {
            Logger.i(name, "Interaction Degraded", attributes)
        }
    }

    fun getTracePropagationHeaders(): MutableMap<String, String> {
        val textPropagator = OpenTelemetryFCIProvider.openTelemetry.propagators.textMapPropagator
        return (if (textPropagator is B3Propagator) getB3TracePropagationHeaders(textPropagator) else getTracePropagationHeaders(textPropagator))
    }

    private fun getB3TracePropagationHeaders(textMapPropagator: TextMapPropagator): MutableMap<String, String> {
        val parentSpanId = parentSpan?.spanContext?.spanId
        val traceId = mainSpan?.spanContext?.traceId
        val spanId = mainSpan?.spanContext?.spanId
        // Both IDs exist only after start. For example, a trace started without a parent yields
        // just X-B3-TraceId and X-B3-SpanId.
        if (traceId != null && spanId != null) {
            return mutableMapOf<String, String>().also {
                it["X-B3-TraceId"] = traceId
                it["X-B3-SpanId"] = spanId
                if (parentSpanId != null) {
                    it["X-B3-ParentSpanId"] = parentSpanId
                }
            }
        }
        // Reached before start, when the main span's IDs are unavailable, so the propagator
        // injects whatever context is current.
        return getTracePropagationHeaders(textMapPropagator = textMapPropagator)
    }

    private fun getTracePropagationHeaders(textMapPropagator: TextMapPropagator): MutableMap<String, String> {
        val carrier: MutableMap<String, String> = mutableMapOf()
        // Make the main span current so the propagator injects its context
        val scope: Scope? = mainSpan?.makeCurrent()
        textMapPropagator.inject(Context.current(), carrier) { c, k, v ->
            c?.put(k, v)
        }
        // Closing the scope restores the previously current context, so the main span stays
        // current only for the inject call.
        scope?.close()
        return carrier
    }

    private fun injectAttributes(span: Span, attributes: MutableMap<String, Any>, traceAttributes: MutableMap<String, Any>) {
        attributes.forEach { (key, value) ->
            setSpanAttribute(span, key, value)
        }
        traceAttributes.forEach { (key, value) ->
            setSpanAttribute(span, key, value)
        }
        overrideSpanId?.let {
            setSpanAttribute(span, "overrideSpanId", it)
        }
        overrideTraceId?.let {
            setSpanAttribute(span, "overrideTraceId", it)
        }
        overrideParentSpanId?.let {
            setSpanAttribute(span, "overrideParentSpanId", it)
        }
        // True only when start received no parent span.
        span.setAttribute(MAIN_SPAN_KEY, !hasParentSpan)
    }

    /**
     * Values outside these four types are stored as text, so an Int 5 is recorded as the string
     * "5".
     */
    private fun setSpanAttribute(span: Span, key: String, value: Any) {
        when (value) {
            is Boolean -> span.setAttribute(key, value)
            is Double -> span.setAttribute(key, value)
            is Long -> span.setAttribute(key, value)
            is String -> span.setAttribute(key, value)
            else -> span.setAttribute(key, value.toString())
        }
    }

    companion object {
        const val TAG = "BaseTrace"
        const val MAIN_SPAN_KEY = "mainSpan"
    }
}
