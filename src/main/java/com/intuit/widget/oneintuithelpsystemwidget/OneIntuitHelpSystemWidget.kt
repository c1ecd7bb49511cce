/*
 * Builds the help-system chat screen for the host shell. load starts a timed load interaction,
 * reads the bot settings from the initial properties and returns either an error fragment or a
 * configured WidgetFragment, ending the interaction as failure or success and sending its metrics.
 * The configured fragment gets this object's sandbox and logger. widgetLogger is set only by load,
 * so load must run before handleURLCallback's failure path can log.
 */
package com.intuit.widget.oneintuithelpsystemwidget

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.widget.oneintuithelpsystemwidget.fragments.ErrorScreenFragment
import com.intuit.widget.oneintuithelpsystemwidget.fragments.WidgetFragment
import com.intuit.widget.oneintuithelpsystemwidget.utils.WidgetLogger
import java.util.UUID

/** This is the main entrypoint of the AppShell Widget. */
class OneIntuitHelpSystemWidget(
    applicationContext: Context,
    sandbox: ISandbox,
) {

    var sandboxRef = sandbox
    var context = applicationContext
    /**
     * Replaced on every load call; reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetLogger: WidgetLogger
    /**
     * Base properties attached to every log entry; the deep-link failure path builds a new map
     * from it with plus rather than changing it.
     */
    val logProperties = mutableMapOf<String, Any>("source" to "OneIntuitHelpSystemWidget")

    fun load(
        activity: AppCompatActivity?,
        initialProps: WidgetLoadInitialProperties?,
        uidelegate: IUIDelegate?
    ): Fragment {
        // A new id per load call keeps each load's log entries grouped apart from earlier loads.
        val loadSessionId = UUID.randomUUID().toString()
        widgetLogger = WidgetLogger(sandboxRef, loadSessionId)
        widgetLogger.log(LogLevelType.info, "OIHS_Init", logProperties)
        // The interaction name must match the one passed to endCustomerInteraction on every return
        // path below; the start callback ignores its result.
        sandboxRef.performanceDelegate?.createTimedCustomerInteraction(
            "oihs_android_widget_load", mutableMapOf(), false,
            ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> { interaction, exception -> }
        )
        // as? gives null for a missing key, a null initialProps or a non-String value, so all
        // three reach the error branch.
        val botId = initialProps?.get("botId") as? String
        if (botId.isNullOrEmpty()) {
            widgetLogger.log(LogLevelType.error, "OIHS_NO_BOT_ID_IN_INITIAL_PROPERTIES", logProperties)
            sandboxRef.performanceDelegate?.let { perfDelegate ->
                perfDelegate.endCustomerInteraction(
                    "oihs_android_widget_load", CIStatus.FAILURE, false,
                    ICustomerInteractionCallback<CustomerInteraction<BaseMetric>> { ci, exception ->
                        if (ci != null) perfDelegate.sendMetrics(ci)
                    }
                )
            }
            // The error fragment is returned without the sandbox or logger attached.
            return ErrorScreenFragment()
        }
        // botId is only present when initialProps is non-null
        val botAppId = initialProps!!.get("botAppId") as? String
        // Same check as botId: missing, empty or non-String values end the interaction as FAILURE.
        if (botAppId.isNullOrEmpty()) {
            widgetLogger.log(LogLevelType.error, "OIHS_NO_BOT_APP_ID_IN_INITIAL_PROPERTIES", logProperties)
            sandboxRef.performanceDelegate?.let { perfDelegate ->
                perfDelegate.endCustomerInteraction(
                    "oihs_android_widget_load", CIStatus.FAILURE, false,
                    ICustomerInteractionCallback<CustomerInteraction<BaseMetric>> { ci, exception ->
                        if (ci != null) perfDelegate.sendMetrics(ci)
                    }
                )
            }
            return ErrorScreenFragment()
        }
        // Optional settings: a missing key or a value of another type becomes null and is passed
        // to newInstance as is.
        val metadata = initialProps.get("metadata") as? HashMap<String, String>
        val botColor = initialProps.get("themeColor") as? Int
        val cornerStyle = initialProps.get("cornerStyle") as? ConversationFramework.Theme.CornerStyle
        val initialMessage = initialProps.get("initialMessage") as? String
        val fallbackButtonText = initialProps.get("fallbackButtonText") as? String
        val frag = WidgetFragment.newInstance(
            botId,
            botAppId,
            metadata,
            botColor,
            cornerStyle,
            initialMessage,
            fallbackButtonText
        )
        // The fragment shares this sandbox and logger, so its log entries carry this load's
        // session id.
        frag.sandboxRef = this.sandboxRef
        frag.widgetLogger = this.widgetLogger
        // The UI delegate is registered on the sandbox only when the caller supplies one.
        uidelegate?.let { frag.sandboxRef?.setUIDelegate(it) }
        // SUCCESS is reported only after the fragment is fully configured, just before it is
        // returned.
        sandboxRef.performanceDelegate?.let { perfDelegate ->
            perfDelegate.endCustomerInteraction(
                "oihs_android_widget_load", CIStatus.SUCCESS, false,
                ICustomerInteractionCallback<CustomerInteraction<BaseMetric>> { ci, exception ->
                    if (ci != null) perfDelegate.sendMetrics(ci)
                }
            )
        }
        return frag
    }

    fun handleURLCallback(link: String): Boolean {
        val messageProperties = mapOf("deepLinkUrl" to link)
        // The action runs asynchronously; a success result is ignored and only a failure is
        // logged, with the link added to the base properties.
        sandboxRef.actionDelegate.doAction("openOIHSDeepLink",
            messageProperties, null, object : ICompletionCallback<Boolean> {
                override fun onSuccess(response: Boolean?) {}

                override fun onFailure(error: AppShellError?) {
                    val deeplinkExceptionLogProperties = logProperties + mapOf("link" to link)
                    widgetLogger.log(
                        LogLevelType.error,
                        "Error showing deep link",
                        deeplinkExceptionLogProperties
                    )
                }
            })
        // Always returns true, even if the action later fails.
        return true
    }

    fun getWidgetId(): String { return "one_intuit_help_system_widget" }

    fun getWidgetVersion(): String { return "0.1.0" }
}
