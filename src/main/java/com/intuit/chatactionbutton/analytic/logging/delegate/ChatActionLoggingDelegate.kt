/*
 * Adds extra context to log events before passing them to a host logging delegate. init stores the
 * logger directly and holds the context provider weakly. logEvent asks that provider for
 * additional info and logs the merged map, or logs the bare params if the provider is gone or
 * fails. Before init, mLoggingDelegate is null, so each `?.log` call does nothing.
 */
package com.intuit.chatactionbutton.analytic.logging.delegate

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.interfaces.IChatActionLogging
import java.lang.ref.WeakReference

class ChatActionLoggingDelegate : IChatActionLogging {
    var mLoggingDelegate: ILoggingDelegate? = null
    /**
     * A weak reference, so a collected context delegate makes logEvent skip enrichment rather than
     * keep that delegate alive.
     */
    private var mContextDelegate: WeakReference<IContextDelegate> = WeakReference(null)
    override fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: HashMap<String, Any>,
        isConsoleLog: Boolean
    ) {
        val contextDelegate: IContextDelegate? = mContextDelegate.get()
        if (contextDelegate != null) {
            contextDelegate.getAdditionalContextInfo(object :
                ICompletionCallback<Map<String, Any>> {
                // When the callback delivers null info the bare params are logged, as in onFailure.
                override fun onSuccess(additionalInfo: Map<String, Any>?) {
                    // putAll lets params overwrite keys already in the context map: context {a:1}
                    // with params {a:2,b:3} logs {a:2,b:3}.
                    if (additionalInfo != null) {
                        (additionalInfo as HashMap<String, Any>).putAll(params)
                        mLoggingDelegate?.log(logType, eventName, additionalInfo)
                    } else {
                        mLoggingDelegate?.log(logType, eventName, params)
                    }
                }

                override fun onFailure(error: AppShellError) {
                    mLoggingDelegate?.log(logType, eventName, params)
                }
            })
        } else {
            mLoggingDelegate?.log(logType, eventName, params)
        }
    }

    /**
     * A later call replaces both delegates; there is no per-call merging of old and new ones.
     */
    override fun init(
        loggingDelegate: ILoggingDelegate,
        contextDelegate: IContextDelegate
    ) {
        mLoggingDelegate = loggingDelegate
        mContextDelegate = WeakReference(contextDelegate)
    }

}
