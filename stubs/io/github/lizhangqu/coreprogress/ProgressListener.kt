// Stand-in for the upload progress library io.github.lizhangqu:coreprogress: the callback
// told how much of a request body has been written.
package io.github.lizhangqu.coreprogress

abstract class ProgressListener {
    /**
     * [percent] is the written fraction 0..1 of [totalBytes]; [speed] is bytes per second so far.
     */
    abstract fun onProgressChanged(numBytes: Long, totalBytes: Long, percent: Float, speed: Float)
}
