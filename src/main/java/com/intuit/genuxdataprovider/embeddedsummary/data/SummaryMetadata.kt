/*
 * Maps the tracking_data object into TrackingData for a summary's metadata.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import com.google.gson.annotations.SerializedName

data class SummaryMetadata(@SerializedName("tracking_data") val trackingData: TrackingData?)
