/*
 * Models the not-started dashboard JSON, reading the skipYear key into the nullable isSkipYear
 * flag.
 */
package com.intuit.turbotax.mobile.network.data.dashboard

import com.squareup.moshi.Json

data class NotStartedDashboardDataModel(@field:Json(name = "skipYear")
                                        val isSkipYear: Boolean?)
