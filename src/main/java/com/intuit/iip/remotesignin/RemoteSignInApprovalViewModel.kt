/*
 * Holds the approval screen's state as LiveData (progress, completion, error, deny-reason prompt
 * and expiry) and reports each user action to metrics tagged with the polling reference. Approval
 * is one step: approve() calls the API. Denial is two steps: deny() only shows the reason prompt,
 * and denyReason() makes the API call. Construction records a screen-load event and starts a timer
 * that raises expiry at expirationTime. Coroutine work uses postValue, so observers get those
 * updates later on the main thread.
 */
package com.intuit.iip.remotesignin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.Logger
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * expirationTime is an epoch time in milliseconds, since it is compared with
 * System.currentTimeMillis.
 */
internal class RemoteSignInApprovalViewModel(
    private val remoteSignInApi: RemoteSignInApprovalApi,
    private val metricsContext: MetricsContext,
    private val expirationTime: Long,
    private val pollingReference: String
) : ViewModel() {
    enum class ProgressState {
        None,
        Approving,
        Denying
    }

    private val _progressState: MutableLiveData<ProgressState> = MutableLiveData(ProgressState.None)
    val progressState: LiveData<ProgressState>
        get() = _progressState

    private val _approvalCompleted = LiveEvent<Unit>()
    val approvalCompleted: LiveData<Unit>
        get() = _approvalCompleted

    /**
     * Null means no error is shown; errorDismissed sets it back to null.
     */
    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?>
        get() = _error

    /**
     * This is only ever set to true; nothing in this class hides the prompt again.
     */
    private val _isShowingDenyReason = MutableLiveData<Boolean>()
    val isShowingDenyReason: LiveData<Boolean>
        get() = _isShowingDenyReason

    private val _expire = LiveEvent<Unit>()
    val expire: LiveData<Unit>
        get() = _expire

    companion object {
        const val APPROVE_BUTTON = "Push Authorization Approve Button"
        const val DENY_BUTTON = "Push Authorization Deny Button"
        const val DENY_REASON_BUTTON = "Push Authorization Deny CancelReason"
        const val ERROR_DISMISSED_BUTTON = "Push Authorization Error Dismissed Button"
        const val EXPIRED_NOTIFICATION_DISMISSED_BUTTON = "Push Authorization Expired Notification Dismissed Button"
        const val DENIED_THIS_WASNT_ME = "denied_not_me"
        const val DENIED_DISMISSED = "denied_dismissed"
    }

    init {
        // Track rendered page
        broadcastPageLoadedEvent()

        // Handle Expiration using coroutine
        viewModelScope.launch {
            // A time already past gives a non-positive delay, which returns at once; for example,
            // 30000 ms ahead fires after 30 s. The job is cancelled with viewModelScope, so a
            // cleared view model raises no expiry.
            delay(expirationTime - System.currentTimeMillis())
            broadcastExpiredEvent()
            _expire.postValue(Unit)
        }
    }

    fun errorDismissed() {
        broadcastErrorDismissedButton()
        // setValue rather than postValue, so this must be called on the main thread.
        _error.value = null
    }

    fun approve() {
        broadcastApproveButton()

        viewModelScope.launch {
            try {
                _progressState.postValue(ProgressState.Approving)
                remoteSignInApi.approve()
                // On success progress stays at Approving, unlike the deny path, which resets it to
                // None first.
                _approvalCompleted.postValue(Unit)
            } catch (exception: Exception) {
                Logger.getInstance().log(exception)

                // Progress is reset before the error is posted so observers see an idle state with
                // the error.
                _progressState.postValue(ProgressState.None)
                _error.postValue(exception)
            }
        }
    }

    fun deny() {
        broadcastDenyButton()

        // Only the prompt is shown; the API is called later by denyReason.
        _isShowingDenyReason.postValue(true)
    }

    /**
     * notMe picks the reported reason code: denied_not_me when true, denied_dismissed when false.
     */
    fun denyReason(notMe: Boolean) {
        broadcastDenyReason(notMe)

        viewModelScope.launch {
            try {
                _progressState.postValue(ProgressState.Denying)
                remoteSignInApi.deny()
                _progressState.postValue(ProgressState.None)
                _approvalCompleted.postValue(Unit)
            } catch (exception: Exception) {
                Logger.getInstance().log(exception)

                _progressState.postValue(ProgressState.None)
                _error.postValue(exception)
            }
        }
    }

    /**
     * Track all metrics
     */

    private fun broadcastApproveButton() {
        // Each event carries the polling reference and the element id oii_push_challenge; only the
        // value differs between actions.
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "approved"
        )
        metricsContext.broadcastTap(APPROVE_BUTTON, attributes)
    }

    private fun broadcastDenyButton() {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "abandoned"
        )
        metricsContext.broadcastTap(DENY_BUTTON, attributes)
    }

    private fun broadcastDenyReason(notMe: Boolean) {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.REMOTE_SIGN_IN_DENY_REASON to if (notMe) DENIED_THIS_WASNT_ME else DENIED_DISMISSED,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "abandoned"
        )
        metricsContext.broadcastTap(DENY_REASON_BUTTON, attributes)
    }

    private fun broadcastPageLoadedEvent() {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "push"
        )
        metricsContext.broadcastScreenLoaded(attributes)
    }

    private fun broadcastExpiredEvent() {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
        )
        // Expiry is reported as an API event, not a tap, and carries no element value.
        metricsContext.broadcastApiEvent(MetricsEventName.REMOTE_SIGN_IN_REQUEST_EXPIRED, attributes)
    }

    private fun broadcastErrorDismissedButton() {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "error_dismissed"
        )
        metricsContext.broadcastTap(ERROR_DISMISSED_BUTTON, attributes)
    }

    /**
     * Public, unlike the other metrics helpers; it only records the tap and changes no state.
     */
    fun expiredNotificationDismissed() {
        val attributes = mapOf(
            MetricsAttributeName.REMOTE_SIGN_IN_POLLING_REF to pollingReference,
            MetricsAttributeName.UI_ELEMENT_ID to "oii_push_challenge",
            MetricsAttributeName.UI_ELEMENT_VALUE to "expired_notification_dismissed"
        )
        metricsContext.broadcastTap(EXPIRED_NOTIFICATION_DISMISSED_BUTTON, attributes)
    }
}
