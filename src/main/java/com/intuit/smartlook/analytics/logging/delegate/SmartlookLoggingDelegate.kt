/*
 * Sends events to the host's ILoggingDelegate, optionally enriched with context supplied by the
 * host. preAuthInit stores the logging delegate, and postAuthInit stores the context delegate
 * weakly. Until preAuthInit runs, every log call does nothing. Once a context delegate is present,
 * logging waits for the host's asynchronous callback before it reaches the host.
 */
package com.intuit.smartlook.analytics.logging.delegate

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.interfaces.ISmartlookLogging
import com.intuit.smartlook.analytics.logging.interfaces.ISmartlookLoggingInit
import java.lang.ref.WeakReference

/***
 * This class delegates the logs to the host's implementation of ILoggingDelegate
 */

internal class SmartlookLoggingDelegate : ISmartlookLogging, ISmartlookLoggingInit {

    internal var mLoggingDelegate: ILoggingDelegate? = null

    /**
     * A weak reference does not keep the host's context object alive. Once that object is
     * collected, get() returns null and logEvent takes the plain path.
     */
    private var mContextDelegate: WeakReference<IContextDelegate> = WeakReference(null)

    override fun preAuthInit(loggingDelegate: ILoggingDelegate) {
        this.mLoggingDelegate = loggingDelegate
    }

    override fun postAuthInit(contextDelegate: IContextDelegate) {
        this.mContextDelegate = WeakReference(contextDelegate)
    }

    override fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: HashMap<String, Any>,
        isConsoleLog: Boolean
    ) {

        if (mContextDelegate.get() != null) {

            // Merge the event params into the host's additional context info before logging
            mContextDelegate.get()?.getAdditionalContextInfo(object : ICompletionCallback<Map<String, Any>> {
                override fun onSuccess(additionalInfo: Map<String , Any>?) {
                    // A successful callback with null info logs the event without the host's context.
                    if (additionalInfo != null) {
                        (additionalInfo as HashMap).putAll(params)
                        mLoggingDelegate?.log(logType, eventName, additionalInfo)
                    } else {
                        mLoggingDelegate?.log(logType, eventName, params)
                    }
                }
                // A failed context lookup still logs the event, using only its own params.
                override fun onFailure(error: AppShellError) {
                    mLoggingDelegate?.log(logType, eventName, params)
                }
            })

        } else {
            // No context delegate was set, or it has been collected, so the event is logged
            // without extra context.
            mLoggingDelegate?.log(logType, eventName, params)
        }
    }

    /**
     * Screen names are not forwarded to the host by this logger.
     */
    override fun logScreen(screenName: String) {

    }
}
