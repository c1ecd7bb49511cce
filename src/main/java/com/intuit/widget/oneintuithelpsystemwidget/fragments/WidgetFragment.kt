/*
 * Shows a chat assistant from the conversation SDK inside a host shell, or an error layout when
 * the data it needs is missing. newInstance packs the caller's values into the arguments Bundle,
 * and onCreate copies them back into fields. onCreateView calls setup, which checks user info,
 * application, bot id and parent activity in that order, then inflates the widget layout and calls
 * setupConversationFramework. That method fetches extra metadata from the sandbox, and only inside
 * that callback does it initialize the SDK, register its handlers and add the assistant fragment
 * to the parent activity. sandboxRef and widgetLogger must be assigned before the view is created.
 */
package com.intuit.widget.oneintuithelpsystemwidget.fragments

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.conversation.v2.network.CFEnvironment
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.widget.oneintuithelpsystemwidget.R
import com.intuit.widget.oneintuithelpsystemwidget.utils.WidgetLogger
import java.util.Locale
import timber.log.Timber

class WidgetFragment : AppShellBaseFragment() {

    /**
     * Every use goes through safe calls, so while this is null, setup finds no user info and
     * returns the error layout.
     */
    var sandboxRef: ISandbox? = null
    /**
     * Must be assigned before onCreateView, because every branch of setup logs through it; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var widgetLogger: WidgetLogger

    var botId = ""
    private var botAppId = ""
    private val defaultCornerStyle = ConversationFramework.Theme.CornerStyle.SEMI_ROUNDED
    var cornerStyle = defaultCornerStyle
    private var userId = ""
    private var metadata: HashMap<String, String> = hashMapOf()
    private var themeColor: Int? = null
    /**
     * Request map passed to the sandbox app data delegate in getAppData.
     */
    private val getAppDataRequest = mapOf(Pair("data", "oihsChatBotMetadata"))
    /**
     * Built on first read, which happens in ConversationFramework.initialize, so later changes to
     * cornerStyle or themeColor are not picked up. The primary colour falls back from themeColor
     * to convoy_blue when a context is attached, and otherwise to Color.BLUE; the third argument
     * passes themeColor as is, possibly null.
     */
    val theme: ConversationFramework.Theme by lazy {
        ConversationFramework.Theme(
            cornerStyle,
            themeColor ?: (context?.let {  ContextCompat.getColor(it, R.color.convoy_blue) } ?: Color.BLUE),
            themeColor
        )
    }
    private var initialMessage: String? = null
    private var fallbackButtonText: String? = null
    /**
     * Attached to the early error logs in setup, which run before userId is known.
     */
    val logProperties = mutableMapOf<String, Any>(Pair("source", "OneIntuitHelpSystemWidget"))

