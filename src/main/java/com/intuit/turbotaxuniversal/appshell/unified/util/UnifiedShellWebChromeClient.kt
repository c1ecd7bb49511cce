/*
 * Handles file-chooser requests and popup windows for a WebView hosted by a weakly held Activity.
 * A file chooser request stores the page's callback and starts a GET_CONTENT chooser; the host
 * later answers it through onFileSelected. onCreateWindow builds a child WebView, adds it to the
 * opener and tracks it with the hydrated and validPopupWebview flags. Its client keeps CK_DOMAIN
 * URLs, first sending them through a hydration call on the authorization client, and tears the
 * popup down for other hosts until a CK_DOMAIN URL has been seen. cleanUpWebview and the
 * WebViewClientListener callbacks tie that teardown to the host.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.handshake.RetrieveWebSessionHydrationUrlCompletionHandler
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.sessionmanager.WebUtils
import com.intuit.turbotaxuniversal.appshell.unified.listener.WebViewClientListener
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger

import java.lang.ref.WeakReference
import java.net.URL

/**
 * The activity is held weakly so this client does not keep it alive, and each use goes through
 * activity.get(). mimeTypes and allowMutlipleUpload only add extras to the chooser intent.
 */
class UnifiedShellWebChromeClient(private val activity: WeakReference<Activity>,
                                  private val webViewClientListener: WebViewClientListener,
                                  private val allowMutlipleUpload: Boolean = false,
                                  private val mimeTypes: Array<String?>? = null) : WebChromeClient() {
    companion object {
        /**
         * The host must route an activity result with this request code back to onFileSelected,
         * since the chooser is started with it.
         */
        const val REQUEST_CODE_ATTACH_FILE: Int = 10
    }

    private var parentWebView: WebView? = null
    private var popupWebView: WebView? = null
    /**
     * Set by onShowFileChooser and read by onFileSelected; it holds the last non-null callback the
     * page supplied.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val CK_BASE_URL: String = "creditkarma"
    private val CK_DOMAIN: String = "$CK_BASE_URL.com"
    private val TAG = "UnifiedShellWebChromeClient"


    /**
     * Passing null reports a cancelled pick to the page. Nothing happens if no chooser has been
     * shown yet.
     */
    fun onFileSelected(uris: Array<Uri>?) {
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(uris)
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // A null callback leaves any earlier one in place, so a later onFileSelected would answer
        // that earlier request.
        if (filePathCallback != null) {
            this.filePathCallback = filePathCallback
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type opens the chooser to every file type. When mimeTypes is given,
        // EXTRA_MIME_TYPES narrows it, for example to only image/png and application/pdf.
        intent.type = "*/*"
        if (mimeTypes != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        if(allowMutlipleUpload) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        activity.get()?.startActivityForResult(Intent.createChooser(intent, activity.get()?.getString(R.string.file_selector_title)),
                REQUEST_CODE_ATTACH_FILE)

        // Returning true tells the WebView this client handles the request, so the page waits for
        // its callback through onFileSelected.
        return true
    }

    /**
     * hydrated becomes true only after a successful hydration, so later CK_DOMAIN navigations in
     * the same popup load directly. validPopupWebview records that a CK_DOMAIN URL has been seen,
     * after which other hosts may load.
     */
    private var hydrated: Boolean = false
    private var validPopupWebview = false
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMessage: Message?): Boolean {

        // The state for each popup is reset here. Only the latest popup is tracked, so an earlier
        // popup is cleaned up before a second one is opened.
        if (popupWebView != null) {
            cleanUpWebview()
        }
        popupWebView = WebView(activity.get())
        hydrated = false
        validPopupWebview = false

        if (popupWebView != null) {
            // parentWebView is kept so cleanUpWebview can remove the popup from the view it was
            // added to.
            parentWebView = view

            val settings = popupWebView!!.settings
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.setDomStorageEnabled(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportMultipleWindows(true)
            settings.setSupportZoom(true)

            popupWebView!!.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    Logger.i(Logger.Type.ALL, TAG, "popupWebView, action=closeWindow")
                    // A window.close() from the popup's page ends here: the popup is detached and
                    // destroyed before the host is told.
                    cleanUpWebview()
                    webViewClientListener.onCloseWebViewWindow()
                    super.onCloseWindow(window)
                }
            }
            if (view != null) {
                view.addView(popupWebView)
            }
            if (resultMessage != null) {
                (resultMessage.obj as WebView.WebViewTransport).webView = popupWebView
                resultMessage.sendToTarget()
            }

            // Credit Karma URLs stay in the popup; any other URL closes it unless a Credit Karma page was already loaded
            popupWebView!!.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return if (isCreditKarmaUrl(url)) {
                        validPopupWebview = true

                        setSmartMoneyCookie()

                        if (hydrated) {
                            Logger.i(Logger.Type.ALL, TAG, "popupWebView, action=loadWhitelistedUrl, url=$url")
                            false
                        } else {
                            Logger.i(Logger.Type.ALL, TAG, "popupWebView, action=hydrateAndLoadWhitelistedUrl, url=$url")
                            hydrateAndLoadPage(view, url)
                            webViewClientListener.onOpenNewWebViewWindow(view)
                            true
                        }
                    } else {
                        // Before any CK_DOMAIN URL has been seen, a URL on another host closes the
                        // popup. Once one has been seen, other hosts load in place.
                        if (!validPopupWebview) {
                            Logger.i(Logger.Type.ALL, TAG, "popupWebView, action=closeWebViewForNonWhitelistedUrl, url=$url")

                            cleanUpWebview()
                            webViewClientListener.onCloseWebViewWindow()
                        } else {
                            Logger.i(Logger.Type.ALL, TAG, "popupWebView, action=loadNonWhitelistedUrl, url=$url")
                        }
                        false
                    }
                }
            }

        }

        return true
    }

    private fun isCreditKarmaUrl(url: String): Boolean {
        // A URL with no host counts as not matching. The comparison ignores case and needs a dot
        // before the domain, so a host such as notCK_DOMAIN does not match.
        val host = Uri.parse(url).host ?: return false
        return host.equals(CK_DOMAIN, true) || host.endsWith(".$CK_DOMAIN", true)
    }

    private fun cleanUpWebview() {
        // The popup is removed from its parent before it is destroyed. It is then set to null so
        // the next onCreateWindow does not clean it up again.
        if (parentWebView != null) {
            parentWebView!!.removeView(popupWebView)
        }
        if (popupWebView != null) {
            popupWebView!!.destroy()
        }
        popupWebView = null
        Logger.i(Logger.Type.ALL, TAG, "cleanUpPopupWebView")
    }

    private fun setSmartMoneyCookie() {
        // The cookie is set only outside the production configuration, and again on every
        // CK_DOMAIN navigation.
        if (!Configuration.app.isProductionConfiguration) {
            WebUtils.setCookie("ck-env=testenv;secure", ".creditkarma.com")
        }
    }

    private fun hydrateAndLoadPage(view: WebView, targetUrl: String) {
        // element starts as the requested URL so that the failure paths still load the page, just
        // without hydration.
        var element: String = targetUrl

        val authorizationClient: AuthorizationClient? = TurboTaxUniversalApp.getInstance().defaultAuthorizationClient
        if (authorizationClient != null) {
            try {
                // The URL constructor throws for a malformed string. That, and any other
                // synchronous failure, falls to the catch, which loads the original URL.
                authorizationClient.retrieveWebSessionHydrationUrlAsync(URL(targetUrl), "", null, object : RetrieveWebSessionHydrationUrlCompletionHandler() {
                    override fun retrieveCompleted(url: URL) {
                        Logger.i(Logger.Type.ALL, TAG, "method=hydrateAndLoadPage, hydrationStatus=success, page=${url}")
                        // The hydration URL replaces the target, and hydrated is set before
                        // loading. The CK_DOMAIN navigations that follow therefore pass straight
                        // through shouldOverrideUrlLoading.
                        element = url.toString()
                        hydrated = true
                        InstrumentationCallbacks.loadUrlCalled(view)
                        view.loadUrl(element)
                    }

                    // A failure leaves hydrated false, so the next CK_DOMAIN navigation tries
                    // hydration again.
                    override fun retrieveFailed(exception: Exception) {
                        Logger.e(Logger.Type.ALL, TAG, "method=hydrateAndLoadPage, hydrationStatus=failed, moreData=$exception, page=$element")
                        InstrumentationCallbacks.loadUrlCalled(view)
                        view.loadUrl(element)
                    }
                })
            } catch (e: Exception) {
                Logger.e(Logger.Type.ALL, TAG, "method=hydrateAndLoadPage, hydrationStatus=exception, moreData=$e, page=$element")
                InstrumentationCallbacks.loadUrlCalled(view)
                view.loadUrl(element)
            }
        }
    }
}
