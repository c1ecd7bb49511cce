package com.intuit.myexperts

import android.content.Context
import android.content.Intent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.lang.ref.WeakReference

/**
 * Singleton Class that provides the entrypoint into the My Experts widget
 */
object MyExperts {

    private const val VERSION = "0.0.1"

    private const val WIDGET_ID = "my-experts-native-android"
    /**
     * Held weakly so this singleton never keeps the caller's context alive; launchMyExperts does
     * nothing once it has been collected.
     */
    private lateinit var weakReferenceContext: WeakReference<Context>

    /**
     * Reference to the App Shell Sandbox
     * @see ISandbox
     */
    lateinit var appSandbox: ISandbox

    /**
     * Reference to UnifiedShell Delegate
     * @see UnifiedShellDelegate
     */
    var unifiedShellDelegate: UnifiedShellDelegate? = null

    /**
     * Initialize the My Experts Widget
     *
     * @param context: The context that will be used to start activities
     * @param sandbox: Reference to the sandbox this widget is provisioned with
     * @param unifiedShellDelegate: Reference to UnifiedShellDelegate
     */
    fun init(context: Context, sandbox: ISandbox, unifiedShellDelegate: UnifiedShellDelegate) {
        // init must run before launchMyExperts or log, since both read lateinit fields that
        // otherwise throw on access.
        this.weakReferenceContext = WeakReference(context)
        this.appSandbox = sandbox
        this.unifiedShellDelegate = unifiedShellDelegate
    }

    /**
     * Entry point into launching My Experts Activity
     */
    fun launchMyExperts() {
        val context = weakReferenceContext.get()
        context?.let {
            val intent = Intent(it, MyExpertsActivity::class.java)
            // Required when the stored context is not an Activity, such as an application context,
            // or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }

}

/**
 * Quality of Life API for logging to logging delegate
 *
 * @param logLevel: @see LogLevel
 * @param logMessage: Message to log
 * @param logData: Any specific log data that should be sent along with this log message
 */
fun MyExperts.log(logLevel: LogLevelType, logMessage: String, logData: Map<String, Any>) {
    // Throws if init has not yet set appSandbox.
    this.appSandbox.loggingDelegate.log(logLevel, logMessage, logData)
}
