/*
 * Holds the display state for a persistent UI and exposes it as three observable streams: a
 * StateFlow of received customer presence data, a LiveData flag that asks for the UI on an
 * activity change, and a LiveData of user actions. Both showPersistentUIOnActivityChange and
 * onPersistentUiDataReceived gate their updates on isPossibleToShowPUI. That gate reads feature
 * support and VoIP state from global configuration and utility objects and logs them. Incoming
 * data first clears the auto-rejoin data and is then published only if the gate passes, and
 * resetPersistentUiData clears it back to null.
 */
package com.intuit.smartlook.core.view.persistentui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.core.view.persistentui.enums.PUIViewUserActionType
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.utils.SmartlookUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PersistentUIViewModel : ViewModel() {

    /**
     * Null means no data to show. As a StateFlow, assigning a value equal to the current one emits
     * nothing new.
     */
    private val _persistentUiData = MutableStateFlow<CustomerPresenceDetectedModel?>(null)
    public val mPersistentUiData: StateFlow<CustomerPresenceDetectedModel?> =
        _persistentUiData

    /**
     * Starts false and is only ever posted the literal getter's value, which is true by default;
     * no method here sets it back to false.
     */
    private val _showPUIOnActivityChange = MutableLiveData(false)
    public val mShowPUIOnActivityChange: LiveData<Boolean> = _showPUIOnActivityChange

    /**
     * postValue hands values to the main thread, so several posts made before delivery collapse
     * into the last one.
     */
    private val _onUserAction = MutableLiveData<PUIViewUserActionType?>(null)
    public val mOnUserAction: LiveData<PUIViewUserActionType?> = _onUserAction

    public fun showPersistentUIOnActivityChange() {
        // The gate runs first, so its log lines appear even when validContext is null and nothing
        // is posted.
        if (isPossibleToShowPUI() && SmartlookInfo.validContext != null) {
            ConsoleLogUtil.log(
                "PersistentUIFlow",
                `LiveLiterals$PersistentUIViewModelKt`.`String$arg_1$call_log$branch$if$fun_showPersistentUIOnActivityChange$class_PersistentUIViewModel`()
            )
            _showPUIOnActivityChange.postValue(`LiveLiterals$PersistentUIViewModelKt`.`Boolean$arg_0$call_postValue$branch$if$fun_showPersistentUIOnActivityChange$class_PersistentUIViewModel`())
        }
    }

    public fun onUserAction(actionType: PUIViewUserActionType?) {
        // A null action is posted as-is, which replaces the last action seen by observers.
        _onUserAction.postValue(actionType)
    }

    /**
     * PUI can be shown only when the feature is supported, no VoIP related activity
     * is in use and no VoIP push is active.
     * @return Boolean indicating whether to show PUI or not
     */
    private fun isPossibleToShowPUI(): Boolean {
        val isPUIFeatureSupported: Boolean = SmartlookConfiguration.isPUIFeatureSupported()

        val isVoipRelatedActivity: Boolean = SmartlookUtils.isVoipRelatedActivity()

        val voipPushActive: Boolean = SmartlookConfiguration.isVoipPushActive()

        ConsoleLogUtil.log(
            "PersistentUIFlow",
            `LiveLiterals$PersistentUIViewModelKt`.`String$0$str$$this$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`() + isPUIFeatureSupported +
                `LiveLiterals$PersistentUIViewModelKt`.`String$2$str$$this$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`() +
                `LiveLiterals$PersistentUIViewModelKt`.`String$0$str$arg_0$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`() + isVoipRelatedActivity +
                `LiveLiterals$PersistentUIViewModelKt`.`String$2$str$arg_0$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`() + voipPushActive
        )

        val isPossibleToShowPopup: Boolean
        // Example trace: supported true, VoIP activity false and push false gives true; flipping
        // any single input gives false.
        if (isPUIFeatureSupported && !isVoipRelatedActivity && !voipPushActive) {
            isPossibleToShowPopup = true
        } else {
            isPossibleToShowPopup = false
        }

        ConsoleLogUtil.log(
            "PersistentUIFlow",
            `LiveLiterals$PersistentUIViewModelKt`.`String$0$str$arg_1$call_log_1$fun_isPossibleToShowPUI$class_PersistentUIViewModel`() + isPossibleToShowPopup
        )

        return isPossibleToShowPopup
    }

    /**
     * Resets the auto rejoin data and publishes the received customer presence data
     * when PUI can be shown.
     */
    public fun onPersistentUiDataReceived(data: CustomerPresenceDetectedModel) {
        ConsoleLogUtil.log(
            "PersistentUIFlow",
            `LiveLiterals$PersistentUIViewModelKt`.`String$0$str$arg_1$call_log$fun_onPersistentUiDataReceived$class_PersistentUIViewModel`() + data.conversationId
        )
        // The reset runs before the gate is checked, so auto-rejoin data is cleared even when the
        // data itself is dropped.
        resetAutoRejoinMeetingData()
        if (isPossibleToShowPUI()) {
            // Writing .value directly is safe from any thread for a StateFlow; observers receive
            // the new model unless it equals the current one.
            _persistentUiData.value = data
        }
    }

    private fun resetAutoRejoinMeetingData() {
        SmartlookConfiguration.resetDataForAutoRejoin()
    }

    public fun resetPersistentUiData() {
        _persistentUiData.value = null
    }

    public fun getExpertImageTextTintColor(): Int {
        // Maps the configured client to a color resource ID, for example QB gives
        // qb_live_icon_tint_color; any client other than TTO or QB gets the fallback color.
        return when (SmartlookConfiguration.getClient()) {
            SmartlookClient.TTO -> R.color.tto_live_icon_tint_color
            SmartlookClient.QB -> R.color.qb_live_icon_tint_color
            else -> R.color.fallback_live_icon_tint_color
        }
    }
}
