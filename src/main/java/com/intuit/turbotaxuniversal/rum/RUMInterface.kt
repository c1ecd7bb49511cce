/*
 * Defines the two timing calls and the closed set of events they accept. Each event carries the
 * string passed as value, and implementations report that string.
 */
package com.intuit.turbotaxuniversal.rum

import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager

interface RUMInterface {

    sealed class Events(val value:String) {
        object MobileShellReady: Events("MobileShellReady")
        object AuthToTaxActivity: Events("AuthToTaxActivity")
        sealed class DynamicFeatureEvent(value: String): Events(value){
            /**
             * The value is the feature's own value plus a suffix. For example, a feature value of
             * x gives xInstallSuccessTime.
             */
            data class InstallSuccessTime(var dynamicFeature: DynamicFeatureManager.Feature) : DynamicFeatureEvent(dynamicFeature.value+"InstallSuccessTime")
            data class InstallFailureTime(var dynamicFeature: DynamicFeatureManager.Feature) : DynamicFeatureEvent(dynamicFeature.value+"InstallFailureTime")

        }
    }

    fun trackActionStart(actionName: Events)

    fun trackActionEnd(actionName: Events)
}
