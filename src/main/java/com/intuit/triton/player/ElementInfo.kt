/*
 * Holds the inputs for generating one asset: its FRF content, ids, context and last-item flag.
 */
package com.intuit.triton.player

import android.content.Context

data class ElementInfo(
    val messageId: String,
    val frfContent: String,
    val isLastItem: Boolean,
    val context: Context,
    val eventId: String,
    val transactionId: String,
)
