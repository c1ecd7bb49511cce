// Stand-in for the upload progress library io.github.lizhangqu:coreprogress: wraps an
// OkHttp request body so that writing it reports progress to a ProgressListener.
package io.github.lizhangqu.coreprogress

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

object ProgressHelper {

    @JvmStatic
    fun withProgress(requestBody: RequestBody, listener: ProgressListener): RequestBody =
        ProgressRequestBody(requestBody, listener)

    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val listener: ProgressListener
    ) : RequestBody() {

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val start = System.currentTimeMillis()
            var written = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    val elapsedSeconds = (System.currentTimeMillis() - start).coerceAtLeast(1L) / 1000f
                    val percent = if (total > 0) written.toFloat() / total else 0f
                    listener.onProgressChanged(written, total, percent, written / elapsedSeconds)
                }
            }.buffer()
            delegate.writeTo(counting)
            counting.flush()
        }
    }
}
