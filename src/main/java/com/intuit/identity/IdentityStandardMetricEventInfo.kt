package com.intuit.identity

import com.intuit.iip.common.UniqueIdentifier
import com.intuit.spc.authorization.analytics.MetricsAttributeName

/**
 * Provides the standard metric event information.
 *
 * @return A new MetricEventInfo object containing the standard metric event information.
 */
@Deprecated("")
val identityStandardMetricEventInfo: MetricEventInfo
    get() = MetricEventInfo(
        attributes = mutableMapOf(MetricsAttributeName.IVID.value to UniqueIdentifier.uniqueIdentifier),
        context = mutableMapOf(MetricsAttributeName.IVID.value to UniqueIdentifier.uniqueIdentifier)
    )
