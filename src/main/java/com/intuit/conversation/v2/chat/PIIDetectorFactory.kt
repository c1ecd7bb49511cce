/*
 * Returns a new PIIDetector on each call, as a no-argument function.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.chat.pii.PIIDetector

internal object PIIDetectorFactory : () -> PIIDetector {
    override fun invoke(): PIIDetector = PIIDetector()
}
