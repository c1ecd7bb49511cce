/*
 * Public entry point that passes context, metrics listener, log level (Info by default) and
 * optional log listener straight to IdentityLibrary.initialize.
 */
package com.intuit.identity

import android.content.Context
import com.intuit.identity.internal.IdentityLibrary

fun initializeIntuitIdentity(
    context: Context,
    metricsListener: MetricEventBroadcasterDelegate,
    logLevel: IdentityLogLevel = IdentityLogLevel.Info,
    logListener: IdentityLogListener? = null
) {
    IdentityLibrary.initialize(
        context,
        metricsListener,
        logLevel,
        logListener
    )
}
