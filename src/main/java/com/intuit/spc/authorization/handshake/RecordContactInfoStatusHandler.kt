/*
 * Single completion callback for recording contact-info status; its exception parameter may be
 * null.
 */
package com.intuit.spc.authorization.handshake

interface RecordContactInfoStatusHandler {
    fun recordContactInfoStatusCompleted(exception: Exception?)
}
