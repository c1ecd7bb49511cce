/*
 * Stateless helpers for the app shell: network and device checks, opening URLs in an external
 * browser or email app, picking the identity environment from the production flag, building the
 * sign-out loading view, comparing app versions, and formatting values for logs. The browser and
 * email paths share one log event name. Each logs at info after starting the activity and at error
 * when the launch throws. Redirect methods take the app instance's logging delegate by default, so
 * the application object must already exist when they are called without one.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.common.GoogleApiAvailability
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityEnvironment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.TTUTextView
import com.intuit.turbotax.platform.common.extension.IntentBuilder
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.extension.showAlert
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.config.Configuration
import kotlin.jvm.JvmStatic

object TTUGeneralUtil {

    /**
     * Check whether network connection is available or not
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // A null active network means there is no default network, which counts as disconnected; a
        // network that exists but is still connecting also yields false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    private const val LOG_EVENT_PRODUCT_LAUNCH_BROWSER = "product_launch_external_browser"
    private const val TURBOTAX_HOST = "taxapp.example"

    /**
     * Redirect to external browser without asking for permissions
     */
    @JvmStatic
    @JvmOverloads
    fun redirectToBrowserWithoutConfirmation(activity: Activity, url: String, loggingDelegate: ILoggingDelegate = TurboTaxUniversalApp.getInstance().loggingDelegate.get()) {
        // Any exception from building or starting the intent is caught and logged at error level
        // with the url. It is not rethrown, so the caller never sees a failed launch.
        try {
            val browserIntent = IntentBuilder.openInBrowser(
                context = activity,
                uri = Uri.parse(url),
                host = TURBOTAX_HOST
            )
            activity.startActivity(browserIntent)
            // The info entry is written only after startActivity returns, so its presence means
            // the launch did not throw.
            val logParams = mapOf("url" to url)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_PRODUCT_LAUNCH_BROWSER, logParams)
        } catch (e: Exception) {
            val logParams = mapOf("url" to url)
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_PRODUCT_LAUNCH_BROWSER, logParams)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun redirectToBrowser(
        activity: Activity,
        url: String,
        loggingDelegate: ILoggingDelegate = TurboTaxUniversalApp.getInstance().loggingDelegate.get()
    ) {
        // Nothing opens until the user accepts the dialog; this call returns as soon as the dialog
        // is requested.
        alertBeforeRedirectToBrowser(activity, url, loggingDelegate)
    }

    private fun alertBeforeRedirectToBrowser(
        activity: Activity,
        url: String,
        loggingDelegate: ILoggingDelegate
    ) {
        // This dialog goes through the platform Alert extension, while the email path builds an
        // AlertDialog directly.
        val alert = com.intuit.turbotax.platform.common.extension.Alert.DialogAlert(
            title = R.string.open_in_browser_permission_title,
            message = R.string.open_in_browser_permission_message,
            positiveButtonText = com.intuit.fullservice.R.string.OK,
            positiveListener = {
                try {
                    val browserIntent = IntentBuilder.openInBrowser(
                        context = activity,
                        uri = Uri.parse(url),
                        host = TURBOTAX_HOST
                    )
                    activity.startActivity(browserIntent)
                    // Unlike the unconfirmed path, these entries carry no url: success logs an
                    // empty map, and failure logs only the exception message.
                    loggingDelegate.log(LogLevelType.info, LOG_EVENT_PRODUCT_LAUNCH_BROWSER, emptyMap())
                } catch (e: android.content.ActivityNotFoundException) {
                    loggingDelegate.log(
                        LogLevelType.error,
                        LOG_EVENT_PRODUCT_LAUNCH_BROWSER,
                        mapOf("errorMessage" to e.message)
                    )
                }
            },
            negativeListener = {
                loggingDelegate.log(LogLevelType.debug, "Cancel the redirect", emptyMap())
            }
        )
        activity.showAlert(alert)
    }

    /**
     * Redirect to external email app
     */
    @JvmStatic
    @JvmOverloads
    fun redirectToEmail(
        activity: Activity,
        url: String?,
        loggingDelegate: ILoggingDelegate = TurboTaxUniversalApp.getInstance().loggingDelegate.get()
    ) {
        loggingDelegate.log(LogLevelType.debug, "Redirecting to email", emptyMap())
        // A null url shows no UI at all and only leaves a debug entry.
        if (url != null) {
            alertBeforeRedirectToEmail(activity, url, loggingDelegate)
        } else {
            loggingDelegate.log(
                LogLevelType.debug,
                "No activity context / redirect url available to handle this url request",
                emptyMap()
            )
        }
    }

    private fun alertBeforeRedirectToEmail(
        activity: Activity,
        url: String,
        loggingDelegate: ILoggingDelegate
    ) {
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setTitle(R.string.open_in_email_permission_title)
        alertBuilder.setMessage(R.string.open_in_email_permission_message)
        alertBuilder.setPositiveButton(com.intuit.fullservice.R.string.OK) { _, _ ->
            try {
                activity.startActivity(IntentBuilder.openWithEmail(url))
                // Email launches are logged under the same event name as browser launches, so the
                // event name alone does not tell them apart.
                loggingDelegate.log(LogLevelType.info, LOG_EVENT_PRODUCT_LAUNCH_BROWSER, emptyMap())
            } catch (e: android.content.ActivityNotFoundException) {
                // The fallback dialog is shown before the error is logged, so the user learns why
                // nothing opened.
                alertNoEmailAppAvailable(activity)
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_EVENT_PRODUCT_LAUNCH_BROWSER,
                    mapOf("errorMessage" to e.message)
                )
            }
        }
        // With a null listener, Cancel only dismisses the dialog.
        alertBuilder.setNegativeButton(com.intuit.shfab.R.string.cancel, null)
        alertBuilder.setCancelable(true)
        val alert = alertBuilder.create()
        // A finishing activity's window is being torn down, so the dialog is skipped silently
        // rather than shown on it.
        if (!activity.isFinishing) {
            alert.show()
        }
    }

    private fun alertNoEmailAppAvailable(activityContext: Activity) {
        val noEmailAlertBuilder = AlertDialog.Builder(activityContext)
        noEmailAlertBuilder.setTitle(R.string.no_email_app_title)
        noEmailAlertBuilder.setMessage(R.string.no_email_app_message)

        // The single button is registered as the negative one with OK text and only dismisses the
        // dialog.
        noEmailAlertBuilder.setNegativeButton(com.intuit.fullservice.R.string.OK, null)
        noEmailAlertBuilder.setCancelable(true)
        val noEmailDialog = noEmailAlertBuilder.create()
        if (!activityContext.isFinishing) {
            noEmailDialog.show()
        }
    }

    @Throws(SecurityException::class)
    /**
     * Whether the device can place phone calls.
     */
    @JvmStatic
    fun hasTelephonyService(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    @JvmStatic
    fun getGooglePlayServicesStatus(context: Context): Int {
        // Returns a ConnectionResult code, which is SUCCESS when Play services are usable; callers
        // compare it against those constants.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }

    @JvmStatic
    val isEmulator: Boolean
        get() {
            // A device counts as an emulator only when Build.BOARD is exactly "unknown"; any other
            // board value counts as hardware. The value is recomputed and logged on every read.
            val emulator = TextUtils.equals(Build.BOARD, "unknown")
            Log.d(
                TAG(),
                "DEVICETYPE Hardware is :: " + if (emulator) " Emulator" else "Device (" + Build.BOARD + ")"
            )
            return emulator
        }

    fun networkType(context: Context): String {
        val builder = StringBuilder()
        // The codes 0, 1 and 2 become none, wifi and mobile, and any other code becomes unknown.
        // For example, Wi-Fi gives "wifi speedMbps=" followed by the reported speed.
        when (TTUNetworkUtil.getNetworkType(context)) {
            0 -> builder.append("none")
            1 -> {
                builder.append("wifi")
                builder.append(" speedMbps=${TTUNetworkUtil.getWifiSpeed(context)}")
            }

            2 -> {
                builder.append("mobile")
                builder.append(" subType=${TTUNetworkUtil.getMobileNetworkType(context)}")
            }

            else -> builder.append("unknown")
        }
        return builder.toString()
    }

    /**
     * Returns true if the device is a tablet
     */
    @JvmStatic
    val isTabletDevice: Boolean
        get() {
            val context = TurboTaxUniversalApp.getInstance().getApplicationContext()
            // A smallest width of 600dp or more counts as a tablet, so 411 gives false and 800
            // gives true. Using the smallest width keeps the answer the same in both orientations.
            return context.resources.configuration.smallestScreenWidthDp >= 600
        }

    // Identity Environment
    fun getIdentityEnvironment(): IdentityEnvironment =
        if (Configuration.app.isProductionConfiguration)
            /**
             * Every configuration not flagged as production falls through to the debug
             * environment.
             */
            IdentityEnvironment.ProductionTax
        else
            getDebugIdentityEnvironment()

    /**
     * This makes the same choice as the no-argument overload, but reads the flag from the supplied
     * config instead of the global Configuration.app.
     */
    fun getIdentityEnvironment(config: AppConfigInterface): IdentityEnvironment =
        if (config.isProductionConfiguration)
            IdentityEnvironment.ProductionTax
        else
            getDebugIdentityEnvironment()

    /**
     * Both overloads route here, so changing this value changes the non-production environment for
     * every caller.
     */
    private fun getDebugIdentityEnvironment(): IdentityEnvironment =
        IdentityEnvironment.EndToEnd

    fun getSigningOutView(context: Context, isEndSessionOnly: Boolean): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent, so the root's layout params are dropped and
        // the caller must attach the view.
        val signOutScreen = inflater.inflate(R.layout.ttu_loading_screen, null)
        val signOutMsgTextView =
            signOutScreen.findViewById<TTUTextView>(R.id.creatingSecure)
        if (isEndSessionOnly) {
            signOutMsgTextView.setText(R.string.taking_you_to_tax_home)
        } else {
            signOutMsgTextView.setText(R.string.signout_loading_message)
        }
        signOutMsgTextView.setTypeface(FontLibrary.getTypeface(context, 10008))
        return signOutScreen
    }

    /**
     * Whether this app's version is at least the minimum version (dotted numbers, e.g. "7.1.0") the server asks for;
     * without a minimum, or with a version that cannot be read, it is.
     */
    @JvmStatic
    fun isCurrentAppVersionSupported(minAppVersion: String?, context: Context): Boolean {
        // A null or blank minimum means there is no requirement.
        if (minAppVersion.isNullOrBlank()) {
            return true
        }
        // A missing package or a null versionName also counts as supported.
        val currentVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return true
        // Parts that are not numbers count as 0. For example, "7.1-beta" becomes [7, 0].
        val current = currentVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val minimum = minAppVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Missing trailing parts are padded with 0, so "7.1" equals "7.1.0". The first differing
        // part decides numerically: current 7.2 against minimum 7.10 compares 2 with 10 and
        // returns false.
        for (i in 0 until maxOf(current.size, minimum.size)) {
            val part = current.getOrElse(i) { 0 }
            val minimumPart = minimum.getOrElse(i) { 0 }
            if (part != minimumPart) {
                return part > minimumPart
            }
        }
        // When all parts are equal, the version meets the minimum.
        return true
    }

    /**
     * Use to check os supported api
     */
    @JvmStatic
    fun isApiSupportedByDevice(targetApi: Int): Boolean {
        // Returns true when the device API level is at or above targetApi, so an equal level
        // passes.
        return (Build.VERSION.SDK_INT.compareTo(targetApi) >= 0)
    }

    /**
     * Use to return simple instant name with placement of object
     */
    @JvmStatic
    fun getSimpleInstanceName(obj: Any?): String {
        if (obj == null) {
            return "NULL"
        }
        // The default toString gives ClassName@hex, and everything after the first @ is kept. If
        // an overridden toString has no @, the whole string is used. For example, "com.a.Foo@1a2b"
        // becomes "Foo@1a2b".
        val entireClassName = obj.toString()
        val pos = entireClassName.indexOf("@")
        val hashCode = if (pos != -1) entireClassName.substring(pos + 1) else entireClassName
        return "${obj.javaClass.simpleName}@$hashCode"
    }

    @JvmStatic
    fun getLoggableUrl(url: String): String {
        var loggableUrl = ""
        // Empty input returns an empty string without parsing.
        if (url.isNotEmpty()) {
            val uri: Uri = Uri.parse(url) // only scheme and host are kept, path and query are left out
            loggableUrl = "${uri.scheme}://${uri.host}"
        }
        return loggableUrl
    }
}
