/*
 * Callback contract reporting bytes read against total length, plus completion.
 */
package com.intuit.DocServiceLayerAndroid.documentops

interface ProgressChangeListener {

    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
