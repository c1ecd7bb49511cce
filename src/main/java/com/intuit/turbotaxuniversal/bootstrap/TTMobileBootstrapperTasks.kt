/*
 * Declares the bootstrap task graph as a map from each task identifier to the identifiers it lists
 * as prerequisites. Keys with empty lists name no prerequisites; the rest form chains that all end
 * at CaasInit.
 */
package com.intuit.turbotaxuniversal.bootstrap

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskAppBootstrap

object TTMobileBootstrapperTasks {
    fun buildDependencies(): Map<String, List<String>> {
        // Example chain: BootstrapCompletion lists FeatureEnablement, which lists CaasInit,
        // IXPInit and LoadDataSharedPreferences; IXPInit in turn lists SegmentInit, DeepLinkCheck
        // and CaasInit, and SegmentInit and DeepLinkCheck each list CaasInit.
        return mapOf(
            TaskAppBootstrap.IDENTIFIER to emptyList(),
            "CaasInit" to emptyList(),
            "ImageCaptureInit" to emptyList(),
            "MobileShell" to emptyList(),
            "DataXWidget" to emptyList(),
            "WebViewInit" to emptyList(),
            "IntuitDesignSystem" to emptyList(),
            "ButtonMerchantInit" to emptyList(),
            "TaskPushNotificationInitialization" to listOf(
                "CaasInit",
                "DeepLinkCheck"
            ),
            "DeepLinkCheck" to listOf("CaasInit"),
            "TrackersInit" to listOf(
                "CaasInit",
                "IXPInit"
            ),
            "SegmentInit" to listOf("CaasInit"),
            "IXPInit" to listOf(
                "SegmentInit",
                "DeepLinkCheck",
                "CaasInit"
            ),
            "LoadDataSharedPreferences" to listOf(
                "CaasInit"
            ),
            "CommerceApiPricing" to listOf("CaasInit"),
            "Smartlook" to listOf(
                "CaasInit"
            ),
            "FeatureEnablement" to listOf(
                "CaasInit",
                "IXPInit",
                "LoadDataSharedPreferences"
            ),
            "BootstrapCompletion" to listOf(
                "FeatureEnablement"
            ),
            "FetchInAppUpdateStatus" to emptyList(),
        )
    }
}
