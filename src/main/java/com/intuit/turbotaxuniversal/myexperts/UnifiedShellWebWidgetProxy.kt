/*
 * Drives widget navigation inside the web view owned by a UnifiedShellWebViewManager. build must
 * supply that manager first. loadWidget then maps the widget to an action name and runs the
 * resulting navigate-click JavaScript in that view.
 */
package com.intuit.turbotaxuniversal.myexperts

import android.webkit.WebView

import com.intuit.turbotaxuniversal.appshell.unified.util.ShellUtil
import com.intuit.turbotaxuniversal.appshell.unified.widget.UnifiedShellWidget
import com.intuit.turbotaxuniversal.bottomnav.shell.UnifiedShellWebViewManager

/**
 * This class uses the web view of [UnifiedShellWebViewManager] and navigates to widgets within that web view.
 */
object UnifiedShellWebWidgetProxy {
    /**
     * Because this is lateinit, calling getWebView or loadWidget before build throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shellWebViewManager: UnifiedShellWebViewManager
    private var currentWidget: UnifiedShellWidget? = null

    fun build(shellWebViewManager: UnifiedShellWebViewManager){
        this.shellWebViewManager = shellWebViewManager
    }

    fun loadWidget(widget: UnifiedShellWidget) {
        currentWidget = widget
        runJavascriptWithString(ShellUtil.buildNavigateClickMessage(mapActions(widget)))
    }

    fun getWebView(): WebView = shellWebViewManager.webView

    private fun runJavascriptWithString(js: String) {
        // With a null callback, the script's result is ignored.
        getWebView().evaluateJavascript(js, null)
    }

    /**
     * For example, DOCUMENTS maps to "myExpertsDocuments", while MY_EXPERTS and any other widget
     * map to "myExpertsMyExpert".
     */
    private fun mapActions(widget: UnifiedShellWidget) = when (widget) {
        UnifiedShellWidget.MESSAGES -> "myExpertsMessages"
        UnifiedShellWidget.DOCUMENTS -> "myExpertsDocuments"
        else -> "myExpertsMyExpert"
    }

}
