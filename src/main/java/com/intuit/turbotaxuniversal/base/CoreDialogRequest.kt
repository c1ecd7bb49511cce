/*
 * Closed set of dialogs the core gate keeper can request; two are singletons, and two carry the
 * URL or text their dialog shows.
 */
package com.intuit.turbotaxuniversal.base

sealed class CoreDialogRequest: DialogRequest {
    object ForcedInAppUpdateDialog : CoreDialogRequest()

    object ForcedLegacyInAppUpdateDialog : CoreDialogRequest()

    data class WebFailoverDialog(val url: String): CoreDialogRequest()

    data class ForcedOsUpgradeDialog(
        val title: String,
        val message: String,
        val turboTaxWebsiteUrl: String
    ): CoreDialogRequest()
}
