/*
 * Decides whether received expert info is accepted, logging each rejection with a reason code.
 */
@file:JvmName("ExpertInfoReceivedModelKt")

package com.intuit.smartlook.foundation.model

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import java.util.HashMap

internal fun ExpertInfoReceivedModel.isValidInfo(): Boolean {

    return when {
        // Only the exact status "failure" rejects here; a null or other status goes on to the
        // credential check.
        status == "failure" -> {
            SmartlookLoggingModelSet.expertInfoLogging.logExpertInfoDiscarded("STATUS_FAILURE")
            false
        }
        // Rejects only if all three ids differ from configuration; one match, including both sides
        // being null, accepts.
        expertInfo.authId != SmartlookConfiguration.getExpertAuthId() &&
                expertInfo.networkId != SmartlookConfiguration.getExpertNetworkId() &&
                expertInfo.corpId != SmartlookConfiguration.getExpertCorpId() -> {

            SmartlookLoggingModelSet.expertInfoLogging.logExpertInfoDiscarded("CREDENTIALS_DO_NOT_MATCH",
                HashMap<String, Any>().also {
                    // orEmpty keeps logged values non-null when a configured id is missing.
                    it["AUTH_ID"] = SmartlookConfiguration.getExpertAuthId().orEmpty()
                    it["CORP_ID"] = SmartlookConfiguration.getExpertCorpId().orEmpty()
                    it["NETWORK_ID"] = SmartlookConfiguration.getExpertNetworkId().orEmpty()
                })
            false
        }
        else -> true
    }

}
