/*
 * Lists the external apps the shell can open, each with a package name, a web store URL, a store
 * or deep-link URI and an analytics name. Callers either get a launch intent for an installed app
 * or start a view intent for one of the two URIs.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

enum class ExternalApplication(
    val packageName: String,
    val url: String,
    val actionsIntent: String,
    val analyticsName: String
) {
    TTU("com.intuit.turbotax.mobile",
        "https://play.google.com/store/apps/details?id=com.intuit.turbotax.mobile&hl=en",
        "market://details?id=com.intuit.turbotax.mobile",
        "UpdateTtu"),
    CREDIT_KARMA("com.creditkarma.mobile",
        "https://play.google.com/store/apps/details?id=com.creditkarma.mobile&hl=en",
        "creditkarma://?intent=CkLeftNav",
        "LaunchCreditKarma"),
    MINT("com.mint",
        "https://play.google.com/store/apps/details?id=com.mint&hl=en",
        "market://details?id=com.mint",
        "LaunchMint"),
    TAX_CASTER("com.intuit.mobile.taxcaster",
        "https://play.google.com/store/apps/details?id=com.intuit.mobile.taxcaster&hl=en",
        "market://details?id=com.intuit.mobile.taxcaster",
        "LaunchTaxcaster"),
    /**
     * Only the analytics name is set; the package name and both URIs are empty strings.
     */
    ITS_DEDUCTIBLE("", "", "","LaunchItsDeductible"),
    QBSE("com.intuit.qbse",
        "https://play.google.com/store/apps/details?id=com.intuit.qbse&hl=en",
        "market://details?id=com.intuit.qbse",
        "LaunchQbse")
    ;

   /**
    * Returns null when no installed package matches packageName and offers a launch activity.
    */
   fun getIntentToApplication(activity: Activity): Intent? {
        return activity.packageManager.getLaunchIntentForPackage(packageName)
    }

    fun launchPlayStoreBrowser(activity: Activity) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    /**
     * Opens actionsIntent, which for CREDIT_KARMA is an app deep link rather than a market URI;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start it.
     */
    fun launchPlayStoreApp(activity: Context) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(actionsIntent))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
