/*
 * Contract for sending one named track event with its already merged properties.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import com.segment.analytics.Properties

interface SegmentInterface {
    fun sendTrackEvent(context: Context, name: String, aggregatedProperties: Properties)

}
