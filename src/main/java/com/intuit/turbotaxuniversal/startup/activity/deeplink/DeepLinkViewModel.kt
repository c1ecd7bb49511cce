/*
 * Connects the activity layer to the deep link handler. It re-publishes the handler's three launch
 * flows, forwards both handleDeepLink calls, logs receipt events and checks whether an intent is
 * an account recovery link.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class DeepLinkViewModel @Inject constructor(
    val authRepository: AuthRepositoryInterface,
    val configuration: IusConfigInterface,
    val loggingDelegate: ILoggingDelegate,
    private val deepLinkUriHandler: DeepLinkUriHandlerInterface,
) : ViewModel() {

    /**
     * These are the handler's own flow instances, typed read-only, so values the handler sets
     * appear here directly.
     */
    val launchDeveloperOptionsFlow: StateFlow<Boolean> = deepLinkUriHandler.launchDeveloperOptionsFlow
    val launchAccountRecoveryFlow: StateFlow<Boolean> = deepLinkUriHandler.launchAccountRecoveryFlow
    val launchStartupActivityFlow: StateFlow<Boolean> = deepLinkUriHandler.launchStartupActivityFlow

    /**
     * Logs two info events per call: a fixed auth web-to-app event without the identifier, then a
     * receipt event carrying it.
     */
    fun logEvent(identifier: String) {

        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_AUTH_WEB_TO_APP,
            mapOf("action_description" to "Deeplink received"))

        loggingDelegate.log(LogLevelType.info, LOG_EVENT_DEEPLINK_RECEIVED, mapOf("id" to identifier))
    }

    /**
     * True only for an ACTION_VIEW intent whose Uri has the configured IUS scheme and host. Query
     * parameters are ignored here, while the handler would send such a link through its query
     * executors instead.
     */
    fun hasAccountRecovery(action : String?, data: Uri?): Boolean {
        return (action == Intent.ACTION_VIEW
                && data != null
                && data.scheme == configuration.scheme
                && data.host == configuration.host)
    }

    fun handleDeepLink() {
        deepLinkUriHandler.handleDeepLink()
    }

    fun handleDeeplinkFromUri(uri: Uri?) {
        deepLinkUriHandler.handleDeepLink(uri)
    }

    companion object {
        private const val LOG_EVENT_AUTH_WEB_TO_APP = "auth_web_to_app"

        private const val LOG_EVENT_DEEPLINK_RECEIVED = "deepLink_received"
    }
}
