/*
 * Declares how a WebView is prepared and how web widgets are loaded, unloaded and destroyed. The
 * suspend members must run in a coroutine; loadWebWidget and unloadWidget report results through
 * an ICompletionCallback.
 */
package com.intuit.fullservice.webview

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.fullservice.utils.platform.UnifiedShellWebChromeClient
import com.intuit.intuitappshelllib.widget.WidgetProxy
import com.intuit.turbotax.platform.web.interfaces.WebWidget

interface WebviewHandler {

    suspend fun setUpWebViewSettings(webview: WebView)
     fun loadWebWidget(
        widgetProxy: WidgetProxy,
        appCompatActivity: AppCompatActivity,
        widget: WebWidget,
        callback: ICompletionCallback<Any>
    )
   /**
    * webview and _webChromeClient are nullable, so implementations must handle either being
    * absent.
    */
   suspend fun  setupWebviewClient(
        mainWidget: WidgetProxy,
        webview: WebView?,
        _webChromeClient: UnifiedShellWebChromeClient?
    )

    fun onDestroy(mainWidget: IWidget?)
    fun unloadWidget(mainWidget:IWidget,callback: ICompletionCallback<Any>)
        suspend fun loadWebviewWidget(): IWidget

}
