/*
 * Turns redirect events from the web view manager into requests on a shared flow that the screen
 * collects, so the handler itself shows nothing and starts no activity. The init block subscribes
 * to the manager's event flow, and handleRedirect routes each redirect by its type to a small
 * handler method. Those methods read query parameters from the redirect url and end in one of a
 * few emit helpers, a log call, or nothing. Every emit runs in its own coroutine on the held
 * scope, so calls never block the collecting coroutine.
 */
package com.intuit.turbotaxuniversal.tax.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.toLoggableUrl
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.RedirectType
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WebViewUrlRedirectHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val webViewManagerEvents: WebViewManagerEventInterface,
    private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
) : WebViewRequestHandlerInterface {

    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so a failing emit
     * coroutine does not cancel the scope or the event subscription. Because the scope is
     * multi-threaded, separate emits are not held to the order of the calls that started them.
     */
    @Inject
    constructor(
        context: Context,
        webViewManagerEvents: WebViewManagerEventInterface,
        appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        context,
        webViewManagerEvents,
        appMonitorAndCrashLogger,
        dashboardStateRepository,
        loggingDelegate
    )

    /**
     * A MutableSharedFlow built with defaults has no replay and no buffer. Each emit suspends
     * until current subscribers take the value, and a value emitted while nobody collects is lost.
     */
    override val onActionRequested: MutableSharedFlow<WebViewRequestAction> = MutableSharedFlow()

    /**
     * Collection starts as soon as the object is built and lasts as long as the scope does.
     */
    init {
        // Listen for redirect events from the WebViewManager
        webViewManagerEvents.onEvent.onEach { event ->
            when (event) {
                is WebViewManagerEvent.OnRedirect -> handleRedirect(event)
                else -> Unit
            }
        }.launchIn(scope)
    }

    /**
     * Dispatches a redirect from the web view to the handler for its type.
     * Each redirect is logged before it is handled.
     *
     * @param redirect is the Redirect pushed to this handler
     */
    private fun handleRedirect(redirect: WebViewManagerEvent.OnRedirect) {
        // The breadcrumb gets the url after toLoggableUrl, while the log event below is given
        // redirect.url as it came in.
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE,
            "WebViewUrlRedirectHandler.handleRedirect( ${redirect.url.toLoggableUrl} )"
        )
        loggingDelegate.log(
            LogLevelType.info,
            "webView_redirect_handled",
            mapOf("url" to redirect.url)
        )

        // Of the custom types, only the name "share" is acted on; any other custom name falls
        // through and does nothing beyond the logging above.
        when (val type = redirect.type) {
            is RedirectType.Custom -> when (type.name) {
                "share" -> redirectToBrowserWithPrompt(redirect.url)
            }

            is RedirectType.Default -> when (type.type) {
                // Beacon redirects are logged above and then dropped.
                DefaultRedirectType.BEACON -> onBeacon(redirect.url)
                DefaultRedirectType.EZ_EXTENSION -> onEZExtension()
                DefaultRedirectType.SIGN_OUT -> onSignOut()
                DefaultRedirectType.APP_STORE_REVIEW -> onAppStoreReview()
                DefaultRedirectType.AMEND -> onAmend()
                DefaultRedirectType.EXTERNAL_LINK -> onExternalLink(redirect.url)
                DefaultRedirectType.FINISH_AND_FILE -> onFinishAndFile(redirect.url)
                DefaultRedirectType.DOWNLOAD_PDF -> onDownloadPdf(redirect.url)
                DefaultRedirectType.DELEGATED_USER -> onDelegatedUser(redirect.url)
                DefaultRedirectType.APP_SETTINGS -> onAppSettings()
                DefaultRedirectType.ADD_STATE -> onAddState()
                DefaultRedirectType.SHAREY -> onSharey()
                DefaultRedirectType.LAUNCH_APP -> onLaunchApp(redirect.url)
                DefaultRedirectType.DOCUMENT_UPLOAD -> onDocumentUpload(redirect.url)
                DefaultRedirectType.RECAPTCHA -> onRecaptcha(redirect.url)
                DefaultRedirectType.SESSION_EVENT -> onSessionEvent(redirect.url)
                DefaultRedirectType.ERROR -> onError(redirect.url)
                // Takes the same path as a custom "share" redirect: a browser request that asks
                // the user first.
                DefaultRedirectType.LAUNCH_WEB_BROWSER -> redirectToBrowserWithPrompt(redirect.url)
            }
        }
    }

    private fun onAmend() {
        showDialog(TTUDialogFragment.TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG)
    }

    /**
     * Builds an intent with no action, only a market details uri for this app's own package name,
     * and passes it on for the collector to start.
     */
    private fun onAppStoreReview() {
        Intent().also { intent ->
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            launchIntent(intent)
        }
    }

    private fun onBeacon(url: String) {
        // no-op
    }

    private fun onSignOut() {
        showDialog(TTUDialogFragment.SIGNOUT_DIALOG)
    }

    private fun onEZExtension() {
        showDialog(TTUDialogFragment.TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG)
    }

    /**
     * The URL parameter value is checked in order. First, any value containing "getPDF" or
     * "PDFViewer" becomes a PDF download, whatever its scheme. Next, a value starting with "http"
     * (which also matches "https") and containing ".pdf" is downloaded. Otherwise a value starting
     * with "http:" or "https:" goes to the browser prompt. Anything else opens the external view
     * activity.
     */
    private fun onExternalLink(url: String) {
        val uri = Uri.parse(url)
        // With no URL parameter at all nothing happens; any present value, even empty, ends in
        // launching the external view activity unless a PDF or browser branch returns.
        uri.getQueryParameter("URL")?.also { parsedExternalLink ->
            val bundle = Bundle()

            if (parsedExternalLink.isNotEmpty()) {

                // Only this first PDF branch writes its own log event; the second one relies on
                // the log inside onDownloadPdf.
                if (parsedExternalLink.contains("getPDF") || parsedExternalLink.contains("PDFViewer")) {
                    onDownloadPdf(parsedExternalLink)
                    loggingDelegate.log(
                        LogLevelType.info,
                        "MYTT_SCREEN_REDIRECT_TTU_PDF",
                        mapOf("url" to parsedExternalLink.toLoggableUrl)
                    )
                    return
                } else if (parsedExternalLink.startsWith("http") && parsedExternalLink.contains(".pdf")) {
                    onDownloadPdf(parsedExternalLink)
                    return
                } else if (parsedExternalLink.startsWith("http:") || parsedExternalLink.startsWith("https:")) {
                    redirectToBrowserWithPrompt(parsedExternalLink)
                    return
                } else {
                    ExternalLinkModel().apply {
                        externalLinkType = ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl
                        this.url = parsedExternalLink
                    }
                    bundle.putString("url", parsedExternalLink)
                }
            } else {
                // When the parameter is present but empty, the activity gets the whole redirect
                // url rather than the parameter value.
                bundle.putString("url", url)
            }

            // The activity reads its target from the "url" extra filled in by one of the two
            // branches above.
            Intent(context, TTUExternalViewActivity::class.java)
                .apply {
                    putExtras(bundle)
                }
                .also(::launchIntent)
        }
    }

    private fun onFinishAndFile(url: String) {
        val uri = Uri.parse(url)
        val actionName = uri.getQueryParameter("action")
        // The action name is matched ignoring case, so "LAUNCHURI" also qualifies. Any other
        // action, or a missing or empty uriparam, does nothing.
        if ("launchUri".equals(actionName, true)) {
            uri.getQueryParameter("uriparam")?.let { externalLink ->
                if (externalLink.isNotEmpty()) {
                    redirectToBrowserWithPrompt(externalLink)
                }
            }
        }
    }

    private fun onDocumentUpload(url: String) {
        val uri = Uri.parse(url)

        // The callback value is sent as the document title. A missing parameter is ignored
        // silently, while an empty one is logged as an error.
        uri.getQueryParameter("callback")?.also { documentTitle ->
            if (documentTitle.isNotEmpty()) {
                scope.launch {
                    onActionRequested.emit(WebViewRequestAction.UploadDocument(documentTitle))
                }
            } else {
                loggingDelegate.log(
                    LogLevelType.error,
                    "TT_LIVE_DOC_UPLOAD_CALLBACK_EMPTY",
                    mapOf("status" to "failure")
                )
            }
        }
    }

    private fun onSessionEvent(url: String) {
        val uri = Uri.parse(url)

        // getQueryParameter already decodes the value once, so URLDecoder applies a second pass.
        // For example, a value that read "Error%3D111" after the first pass becomes "Error=111"
        // and matches.
        uri.getQueryParameter("eventObject")?.also { eventObject ->
            try {
                val decodedEventObj = URLDecoder.decode(eventObject, "UTF-8")

                if (decodedEventObj.contains("Error=111")) {
                    // This only leaves a breadcrumb; no action is emitted for any session event.
                    appMonitorAndCrashLogger.leaveBreadcrumb(
                        AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE,
                        "MojoPlayer.ttServiceError()"
                    )
                }
            } catch (e: Exception) {
                // The broad catch covers the IllegalArgumentException that URLDecoder throws on a
                // malformed percent sequence. The redirect is then only logged as a warning.
                loggingDelegate.log(
                    LogLevelType.warn,
                    "Error while decoding handleSessionEvent redirect",
                    mapOf("url" to url)
                )
            }
        }
    }

    /**
     * The only effect here is one of two log events; any dialog comes from handleError.
     */
    private fun onError(url: String) =
        if (handleError(url)) {
            loggingDelegate.log(
                LogLevelType.error,
                "UNIFIED_SHELL_ON_ERROR_REDIRECT_DIALOG_SHOWN",
                mapOf()
            )
        } else {
            loggingDelegate.log(
                LogLevelType.error,
                "UNIFIED_SHELL_ON_ERROR_REDIRECT_TAKEN_TO_TTU_SCREEN",
                mapOf()
            )
        }

    /**
     * Shows a dialog for the error numbers 401 and 500; returns whether a dialog was shown.
     */
    private fun handleError(url: String): Boolean = try {
        // The whole url is decoded before parsing, so an errorNo that is itself percent-encoded
        // inside the url can still be read.
        val urlString = URLDecoder.decode(url, "UTF-8")
        val uri = Uri.parse(urlString)

        uri.getQueryParameter("errorNo")?.takeIf { it.isNotEmpty() }?.let { parsedErrorNo ->
            when {
                // The match looks for a substring, so "401" is tested before "500". A value such
                // as "401500" therefore shows the access dialog, and "1401" also matches.
                parsedErrorNo.contains("401") -> {
                    showDialog(TTUDialogFragment.ACCESS_ERROR)
                    true
                }

                parsedErrorNo.contains("500") -> {
                    loggingDelegate.log(
                        LogLevelType.warn,
                        "Server_Error dialog shown",
                        mapOf("url" to url)
                    )
                    showDialog(TTUDialogFragment.SERVER_ERROR)
                    true
                }

                else -> false
            }
        } == true
    } catch (e: UnsupportedEncodingException) {
        false
    }

    private fun onLaunchApp(url: String) {
        // Only a missing name parameter stops the request; an empty name is still emitted.
        Uri.parse(url).getQueryParameter("name")?.let { appName ->
            scope.launch {
                onActionRequested.emit(WebViewRequestAction.LaunchApp(appName))
            }
        }
    }

    private fun onRecaptcha(url: String) {
        scope.launch {
            // The whole redirect url, not a single parameter, goes into the audio request.
            onActionRequested.emit(WebViewRequestAction.PlayAudio(url))
        }
    }

    private fun onAddState() {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.SrsPreview)
        }
    }

    private fun onAppSettings() {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.ShowAppSettings)
        }
    }

    private fun onSharey() {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.LaunchSharey)
        }
    }

    private fun onDelegatedUser(url: String) {
        // The dashboard refresh is started before the same preview request that ADD_STATE emits.
        dashboardStateRepository.refresh()

        loggingDelegate.log(
            LogLevelType.info,
            "UNIFIED_SHELL_DELEGATED_USER_REDIRECT",
            mapOf("url" to url)
        )

        scope.launch {
            onActionRequested.emit(WebViewRequestAction.SrsPreview)
        }
    }

    private fun onDownloadPdf(url: String) {
        // The url is left out of this log event; callers that need it logged do so themselves.
        loggingDelegate.log(
            LogLevelType.info,
            "UNIFIED_SHELL_REDIRECT_PDF",
            emptyMap()
        )

        scope.launch {
            onActionRequested.emit(
                WebViewRequestAction.DownloadPdf(
                    url
                )
            )
        }
    }

    /**
     * Every dialog id comes from TTUDialogFragment constants, and the collector is the one that
     * shows the dialog.
     */
    private fun showDialog(id: Int) {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.ShowDialog(id))
        }
    }

    private fun launchIntent(intent: Intent) {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.LaunchIntent(intent))
        }
    }

    /**
     * All browser redirects from this handler set promptUser to true.
     */
    private fun redirectToBrowserWithPrompt(url: String) {
        scope.launch {
            onActionRequested.emit(
                WebViewRequestAction.RedirectToBrowser(
                    url = url,
                    promptUser = true
                )
            )
        }
    }
}
