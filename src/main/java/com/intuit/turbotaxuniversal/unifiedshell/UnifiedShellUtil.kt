/*
 * Two fixed lists of string names, one for action handlers and one for data providers, kept
 * exactly as written, including mixed casing and a bracketed prefix. Both are Kotlin Arrays held
 * in vals, so the references cannot change but their elements can still be reassigned.
 */
package com.intuit.turbotaxuniversal.unifiedshell

object UnifiedShellUtil
{
    val actionHandlerList = arrayOf("OpenExternalLink",
        "DownloadPDF",
        "HandleSessionEvent",
        "HandleModalShow",
        "AMEND",
        "CLOSE_CONTACT_US",
        "START_SMART_LOOK",
        "CLOSE_TTLIVE_UPGRADE",
        "TTLIVE_UPGRADE_SUCCESSFUL",
        "[TTU] DYNAMIC_WIDGET_ERROR",
        "[TTU] DYNAMIC_WIDGET_DONE",
        "ConsumeItems",
        "PurchaseItems",
        "UpdateCartModel",
        "CheckForPendingPurchase",
        "Sharey",
        "ShowPrivateData",
        "HidePrivateData",
        "FIX_REJECT",
        "BEGIN_AMEND",
        "TurboPostfile",
        "TTO_DYNAMIC_WIDGET_CLOSED")

    val dataProviderList = arrayOf("BANDWIDTH_CHECK",
        "HARDWARE_PERMISSIONS",
        "fdp109xExternalOAuthScheme")

}
