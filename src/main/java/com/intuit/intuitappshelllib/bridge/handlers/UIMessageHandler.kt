/*
 * Handles bridge messages that ask the host UI to display shell elements. A message is validated
 * and its payload "data" is parsed into a UIEventJson, and then the sandbox's UI delegate is asked
 * to display the elements. A one-minute countdown timer runs beside each request. Whichever comes
 * first, the delegate callback or the timer's finish, completes the bridge response, and
 * membership in timerList lets the later one see that the response was already sent. Validation,
 * missing-delegate and parse failures are reported through the completion handler before any timer
 * starts.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import android.os.CountDownTimer

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetElement
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.bridge.json.UIEventJson
import com.intuit.intuitappshelllib.util.Utils

import org.json.JSONException

/**
 * @suppress
 */
class UIMessageHandler(private val widgetEventMessageHandler: WidgetElement.WidgetElementActionDelegate): BaseMessageHandler() {

    /**
     * Holds every pending timeout timer so each stays reachable until it finishes; an entry is
     * removed when the timer finishes or when the callback cancels it.
     */
    private val timerList = ArrayList<UIMsgTimeOutTimer>()
    override val handlerTag: String = "UIMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.ui

    override val commands: List<MessageCommand>
        get() = listOf(MessageCommand.displayShellElements)

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        // Validation runs before the delegate check, so a malformed message gets the
        // invalid-message error even when no UI delegate is set.
        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (sandbox.uiDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        // The data was already parsed with Gson during validation; here it is parsed again through
        // the UIEventJson constructor, which also receives the action delegate.
        val data = Utils.nullSafeToString(bridgeMessage.payload["data"])
        Logger.logDebug(handlerTag, "handleMessage:${data}")

        // Declared lateinit so it can be assigned inside try; every catch returns, so it is always
        // set after the block.
        lateinit var uiEventJson: UIEventJson
        try {
            uiEventJson = UIEventJson(data, widgetEventMessageHandler)
        }
        catch (e: JSONException) {
            // JSONException is caught first with a fixed message; any other exception reports its
            // own message, which becomes the text "null" when the exception has none.
            handleWithUIElementPayloadError(bridgeMessage, bridgeResponderCompletionHandler, "JSON parse exception")
            return
        }
        catch (e: Exception) {
            handleWithUIElementPayloadError(bridgeMessage, bridgeResponderCompletionHandler, e.message.toString())
            return
        }

        // Fails the request if the UI delegate does not answer within a minute
        val timer = UIMsgTimeOutTimer(60 * 1000, 60 * 1000,
                bridgeResponderCompletionHandler, bridgeMessage)
        // The timer is added and started before the delegate call, so a delegate that answers
        // synchronously still finds it in the list.
        timerList.add(timer)
        timer.start()
        sandbox.uiDelegate.displayWidgetElements(uiEventJson.displayName, uiEventJson.elements,
                bridgeMessage.context, object : ICompletionCallback<Any> {
            override fun onFailure(appShellError: AppShellError?) {
                timer.cancel()
                // remove returns false when the timer already finished and removed itself, so a
                // response that already timed out is not completed a second time.
                if (!timerList.remove(timer)) return
                bridgeResponderCompletionHandler.complete(bridgeMessage, null, appShellError)
            }

            override fun onSuccess(result: Any?) {
                timer.cancel()
                if (!timerList.remove(timer)) return
                // Success completes with neither result nor error; the delegate's result is not
                // forwarded over the bridge.
                bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
            }
        })

    }

    /**
     * Checks run in order: action, non-empty payload, parseable data with elements, non-empty
     * context, and a non-blank widgetId in the context; the first failure returns false.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Payload cannot be null")
                return false
            }
            if (isDataValid(bridgeMessage)) {
                if (bridgeMessage.context.isNullOrEmpty()) {
                    Logger.logError(handlerTag, "context is null")
                    return false
                }
                val widgetId = Utils.nullSafeToString(bridgeMessage.context["widgetId"])
                if (widgetId.isNullOrBlank()) {
                    Logger.logError(handlerTag, "widgetId cannot be empty")
                    return false
                }
                else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requires non-blank data that Gson can parse into UIEventJson and whose elements are neither
     * null nor empty; for example, data with an empty elements array is rejected at the last
     * check.
     */
    private fun isDataValid(bridgeMessage: BridgeMessage): Boolean {
        val data = Utils.nullSafeToString(bridgeMessage.payload["data"])
        if (data.isNullOrBlank()) {
            Logger.logError(handlerTag, "data cannot be null or empty")
            return false
        }

        lateinit var uiEventJson: UIEventJson
        try {
            val gson = Gson()
            uiEventJson = gson.fromJson(data, UIEventJson::class.java)
        }
        catch (e: Exception) {
            Logger.logError(handlerTag, "data could not be parsed")
            return false
        }

        uiEventJson.elements.let {
            if (it.isNullOrEmpty()) {
                Logger.logError(handlerTag, "elements cannot be null or empty")
                return false
            }
        }
        return true
    }

    /**
     * Reports the failure under the "com.intuit.appshell.widget" domain with the
     * UIElementPayloadError code, using the given message as the description.
     */
    private fun handleWithUIElementPayloadError(bridgeMessage: BridgeMessage, bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler, message: String) {
        Logger.logError(handlerTag, "handleMessage: $message")
        bridgeResponderCompletionHandler.complete(bridgeMessage, null,
                AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UIElementPayloadError.value, message))

    }

    /**
     * Inner so that onFinish can reach the enclosing timerList and handlerTag; onTick is a no-op,
     * so only the finish matters.
     */
    inner class UIMsgTimeOutTimer(millisInFuture: Long, countDownInterval: Long,
                                  private val mCompletionHandler: IBridgeResponderCompletionHandler,
                                  private val mBridgeMessage: BridgeMessage) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * The timer removes itself before completing, so a delegate callback that arrives later
         * sees remove fail and stays silent.
         */
        override fun onFinish() {
            timerList.remove(this)
            Logger.logDebug(handlerTag, "UIMsgTimeOutTimer: timed out")
            mCompletionHandler.complete(mBridgeMessage, null, AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.Timeout.value, "UIMsgTimeOutTimer: timed out"))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }
    }

}
