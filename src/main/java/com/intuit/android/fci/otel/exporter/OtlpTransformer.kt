/*
 * Serves as the queue's Transformer: it merges a batch of queued items into one OTLP
 * ExportTraceServiceRequest body. Headers and query parameters pass through unchanged. Items that
 * don't hold a byte list are skipped, so a batch yields one request containing only the
 * ResourceSpans that could be read.
 */
package com.intuit.android.fci.otel.exporter

import com.intuit.android.fci.otel.util.Logger
import com.intuit.utilities.components.reliabletransmission.HTTPTransformResult
import com.intuit.utilities.components.reliabletransmission.Item
import com.intuit.utilities.components.reliabletransmission.Transformer
import io.opentelemetry.proto.collector.trace.v1.ExportTraceServiceRequest
import io.opentelemetry.proto.trace.v1.ResourceSpans

class OtlpTransformer : Transformer {
    companion object {
        const val TAG = "OtlpTransformer"
    }

    @Throws(Exception::class)
    override fun transform(
        httpHeaders: Map<String, String>?,
        httpQueryParams: Map<String, String>?,
        objects: MutableList<Any>?
    ): HTTPTransformResult? {
        // A null list gives a null result instead of an exception.
        if (objects == null) {
            Logger.e(TAG, "Objects list to transform cannot be null")
            return null
        }
        val result = HTTPTransformResult()
        result.headers = httpHeaders
        result.queryParams = httpQueryParams
        result.body = formatPostBody(objects)
        return result
    }

    // Each queued item holds one serialized ResourceSpans as a list of bytes
    @Throws(Exception::class)
    fun formatPostBody(objects: List<Any>): ByteArray {
        val exportTraceServiceRequest = ExportTraceServiceRequest.newBuilder()

        objects.forEach {
            // The safe cast checks only that the value is a List; its elements are not checked.
            @Suppress("UNCHECKED_CAST")
            val spansInBytes = (it as? Item)?.getObject() as? List<Byte>

            if (spansInBytes != null) {
                // The protobuf parser throws on malformed bytes, and since nothing catches it
                // here, one bad item fails the whole batch.
                val resourceSpan = ResourceSpans.newBuilder()
                    .mergeFrom(spansInBytes.toByteArray())
                    .build()
                exportTraceServiceRequest.addResourceSpans(resourceSpan)
            }
        }

        // For example, three readable items give one request with three ResourceSpans; if every
        // item is skipped, an empty request is serialized.
        return exportTraceServiceRequest.build().toByteArray()
    }
}
