/*
 * Answers app data requests from shell widgets. canHandleAppDataRequest matches the request's
 * "requestName" against the enum names. getData then resolves that name again and replies through
 * the callback. At present it replies only with the signed-in user's id, taken from the session
 * manager's auth model.
 */
package com.intuit.turbotaxuniversal.myexperts

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler

/**
 * This class will handle app data requests from unified shell widgets and answer them with native data.
 */
class MyExpertsAppDataHandler : TTMobileShellAppDataHandler {
    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        // Claims a request only when its "requestName" value exactly equals an enum entry's name,
        // such as "REQUEST_AUTH_ID". Any other value, or a missing key, returns false.
        return MyExpertsAppDataRequest.values().any { it.requestName == data?.get("requestName") }
    }

    override fun getData(data: Map<String, Any>?, context: Map<String, Any>?, callback: ICompletionCallback<Any>?) {
        // fromValue throws IllegalArgumentException for a name with no enum entry. A missing
        // requestName arrives here as the string "null", because toString on null gives that.
        when (val request = MyExpertsAppDataRequest.fromValue(data?.get("requestName").toString())) {
            MyExpertsAppDataRequest.REQUEST_AUTH_ID -> {
                handleRequestAuthId(callback)
            }
            else -> {
                callback?.onFailure(
                        AppShellError(
                                "com.intuit.IntuitShell.widget",
                                AppShellErrorCodes.WidgetErrorCode.DataError.value,
                                "Unhandled data request: $request"
                        )
                )
            }
        }
    }

    private enum class MyExpertsAppDataRequest(val requestName: String) {
        REQUEST_AUTH_ID("REQUEST_AUTH_ID");

        companion object {
            fun fromValue(search: String) = values().find { search == it.requestName }
                    ?: throw IllegalArgumentException("No MyExpertsAppDataRequest with value $search")
        }
    }

    /**
     * Returns the user id of the current auth model to the widget.
     */
    private fun handleRequestAuthId(callback: ICompletionCallback<Any>?) {
        // A null auth model is still reported through onSuccess, with a null payload, and not
        // through onFailure.
        callback?.onSuccess(TTOSessionManager.getInstance().authModel?.userId)
    }
}
