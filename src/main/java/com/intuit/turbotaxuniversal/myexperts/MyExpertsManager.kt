/*
 * Connects the MyExperts module to the shared unified shell web view. startMyExperts registers the
 * data and action handlers before init and launch, so requests that come in afterwards find them.
 * MyExperts then calls back into this object to show, hide or switch widgets. Every widget shares
 * one WebView from UnifiedShellWebWidgetProxy, and currentWidgetName records the widget it last
 * navigated to.
 */
package com.intuit.turbotaxuniversal.myexperts

import android.content.Context
import android.view.View
import android.webkit.WebView

import com.intuit.myexperts.MyExperts
import com.intuit.myexperts.UnifiedShellDelegate
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.unified.widget.UnifiedShellWidget
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.mobileshell.sandbox.actionhandlers.FullServiceActionHandler
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMActionDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate

/**
 * This class will handle proxying access to the unified shell web widgets by implementing the unified shell delegate.
 */
object MyExpertsManager : UnifiedShellDelegate {
    /**
     * Null until the first load. It lets a repeated request for the same widget skip navigating
     * again.
     */
    private var currentWidgetName: String? = null

    /**
     * Registers the handlers, initializes MyExperts and launches it
     */
    fun startMyExperts(context: Context) {
        TTMAppDataDelegate.register(MyExpertsAppDataHandler())
        TTMActionDelegate.register(FullServiceActionHandler())
        MyExperts.init(context, AppDataModel.getInstance().appSandbox, this)
        MyExperts.launchMyExperts()
    }

    override fun prepareUnifiedShell(context: Context) {
        // Nothing to prepare
    }

    override fun hideWebView() {
        UnifiedShellWebWidgetProxy.getWebView().visibility = View.INVISIBLE
    }

    override fun loadUnifiedShellWidget(widgetName: String, context: Context): WebView {
        val webView = UnifiedShellWebWidgetProxy.getWebView()
        // For the same widget as last time, the view is only made visible again, for example after
        // hideWebView made it invisible, and no new navigation message is sent.
        if (currentWidgetName != null && currentWidgetName == widgetName) {
            webView.visibility = View.VISIBLE
            return webView
        }
        // The view is kept GONE while the navigation script is sent, then it is shown and the
        // widget name is recorded.
        webView.visibility = View.GONE
        UnifiedShellWebWidgetProxy.loadWidget(getWidgetFromName(widgetName))
        webView.visibility = View.VISIBLE
        currentWidgetName = widgetName
        return webView
    }

    private fun getWidgetFromName(widgetName: String): UnifiedShellWidget {
        when (widgetName) {
            "MESSAGES" -> return UnifiedShellWidget.MESSAGES
            "DOCUMENTS" -> return UnifiedShellWidget.DOCUMENTS
            "MY_EXPERTS" -> return UnifiedShellWidget.MY_EXPERTS
        }
        // An unknown name is logged and falls back to MY_EXPERTS, but the caller still stores that
        // unknown name as currentWidgetName.
        Logger.e(Logger.Type.CONSOLE, "MY_EXPERTS_MANAGER", "Invalid $widgetName Widget")
        return UnifiedShellWidget.MY_EXPERTS
    }
}
