/*
 * Hosts pop-up windows and file choosers for a WebView whose Activity is held only weakly, so
 * every step first checks that the Activity still exists. A pop-up request gets a full-screen
 * Dialog holding a new WebView with JavaScript on, which is handed back to WebView through the
 * transport message. That child WebView closes its dialog when the page closes the window, when a
 * page in pagesToDismiss starts loading, or when a URL's scheme contains FB_MESSENGER; that last
 * case is passed to launchFacebookMessenger. A file-chooser request stores the callback and starts
 * a content chooser, and the Activity must later pass the picked URIs to onFileSelected.
 */
package com.intuit.fullservice.utils.platform

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.R
import com.intuit.fullservice.logging.FacebookMessengerLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.logging.log
import java.lang.ref.WeakReference
import javax.inject.Inject

class UnifiedShellWebChromeClient(private val activity: WeakReference<Activity>) : WebChromeClient() {
    companion object {
        /**
         * The host Activity must check for this request code in its result handling before it
         * forwards the URIs to onFileSelected.
         */
        const val REQUEST_CODE_ATTACH_FILE = 10
        internal const val FB_MESSENGER = "fb-messenger"
    }

    /**
     * Holds the callback from the latest onShowFileChooser call until a later non-null callback
     * replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Must be injected before launchFacebookMessenger can fail, because its catch block logs
     * through this lateinit property.
     */
    @Inject
    lateinit var sandbox: ISandbox

    // Pages that close the pop-up dialog as soon as they start loading
    val pagesToDismiss = listOf("https://product.company.example/")

    // Pop-up windows are shown in a full-screen dialog hosting a new WebView
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // If the Activity has been collected, let yields null and the elvis branch hands the
        // request to the default handling.
        return activity.get()?.let { activityLet ->
            val newWebView = WebView(activityLet)
            newWebView.settings.run {
                javaScriptEnabled = true
            }
            val dialog = Dialog(activityLet)
            dialog.setContentView(newWebView)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.show()

            newWebView.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    dialog.dismiss()
                }
            }

            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request, URL or scheme gives false, and the URL falls through to
                    // default loading.
                    val isMessengerUrl = request?.url?.scheme?.contains(FB_MESSENGER) ?: false
                    if (isMessengerUrl) {
                        // The dialog closes before the launch is tried, so it stays closed even if
                        // the launch fails and default loading runs.
                        dialog.dismiss()
                        return launchFacebookMessenger(
                            newWebView.context,
                            request?.url ?: return false
                        ).run {
                            if (this) {
                                return true
                            } else {
                                return super.shouldOverrideUrlLoading(view, request)
                            }
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                // The check is exact string equality on the whole URL, so a trailing slash or
                // query string that differs from the listed entry will not match.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (pagesToDismiss.contains(url)){
                        dialog.dismiss()
                        return
                    }
                    super.onPageStarted(view, url, favicon)
                }

            }

            // WebView expects a WebViewTransport here: setting its webView and sending the message
            // makes the pop-up load into newWebView.
            val transport = resultMsg?.obj
            (transport as? WebView.WebViewTransport)?.webView = newWebView
            resultMsg?.sendToTarget()
            return true

        } ?: return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A null callback leaves the earlier stored one in place.
        filePathCallback?.run {
            this@UnifiedShellWebChromeClient.filePathCallback = filePathCallback
        }
        // Asks for one openable file of any MIME type.
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        activity.get()?.startActivityForResult(
            Intent.createChooser(
                getContentIntent,
                activity.get()?.getString(R.string.file_selector_title)
            ), REQUEST_CODE_ATTACH_FILE
        )
        // Returning true tells WebView the chooser is handled, so its callback waits for
        // onFileSelected.
        return true
    }

    /**
     * Pass null when nothing was picked, so the stored callback still gets a value.
     */
    fun onFileSelected(uris: Array<Uri>?) {
        filePathCallback?.onReceiveValue(uris)
    }

    @VisibleForTesting
    internal fun launchFacebookMessenger(context: Context, uri: Uri): Boolean {
        return try {
            val appInstalled = Utility.isAppInstalled(
                context, Utility.SHARE_TYPE,
                Utility.PACKAGE_FACEBOOK_MESSENGER
            )
            if (appInstalled) {
                val launchIntent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(launchIntent)
            } else {
                val playStoreURI = Utility.getPackageUri(ShareModes.FacebookMessenger)
                playStoreURI?.run { Utility.redirectToPlayStore(context, this) }
            }
            true
        } catch (e: Exception) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                FacebookMessengerLogEvent("Facebook messenger exception " + e.message).eventName,
                exceptionToMap(e) ?: mapOf<String, Any>()
            )
            false
        }
    }

}
