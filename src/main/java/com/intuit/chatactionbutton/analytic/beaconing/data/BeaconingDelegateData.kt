/*
 * Holds the organization, pseudonym ID, client name and engagement ID as one immutable value.
 */
package com.intuit.chatactionbutton.analytic.beaconing.data

import com.intuit.appshellwidgetinterface.Analytics.ECS

data class BeaconingDelegateData(
    val ecsOrg: ECS.Org,
    val pseudonymId: String,
    val clientName: String,
    val engagementId: String
)
