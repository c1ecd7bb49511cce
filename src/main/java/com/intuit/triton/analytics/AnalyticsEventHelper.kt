/*
 * Builds SecureSendAnalyticsDetailsData records for the open, send and dismiss beacons of secure
 * send. A shared private mapping turns the source into a trigger label, and a null or unlisted
 * source counts as customer triggered.
 */
package com.intuit.triton.analytics

import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.SecureSendSource

/**
 * Purpose -
 * Helper class containing methods that can be used to create [SecureSendAnalyticsDetailsData] objects.
 */
public class AnalyticsEventHelper {
    private fun beaconValue(source: SecureSendSource?) =
        when (source) {
            SecureSendSource.autoDetect -> "model triggered"
            SecureSendSource.expert -> "expert requested"
            else -> "customer triggered"
        }

    /**
     * An expert-sourced dismissal is logged as a request decline with no trigger label. Any other
     * source, such as autoDetect, gives secure_send_cancel with "model triggered".
     */
    public fun createDismissBeaconEventDetails(source: SecureSendSource?): SecureSendAnalyticsDetailsData =
        if (source == SecureSendSource.expert) {
            SecureSendAnalyticsDetailsData("secure_send_request_decline")
        } else {
            SecureSendAnalyticsDetailsData("secure_send_cancel", beaconValue(source))
        }

    /**
     * A null piiType is passed on as the text "null" by Kotlin's toString.
     */
    public fun createSendBeaconEventDetails(source: SecureSendSource?, piiType: PiiType?): SecureSendAnalyticsDetailsData =
        SecureSendAnalyticsDetailsData("secure_send_for_request", beaconValue(source), piiType.toString())

    public fun createOpenSecureSendBeaconEventDetails(source: SecureSendSource?): SecureSendAnalyticsDetailsData =
        SecureSendAnalyticsDetailsData("secure_send_view", beaconValue(source))

}
