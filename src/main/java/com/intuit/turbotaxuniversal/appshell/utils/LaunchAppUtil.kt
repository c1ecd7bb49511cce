/*
 * Opens another application or a web page chosen by a display name. launchExternalApplication
 * matches the name against localized string resources to pick an ExternalApplication, publishes an
 * analytics event and writes an info log. It then opens a fixed web URL, the app's store page, or
 * an intent into the installed app. fireIntentFilter handles the store page, trying the store app
 * first and the browser second. The constants hold package names and the store and market URIs
 * built from them.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

import java.util.Locale

object LaunchAppUtil {

    const val TTU_PACKAGE_NAME = "com.intuit.turbotax.mobile"
    const val QBSE_PACKAGE_NAME = "com.intuit.qbse"
    const val TAX_CASTER_PACKAGE_NAME = "com.intuit.mobile.taxcaster"
    const val MINT_PACKAGE_NAME = "com.mint"
    const val CREDIT_KARMA_PACKAGE_NAME = "com.creditkarma.mobile"
    const val ITS_DEDUCTIBLE_WEB_URL = "https://tax-help.example/personal-taxes/itsdeductible/"

    const val MINT_WEB_URL = "https://www.budgeting.example/"

    const val TTU_URL = "https://play.google.com/store/apps/details?id=$TTU_PACKAGE_NAME&hl=en"
    const val TAX_CASTER_URL = "https://play.google.com/store/apps/details?id=$TAX_CASTER_PACKAGE_NAME&hl=en"
    const val QBSE_URL = "https://play.google.com/store/apps/details?id=$QBSE_PACKAGE_NAME&hl=en"
    const val MINT_URL = "https://play.google.com/store/apps/details?id=$MINT_PACKAGE_NAME&hl=en"
    const val CREDIT_KARMA_URL = "https://play.google.com/store/apps/details?id=$CREDIT_KARMA_PACKAGE_NAME&hl=en"
    const val TTU_ACTION_INTENT = "market://details?id=$TTU_PACKAGE_NAME"
    const val TAX_CASTER_ACTION_INTENT = "market://details?id=$TAX_CASTER_PACKAGE_NAME"
    const val QBSE_ACTION_INTENT = "market://details?id=$QBSE_PACKAGE_NAME"
    const val MINT_ACTION_INTENT = "market://details?id=$MINT_PACKAGE_NAME"
    const val CREDIT_KARMA_ACTION_INTENT = "creditkarma://?intent=CkLeftNav"

    /**
     * Passed to hasSystemFeature to decide whether the MINT choice opens MINT_WEB_URL instead of
     * an app or store page.
     */
    const val CHROMEBOOK_PREFFIX = "org.chromium.arc"

    /**
     * Keys of the map sent with the launch log entry; LOG_CONTEXT_UNKNOWN is the logContext used
     * when the caller gives none, and EXTERNAL_APP_LAUNCH names the analytics event.
     */
    const val APP_NAME_KEY = "app"
    const val LOG_CONTEXT_KEY = "context"
    const val LOG_CONTEXT_UNKNOWN = "UNKNOWN"
    const val EXTERNAL_APP_LAUNCH = "externalAppLaunch"

    /**
     * Every parameter after applicationName has a default, so Java also gets the overloads that
     * leave out the trailing ones.
     */
    @JvmStatic
    @JvmOverloads
    fun launchExternalApplication(activity: Activity, applicationName: String, eventPublisher: SegmentAnalyticsInterface = TurboTaxUniversalApp.getInstance().eventPublisher.get(), logContext: String = LOG_CONTEXT_UNKNOWN, loggingDelegate: ILoggingDelegate = TurboTaxUniversalApp.getInstance().loggingDelegate.get()) {
        // Both sides are lowercased with the default locale, so the match ignores case. Branches
        // are tried in order and each reads its string resource, and a name matching none returns
        // at once with no event, log or launch.
        val externalApp : ExternalApplication
        when (applicationName.toLowerCase(Locale.getDefault())) {
            activity.getString(R.string.ttu).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.TTU
            activity.getString(R.string.credit_karma).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.CREDIT_KARMA
            activity.getString(com.intuit.fullservice.R.string.mint).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.MINT
            activity.getString(R.string.tax_caster).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.TAX_CASTER
            activity.getString(R.string.its_deductible).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.ITS_DEDUCTIBLE
            activity.getString(R.string.qbse).toLowerCase(Locale.getDefault()) -> externalApp = ExternalApplication.QBSE
            else -> return
        }

        // The event carries the enum's analyticsName, while the log keeps applicationName exactly
        // as the caller passed it, so the two may differ, for example in case.
        eventPublisher.publishGenericEvent(EXTERNAL_APP_LAUNCH, mapOf(Pair("screen",externalApp.analyticsName)))
        loggingDelegate.log(LogLevelType.info, "Launch app", mapOf(
                Pair(APP_NAME_KEY, applicationName),
                Pair(LOG_CONTEXT_KEY, logContext)))
        // Branch order matters: ITS_DEDUCTIBLE always goes to its web URL. MINT goes to the web
        // only when the device reports the CHROMEBOOK_PREFFIX feature, and otherwise reaches the
        // else branch. TTU always opens the store page without trying an installed app.
        when {
            externalApp === ExternalApplication.ITS_DEDUCTIBLE -> {
                // FLAG_ACTIVITY_NEW_TASK starts the viewing activity in a new task.
                val webIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(ITS_DEDUCTIBLE_WEB_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(webIntent)
            }
            externalApp === ExternalApplication.MINT && activity.packageManager.hasSystemFeature(CHROMEBOOK_PREFFIX) -> {
                val webIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(MINT_WEB_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(webIntent)
            }
            externalApp === ExternalApplication.TTU -> fireIntentFilter(externalApp, activity)
            else -> {
                val intent = externalApp.getIntentToApplication(activity)
                // When getIntentToApplication gives null, the user is sent to the store page
                // instead.
                if (intent === null) {
                    fireIntentFilter(externalApp, activity)
                } else {
                    activity.startActivity(intent)
                }
            }
        }
    }

    /***
     * Opens the application's Play Store page without publishing an analytics event or logging.
     * Falls back to the browser when no store app can handle it.
     */
    @JvmStatic
    fun fireIntentFilter(application: ExternalApplication, activity: Activity) {
        // Only ActivityNotFoundException triggers the browser fallback; an exception from the
        // browser launch itself propagates to the caller.
        try {
            application.launchPlayStoreApp(activity)
        } catch (anfe: ActivityNotFoundException) {
            application.launchPlayStoreBrowser(activity)
        }
    }


}
