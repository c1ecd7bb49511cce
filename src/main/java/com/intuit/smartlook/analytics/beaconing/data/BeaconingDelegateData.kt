/*
 * Groups an ECS.Org with authId, clientName and conversationId as one read-only value.
 */
package com.intuit.smartlook.analytics.beaconing.data

import com.intuit.appshellwidgetinterface.Analytics.ECS

data class BeaconingDelegateData(
    val ecsOrg: ECS.Org,
    val authId: String,
    val clientName: String,
    val conversationId: String
)
