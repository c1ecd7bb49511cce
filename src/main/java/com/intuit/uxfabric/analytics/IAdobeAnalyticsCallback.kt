/*
 * Serializable contract exposing an Adobe visitor ID as a read-only string.
 */
package com.intuit.uxfabric.analytics

import java.io.Serializable

interface IAdobeAnalyticsCallback: Serializable {
    val adobeVisitorID: String
}
