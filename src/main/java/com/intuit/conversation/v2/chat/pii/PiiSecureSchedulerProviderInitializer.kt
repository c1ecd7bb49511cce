/*
 * Function object that returns a new DefaultSchedulerProvider on every call, usable as a lazy
 * initializer.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider

internal object PiiSecureSchedulerProviderInitializer : () -> DefaultSchedulerProvider {
    override fun invoke(): DefaultSchedulerProvider = DefaultSchedulerProvider()
}
