/*
 * Holds the Smartlook SDK handle and the latest show or hide private-data request from the shell.
 * onAction maps the plain and bridged-extension hide and show actions to a PiiState and stores it
 * with its callback in a StateFlow, which PIIMaskingController reads when deciding on sharing.
 * onClearData resets the state to NONE.
 */
package com.intuit.turbotaxuniversal.smartlook

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.smartlook.core.Smartlook
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SmartlookRepository(
    private val smartlookSDK: ISmartlook,
    override val loggingDelegate: ILoggingDelegate
) : ShellActionListener {
    /**
     * NONE is both the starting state and the cleared state.
     */
    enum class PiiState {
        SHOW,
        HIDE,
        NONE
    }

    /**
     * onAction stores the callback here without invoking it.
     */
    data class StateWithCallback(val piiState: PiiState, val callback: ICompletionCallback<Any>?)

    private val _showHidePrivateDataStateFlow = MutableStateFlow(StateWithCallback(PiiState.NONE, null))
    val showHidePrivateDataStateFlow: StateFlow<StateWithCallback> = _showHidePrivateDataStateFlow

    /**
     * True if we are currently in an active Smartlook session and false otherwise
     */
    fun isSessionActive() = smartlookSDK.isMeetingActive()

    /**
     * False when the singleton is not the concrete Smartlook class, because the as? cast then
     * yields null.
     */
    val isInitialized: Boolean get() = (Smartlook.getInstance() as? Smartlook)?.mIsSmartlookInitialized ?: false

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        // Other action ids are ignored: the state is unchanged and the callback is not invoked.
        when (action.id) {
            Action.HIDE_PRIVATE_DATA.id,
            Action.HIDE_PRIVATE_DATA_BRIDGED_EXTENSIONS.id -> {
                _showHidePrivateDataStateFlow.value = StateWithCallback(PiiState.HIDE, callback)
            }
            Action.SHOW_PRIVATE_DATA.id,
            Action.SHOW_PRIVATE_DATA_BRIDGED_EXTENSIONS.id -> {
                _showHidePrivateDataStateFlow.value = StateWithCallback(PiiState.SHOW, callback)
            }
        }
    }

    /**
     * Drops any stored callback along with the state.
     */
    fun onClearData() {
        _showHidePrivateDataStateFlow.value = StateWithCallback(PiiState.NONE, null)
    }
}