    companion object {
        // Values go into the arguments Bundle, so they are restored from it by onCreate when the
        // fragment is recreated.
        @JvmStatic
        fun newInstance(
            botId: String,
            botAppId: String,
            metadata: HashMap<String, String>?,
            themeColor: Int?,
            cornerStyle: ConversationFramework.Theme.CornerStyle?,
            initialMessage: String?,
            fallbackButtonText: String?
        ): WidgetFragment {
            val fragment = WidgetFragment()
            val args = Bundle()
            args.putString("botId", botId)
            args.putString("botAppId", botAppId)
            args.putSerializable("metadata", metadata)
            // A Bundle int cannot hold null, so the key is left out instead, and onCreate reads it
            // only when the key is present.
            themeColor?.let { args.putInt("themeColor", it) }
            // The enum is stored as a Serializable; a null is read back in onCreate as the default
            // corner style.
            args.putSerializable("cornerStyle", cornerStyle)
            args.putString("initialMessage", initialMessage)
            args.putString("fallbackButtonText", fallbackButtonText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            botId = args.getString("botId") ?: ""
            botAppId = args.getString("botAppId") ?: ""
            // A missing entry or one of another type becomes an empty map, so later putAll calls
            // always have a map to write into.
            metadata = args.getSerializable("metadata") as? HashMap<String, String> ?: HashMap()
            // themeColor is only put into the arguments when one was given
            themeColor = if (args.containsKey("themeColor")) args.getInt("themeColor") else null
            // A missing, null or wrong-typed entry falls back to SEMI_ROUNDED.
            cornerStyle = args.get("cornerStyle") as? ConversationFramework.Theme.CornerStyle ?: defaultCornerStyle
            initialMessage = args.getString("initialMessage")
            fallbackButtonText = args.getString("fallbackButtonText")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setup(inflater, container)
    }

    /**
     * Each failed check logs and returns the error layout; retry is true for the two user-info
     * failures and false for the rest.
     */
    fun setup(inflater: LayoutInflater, container: ViewGroup?) : View {

        // If user id is null or empty don't load the Bot
        val userInfo = sandboxRef?.getContextDelegate()?.getUserInfo()

        // Null when sandboxRef, its context delegate or the user info is null.
        if (userInfo == null) {
            widgetLogger.log(LogLevelType.error, "OIHS_USER_INFO_IS_NULL", additionalInfo = logProperties)
            return setUpErrorScreen(inflater, container, true)
        }

        if (userInfo.userId.isNullOrEmpty()) {
            widgetLogger.log(LogLevelType.error, "OIHS_USER_ID_IS_NULL_OR_EMPTY", additionalInfo = logProperties)
            return setUpErrorScreen(inflater, container, true)
        }

        // the basic ingredients for everything
        val app = activity?.application
        if (app == null) {
            widgetLogger.log(LogLevelType.error, "OIHS_APP_IS_NULL", additionalInfo = logProperties)
            return setUpErrorScreen(inflater, container, false)
        }

        // If bot id is null or empty don't load the Bot
        if (botId.isEmpty()) {
            // This log carries userId and botAppId instead of logProperties.
            widgetLogger.log(
                LogLevelType.error,
                "OIHS_NO_BOT_ID_FOUND",
                additionalInfo = mapOf(
                    Pair("userId", userInfo.userId),
                    Pair("botAppId", botAppId)
                )
            )
            return setUpErrorScreen(inflater, container, false)
        }

        // the parent activity - the desired fragment will be added here
        val activity = activity
        if (activity == null) {
            widgetLogger.log(LogLevelType.error, "OIHS_PARENT_ACTIVITY_IS_NULL", additionalInfo = logProperties)
            return setUpErrorScreen(inflater, container, false)
        }

        // Set only after every check passes; setupConversationFramework uses it as both orgId and
        // userId.
        userId = userInfo.userId


        // Clears the container, then inflates without attaching it; the returned view is attached
        // by the fragment manager.
        container?.removeAllViews()
        val view = inflater.inflate(R.layout.widget_fragment_layout, container, false)

        // The assistant is added later, from the app data callback, so this view is returned
        // before the SDK is initialized.
        setupConversationFramework(app, activity)

        return view

    }

    private fun setUpErrorScreen(inflater: LayoutInflater, container: ViewGroup?, retry: Boolean): View {
        container?.removeAllViews()
        val view = inflater.inflate(R.layout.error_screen_fragment_layout, container, false)
        return view
    }

    /**
     * Success passes the data through, even when it is null, and failure passes null. If
     * sandboxRef or its app data delegate is null, no request is made and result is never called.
     */
    fun getAppData(result: (requestResults: HashMap<String, String>?) -> Unit) {
        val callback = object : ICompletionCallback<HashMap<String, String>> {
            override fun onSuccess(data: HashMap<String, String>?) {
                result(data)
            }

            override fun onFailure(error: AppShellError?) {
                result(null)
            }
        }

        sandboxRef?.getAppDataDelegate()?.getData(getAppDataRequest, null, callback)
    }

    private fun setupConversationFramework(app: Application, parentActivity: FragmentActivity) {
        // config
        val cfEnvironment = when (sandboxRef?.getContextDelegate()?.getServerInfo()?.environment) {
            Environment.DEV -> CFEnvironment.LOCAL
            Environment.PROD -> CFEnvironment.PROD
            Environment.E2E -> CFEnvironment.STAGE
            else -> CFEnvironment.STAGE
        }

        // Host app locale as a string such as "en_US", or the device default when the host gives
        // none.
        val locale: String = sandboxRef?.getContextDelegate()?.getHostAppInfo()?.locale?.toString() ?: Locale.getDefault().toString()

        val config = ConversationFramework.Config(
            appId = botAppId,
            orgId = userId,
            userId = userId,
            firstName = "",
            lastName = "",
            displayName = "",
            locale = locale,
            environment = cfEnvironment
        )

        // All SDK setup runs in this callback; if getAppData never calls back, the SDK is not
        // initialized and no assistant is shown.
        getAppData { data ->

            if (data != null) {
                // Entries from app data overwrite argument metadata with the same key.
                metadata.putAll(data)
            }
            else {
                widgetLogger.log(LogLevelType.error, "OIHS_ERROR_GETTING_CHAT_BOT_METADATA", additionalInfo = mapOf(
                    Pair("botId", botId),
                    Pair("userId", userId),
                    Pair("botAppId", botAppId)
                ))
            }


            // initialize
            ConversationFramework.initialize(app, config, theme)

            // add callbacks that need to be set before loading the fragment
            widgetLogger.log(LogLevelType.info, "OIHS_SET_FALLBACK_BUTTON", additionalInfo = mapOf(
                Pair("botId", botId),
                Pair("userId", userId),
                Pair("botAppId", botAppId)
            ))

            // The fallback handler is registered only when fallbackButtonText was given.
            fallbackButtonText?.let { ConversationFramework.setFallbackHandler(it) { handleFallbackCallback() }}

            // Get the fragment
            val fragment = ConversationFramework.getAssistantFragment(
                botId = botId,
                invokeMessage = initialMessage,
                metadata = metadata
            )

            // Each analytics payload from the SDK is forwarded to the host as an "engaged" event.
            ConversationFramework.setAnalyticsHandler { analytics ->
                sandboxRef?.getAnalyticsDelegate()?.trackEvent("engaged", analytics)
            }

            // Passes the URL to the host as the "link" parameter of "handleDeeplink". An exception
            // is logged at debug level, and the interaction below is still recorded.
            ConversationFramework.setCustomDeepLinkHandler { url ->
                val params = mutableMapOf(Pair<String, Any>("link", url))
                try{
                    sandboxRef?.getActionDelegate()?.doAction("handleDeeplink", params, null, null)
                }catch(ex:Exception){
                    Timber.d("Unable to load the deep link.")
                }

                // Starts a background interaction under this name. The same name is ended right
                // after it is created.
                sandboxRef?.getPerformanceDelegate()?.createTimedCustomerInteraction(
                    "oihs_android_link_handled",
                    mapOf(
                        Pair("link", url)
                    ),
                    false,
                    object: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>{
                        override fun onComplete(
                            customerInteraction: CustomerInteraction<PerformanceMetric>?,
                            appShellError: AppShellError?
                        ) {
                            // no-op. Just creating interaction in background
                            // start and end of the interaction will be returned in callback of end customer interaction.
                        }

                    }
                )

                // Ends the interaction started just above under the same name; its callback casts
                // the result to PerformanceEvent and sends it as metrics.
                sandboxRef?.getPerformanceDelegate()?.endCustomerInteraction(
                    "oihs_android_link_handled",
                    CIStatus.SUCCESS,
                    false,
                    object: ICustomerInteractionCallback<CustomerInteraction<BaseMetric>>{
                        override fun onComplete(
                            customerInteraction: CustomerInteraction<BaseMetric>?,
                            appShellError: AppShellError?
                        ) {
                            customerInteraction?.let {
                                sandboxRef?.getPerformanceDelegate()?.sendMetrics(it as PerformanceEvent<*>)
                            }

                            // end of the customer interactions is returned in the callback.
                        }
                    }
                )
            }

            // Do the show
            parentActivity.supportFragmentManager.beginTransaction()
                .add(R.id.cfFragment, fragment)
                .commitAllowingStateLoss()
            // Logged once the transaction is committed; the fragment is actually added when the
            // manager runs it.
            widgetLogger.log(LogLevelType.info, "OIHS_LOAD_SUCCESS", additionalInfo = mapOf(
                Pair("botId", botId),
                Pair("userId", userId),
                Pair("botAppId", botAppId)
            ))
        }
    }

    /**
     * Called by the SDK fallback handler. It logs the press and asks the host to run
     * "openFallbackHelpLink" with no parameters.
     */
    fun handleFallbackCallback() {
        widgetLogger.log(LogLevelType.info, "OIHS_FALLBACK_BUTTON_PRESSED", additionalInfo = mapOf(
            Pair("botId", botId),
            Pair("userId", userId),
            Pair("botAppId", botAppId)
        ))
        sandboxRef?.getActionDelegate()?.doAction("openFallbackHelpLink", null, null, null)
    }
}
