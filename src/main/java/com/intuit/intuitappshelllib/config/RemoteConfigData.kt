/*
 * Remote settings whose defaults turn observability on but leave shell observability off.
 */
package com.intuit.intuitappshelllib.config

data class RemoteConfigData(
    val observabilityData: ObservabilityData = ObservabilityData(),
    val shellObservability: Boolean = false
)
