/*
 * Opens an external identity provider's sign-in page in a Custom Tab, and can connect to a
 * browser's Custom Tabs service beforehand so the page can be warmed up and prefetched.
 * warmUpChromeTab binds to the browser package that getCustomTabsHandlingBrowserPackage picks;
 * once connected it stores the client, and the lazy session is built from that client.
 * signInWithExternalProvider first runs client activation if it is required, which re-enters the
 * method on completion, and then launches the URL with the session. Launch and activation failures
 * both go to the client's failure callback, and unbindCustomTabsService clears both connection
 * fields so warm-up can run again.
 */
package com.intuit.spc.authorization.resource

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentActivity

import com.intuit.identity.Logger
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClientAsync
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction

internal class ExternalIdentitySSOResource(
    private val externalIdentitySSOClient: IExternalIdentitySSOClient,
    private val authorizationClientActivityInteraction: AuthorizationClientActivityInteraction,
    private val activity: FragmentActivity
) {
    /**
     * Supplies the sign-in URL and an optional session callback, and receives every initialization
     * failure from activation or launch.
     */
    interface IExternalIdentitySSOClient {
        fun getExternalIdentitySignInUrl(): String?

        fun getCustomTabsCallback(): CustomTabsCallback? = null

        fun onExternalIdentitySSOInitializationFailure(exception: Exception)
    }

    var chromeTabsConnection: CustomTabsServiceConnection? = null
    var chromeTabClient: CustomTabsClient? = null
    /**
     * Computed only once: if it is first read while chromeTabClient is still null, it stays null
     * for this instance and later launches go without a session.
     */
    private val customTabsSession: CustomTabsSession? by lazy { chromeTabClient?.newSession(externalIdentitySSOClient.getCustomTabsCallback()) }

    fun warmUpChromeTab() {
        if (chromeTabClient != null || chromeTabsConnection != null) {
            // CustomTabsClient is already connected, or bound and waiting for the connection.
            return
        }

        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                chromeTabClient = client

                chromeTabClient?.let {
                    // The boolean result is only logged, and a failed warm-up does not stop the
                    // prefetch below.
                    val warmup = it.warmup(0)
                    Logger.getInstance().logDebug("warmup is ${if (warmup) "successful" else "unsuccessful"}")
                }

                val authorizationClient = authorizationClientActivityInteraction.authorizationClient
                // Usually the first read of the lazy session, so it is built from the client just
                // stored; the URL is prefetched only when no activation is pending.
                customTabsSession?.let {
                    if (!authorizationClient.isActivationRequiredInternal()) {
                        it.mayLaunchUrl(Uri.parse(externalIdentitySSOClient.getExternalIdentitySignInUrl()), null, null)
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Do nothing
            }
        }
        // Stored before binding so that a repeat call while the bind is pending returns early at
        // the guard; it is reset below if binding fails.
        chromeTabsConnection = connection

        // With no suitable browser package the bind result is false, which leaves the connection
        // cleared.
        val bindCustomTabsService = getCustomTabsHandlingBrowserPackage(activity)?.let {
            CustomTabsClient.bindCustomTabsService(activity, it, connection)
        } ?: run {
            false
        }

        Logger.getInstance().logDebug("bindCustomTabsService is ${if (bindCustomTabsService) "successful" else "unsuccessful"}")
        if (!bindCustomTabsService) {
            chromeTabsConnection = null
        }
    }

    /**
     * Safe to call without a prior bind, because it then only nulls the fields.
     */
    fun unbindCustomTabsService() {
        chromeTabsConnection?.let {
            activity.unbindService(it)
        }

        chromeTabClient = null
        chromeTabsConnection = null
    }

    fun signInWithExternalProvider() {
        val authorizationClient = authorizationClientActivityInteraction.authorizationClient
        val logTag = javaClass.simpleName
        // The `as` cast throws ClassCastException if the client is not an
        // AuthorizationClientInternal.
        CommonUtil.validateAuthorizationClientType(authorizationClient as AuthorizationClientInternal, logTag)
        // Activation calls this method again on completion, so this check runs a second time
        // before any launch.
        if (authorizationClient.isActivationRequiredInternal()) {
            activateClientForSignInWithExternalProviderAsync()
            return
        }

        authorizationClientActivityInteraction.dismissKeyboard()

        try {
            val builder = CustomTabsIntent.Builder(customTabsSession).build()
            // The assignment replaces whatever flags the builder set, and the two addFlags calls
            // then add to it, so the tab stays out of the activity history.
            builder.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            builder.launchUrl(activity, Uri.parse(externalIdentitySSOClient.getExternalIdentitySignInUrl()))
        } catch (e: ActivityNotFoundException) {
            Logger.getInstance().logError(e.localizedMessage)
            externalIdentitySSOClient.onExternalIdentitySSOInitializationFailure(e)
        }
    }

    /**
     * Prefers the package that CustomTabsClient reports; otherwise it takes the first http VIEW
     * handler whose package also resolves the Custom Tabs service action, and returns null if none
     * does.
     */
    private fun getCustomTabsHandlingBrowserPackage(context: Context): String? {
        var packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName != null) {
            return packageName
        }

        val sampleAppUri = Uri.parse("http://www.example.com")
        val browserIntent = Intent(Intent.ACTION_VIEW, sampleAppUri)
        val packageManager = context.packageManager
        // API 33 and later use the ResolveInfoFlags overload, and older releases use the int-flag
        // form.
        val viewIntentHandlers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(
                browserIntent, PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(browserIntent, 0)
        }

        for (info in viewIntentHandlers) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.`package` = info.activityInfo.packageName

            val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.resolveService(serviceIntent, 0)
            }

            if (resolveInfo != null) {
                packageName = info.activityInfo.packageName
                break
            }
        }
        return packageName
    }

    private fun activateClientForSignInWithExternalProviderAsync() {
        // On failure the error is logged and reported through onExternalIdentitySSOInitializationFailure.
        authorizationClientActivityInteraction.authorizationClient.httpClientInternal.activateClientAsync(
            onComplete = {
                signInWithExternalProvider()
            },
            onFailure = {
                Logger.getInstance().logError(it.localizedMessage)
                externalIdentitySSOClient.onExternalIdentitySSOInitializationFailure(it)
            }
        )
    }
}
