package com.intuit.turbotaxuniversal.sharey

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.dynamicFeatureShared.sharey.ShareyAction
import com.intuit.turbotax.mobile.dynamicFeatureShared.sharey.ShareyDataRequest
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.platform.common.capability.CameraCapabilities
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import dagger.hilt.android.EntryPointAccessors

/**
 * An interface to allow other modules to launch the Sharey friend referral flow and receive
 * completion events.
 *
 * @param completion a lambda that will be called in response to completion events causing the
 * Sharey flow to terminate.
 */
class Sharey(
        private val friendBuyRepository: FriendBuyRepository,
        private val completion: ((Result) -> Unit)? = null
) : TTMobileShellActionHandler, TTMobileShellAppDataHandler {

    /**
     * Defines the result when the Sharey feature is completed.
     */
    enum class Result {
        /** The user successfully shared the link to the app. */
        COMPLETED,
        /** The user skipped the feature. */
        SKIPPED,
        /** The user backed out of the feature before skipping or sharing. */
        CANCELLED
    }

    /** Made with a referral repository of the app graph's session, FriendBuy service and logger, and no completion lambda. */
    constructor() : this(
        EntryPointAccessors.fromApplication(TurboTaxUniversalApp.getInstance(), SingletonEntryPoint::class.java).let {
            FriendBuyRepository(it.sessionManager, it.friendBuyService, it.loggingDelegate)
        }
    )

    /** The activity context that launched the Sharey activity. */
    private var context: Context? = null

    /** Register handlers in [init] and remove with [unregisterHandlers]. */
    init {
        // Registration happens on construction, so the instance receives shell requests at once.
        // If no terminal action arrives, the owner must call unregisterHandlers, or the delegates
        // keep a reference to this instance.
        registerHandlers()
    }

    private fun registerHandlers() {
        TTMActionDelegate.register(this)
        TTMAppDataDelegate.register(this)
    }

    /** Remove all handlers registered on creation and clear the stored context. */
    fun unregisterHandlers() {
        TTMActionDelegate.unregister(this)
        TTMAppDataDelegate.unregister(this)
        // Clearing the context stops the delegates' hold on this object from also holding the
        // launching activity.
        context = null
    }

    /**
     * A function that launches into the Sharey flow.
     *
     * @param activity the activity that is launching the flow, and the activity on which the Sharey
     * launches.
     */
    fun launch(activity: Activity): Boolean {
        // Only launch if the Sharey should be able to launch, per logic implemented in [canLaunch]
        if (!canLaunch(activity.applicationContext)) {
            return false
        }

        return try {
            // Store the activity context in order to get context-aware string resource data later
            context = activity
            // The activity is resolved by class name at runtime, so there is no compile-time
            // dependency on it. If it cannot be started, the exception is caught and launch
            // returns false.
            activity.startActivity(Intent().setClassName(activity, LAUNCH_ACTIVITY_CLASS_NAME))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        /** The name of the Sharey activity class to be launched. */
        private const val LAUNCH_ACTIVITY_CLASS_NAME =
                "com.intuit.turbotax.mobile.sharey.activity.ShareyActivity"

        /**
         * Checks if the Sharey flow can be launched with the current application
         * state and context.
         *
         * Returns false if the Sharey feature flag is disabled, or if no camera is found on the
         * executing device.
         *
         * @param context a valid application context.
         */
        fun canLaunch(context: Context): Boolean {
            // Both the feature flag and a camera are required; either one being absent blocks the
            // launch.
            return Configuration.featureFlag.isShareyEnabled &&
                    CameraCapabilities.hasCamera(context)
        }
    }

    /**
     * Handles app data requests addressed to the Sharey widget.
     */
    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        // Only requests whose context carries the widget id "Sharey" are routed here. A missing
        // context or a non-string id is rejected.
        return context?.get("widgetId") as? String == "Sharey"
    }

    override fun getData(data: Map<String, Any>?, context: Map<String, Any>?, callback: ICompletionCallback<Any>?) {
        val request = data?.get("request") as? ShareyDataRequest
        // A request missing from the data map, or not a ShareyDataRequest, becomes null and falls
        // to the else branch, which reports it as unhandled.
        when (request) {
            ShareyDataRequest.GET_TERMS_URL -> getTermsUrl(callback)
            ShareyDataRequest.GET_SHARE_LINK_URL -> getShareLinkUrl(callback)
            else -> callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.DataError.value,
                    "Unhandled data request: $request"
                )
            )
        } ?: callback?.onFailure(
            AppShellError(
                "com.intuit.appshell.widget",
                AppShellErrorCodes.WidgetErrorCode.DataError.value,
                "Invalid data request"
            )
        )
    }

    private fun getTermsUrl(callback: ICompletionCallback<Any>?) {
        callback?.onSuccess(Configuration.url.shareyTermsAndConditionsUrl)
    }

    private fun getShareLinkUrl(callback: ICompletionCallback<Any>?) {
        // If we already have a URL, return that
        if (friendBuyRepository.shareLink != null) {
            callback?.onSuccess(friendBuyRepository.shareLink)
            return
        }

        // Otherwise look up a URL
        val currentContext = context
        // The context is null until launch succeeds in storing it, and again after
        // unregisterHandlers, so a lookup outside that window fails.
        if (currentContext == null) {
            callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.DataError.value,
                    "Bad state: No context found"
                )
            )
            return
        }

        // These resources are read from the launching activity's context, not the application
        // context.
        val merchantId = currentContext.getString(R.string.friendbuy_merchant_id)
        val campaignId = currentContext.getString(R.string.friendbuy_campaign_id)
        val customerId = "YOUR_FRIENDBUY_CUSTOMER_ID"
        // The callback only succeeds here; failures inside the repository lookup are not reported
        // through this callback.
        friendBuyRepository.getFriendBuyPURL(
            merchantId = merchantId,
            campaignId = campaignId,
            widgetId = customerId
        ) { shareLink ->
            callback?.onSuccess(shareLink)
        }
    }

    override fun canHandleActionRequest(actionName: String): Boolean {
        // The match is against exact enum constant names and is case-sensitive.
        return ShareyAction.values().any { action -> action.name == actionName }
    }

    override fun doAction(
        action: String,
        data: Map<String, Any>,
        context: Map<String, Any>?,
        callback: ICompletionCallback<*>?
    ) {
        // Recognised actions never call the callback. Only an unknown action reports a failure.
        when (action) {
            ShareyAction.SKIP.name -> handleSkip()
            ShareyAction.COMPLETED.name -> handleCompleted()
            ShareyAction.CANCEL.name -> handelCancelled()
            else -> callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.ActionError.value,
                    "Unhandled action: $action"
                )
            )
        }
    }

    private fun handleSkip() {
        // The caller is notified before unregistering. After any terminal action, further actions
        // and data requests are no longer routed to this instance.
        completion?.invoke(Result.SKIPPED)
        unregisterHandlers()
    }

    private fun handleCompleted() {
        completion?.invoke(Result.COMPLETED)
        unregisterHandlers()
    }

    private fun handelCancelled() {
        completion?.invoke(Result.CANCELLED)
        unregisterHandlers()
    }
}
