package com.intuit.DocServiceLayerAndroid.model

import com.intuit.DocServiceLayerAndroid.documentops.ProgressChangeListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Response body that reports download progress to [progressChangeListener] while it is read:
 * bytes read so far, the content length, and done once the source is exhausted.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressChangeListener: ProgressChangeListener?
) : ResponseBody() {

    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(responseBody.source()) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read returns -1 when the source is exhausted
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                progressChangeListener?.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource
}
