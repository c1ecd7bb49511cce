/*
 * Turns a LAUNCH_NATIVE_CHAT shell action into a LiveData event that carries the engagement id.
 * onAction routes that action to handleNativeChatFlow and ignores all other actions.
 * handleNativeChatFlow stores the callback, deserializes the JSON payload into NativeChatPayload,
 * and posts a non-empty engagementId to launchNativeChat.
 */
package com.intuit.turbotaxuniversal.nativechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NativeChatRepository @Inject constructor(
     private val deserializer: ShellActionDeserializer,
     override val loggingDelegate: ILoggingDelegate
) : ShellActionListener {
    /**
     * Replaced by each launch action, even when that action's payload is later rejected.
     */
    private var nativeChatCallback: ICompletionCallback<Any>? = null

    override fun onAction(action: Action, payloadString: String?, callback: ICompletionCallback<Any>?, context: Map<String, Any?>?) {
        when (action) {
            Action.LAUNCH_NATIVE_CHAT -> handleNativeChatFlow(action, payloadString, callback)
            else -> Unit
        }
    }

    private val _launchNativeChat = MutableLiveData<String>()
    val launchNativeChat : LiveData<String> = _launchNativeChat

    private fun handleNativeChatFlow(action: Action, payloadString: String?, callback: ICompletionCallback<Any>?) {
        this.nativeChatCallback = callback

        // A null or empty payload is logged, and handling ends without posting anything.
        if (payloadString.isNullOrEmpty()) {
            logPayloadRequired(action)
            return
        }

        // A payload that fails to deserialize is logged, while an empty engagementId is dropped
        // without logging.
        deserializer.fromJson(payloadString, NativeChatPayload::class.java)?.let { payload ->
            if (payload.engagementId.isNotEmpty()) {
                _launchNativeChat.postValue(payload.engagementId)
            }
        } ?: logPayloadRequired(action)
    }

    private fun logPayloadRequired(action: Action) {
        loggingDelegate.log(LogLevelType.info, "shell_payload", mapOf("actionId" to action.id))
    }
}
