/*
 * Exports OpenTelemetry span batches by turning them into protobuf ResourceSpans bytes and
 * inserting each one into an ItemQueue, which handles dispatch, retry with exponential backoff,
 * and purging. The queue is built in the property initializer and then set up in init, where the
 * supplied transformer and callback replace the defaults. A call to export succeeds once the bytes
 * are queued, not once they are delivered. flush only drains the queue, and shutdown only logs.
 */
package com.intuit.android.fci.otel.exporter

import com.intuit.android.fci.otel.OpenTelemetryFCIProvider
import com.intuit.android.fci.otel.adapter.SpanAdapter
import com.intuit.android.fci.otel.util.ExponentialBackoffRetryStrategy
import com.intuit.android.fci.otel.util.FCIConfigurations
import com.intuit.android.fci.otel.util.Logger
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer
import com.intuit.utilities.components.reliabletransmission.DefaultCollector
import com.intuit.utilities.components.reliabletransmission.DefaultDispatcher
import com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy
import com.intuit.utilities.components.reliabletransmission.ItemQueue
import com.intuit.utilities.components.reliabletransmission.ItemQueueCallback
import com.intuit.utilities.components.reliabletransmission.RTConfiguration
import com.intuit.utilities.components.reliabletransmission.RTException
import com.intuit.utilities.components.reliabletransmission.Transformer
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter

class OtlpRTExporter @Throws(RTException::class) constructor(
    rtConfiguration: RTConfiguration,
    transformer: Transformer,
    fciConfigurations: FCIConfigurations,
    itemQueueCallback: ItemQueueCallback
) : SpanExporter {

    companion object {
        const val TAG = "OtlpRTExporter"
    }

    /**
     * Reads OpenTelemetryFCIProvider.application, so that must be set before this exporter is
     * constructed. The BaseHTTPTransformer given here is replaced in init.
     */
    internal var itemQueue: ItemQueue =
        ItemQueue(
            OpenTelemetryFCIProvider.application,
            rtConfiguration,
            DefaultDispatcher(
                OpenTelemetryFCIProvider.application,
                rtConfiguration
            ),
            DefaultCollector(),
            BaseHTTPTransformer(),
            ExponentialBackoffRetryStrategy(
                rtConfiguration,
                fciConfigurations
            ),
            DefaultPurgeStrategy(rtConfiguration)
        )

    /**
     * The init block runs after the itemQueue initializer, so these setters override what the
     * ItemQueue constructor received.
     */
    init {
        itemQueue.setTransformer(transformer)
        itemQueue.setItemQueueCallback(itemQueueCallback)
    }

    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        val exportResultCode = CompletableResultCode()
        try {
            // One queue item is made per ResourceSpans group. For example, spans from two
            // resources give two inserts, and an empty collection inserts nothing and still
            // succeeds.
            val resourceSpansArray = SpanAdapter.toProtoResourceSpans(spans)
            resourceSpansArray.forEach {
                val exportTraceServiceRequestInBytes = it.toByteArray()
                itemQueue.insertObject(exportTraceServiceRequestInBytes)
            }
        } catch (e: Exception) {
            Logger.e(TAG, e.message ?: "Error with exporting span data")
            return exportResultCode.fail()
        }
        return exportResultCode.succeed()
    }

    override fun flush(): CompletableResultCode {
        // The result is success whatever drain does, since nothing here checks whether items were
        // sent.
        itemQueue.drain()
        Logger.i(TAG, "Flushing the exporter by draining the RT queue")
        return CompletableResultCode().succeed()
    }

    override fun shutdown(): CompletableResultCode {
        Logger.i(TAG, "Shutting down the exporter")
        return CompletableResultCode().succeed()
    }
}
