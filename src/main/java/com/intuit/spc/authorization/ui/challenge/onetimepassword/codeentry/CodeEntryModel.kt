/*
 * Holds the state of a one-time-code entry screen: LiveData for entry status, autofilled code and
 * link visibility, plus one-shot events for the entered code, skip, edit, help and app link. Two
 * timers run as coroutines in the view model's scope; each waits its delay and then enables its
 * link. Starting a timer cancels the pending job for that link first, so restarting resets the
 * countdown.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry

import androidx.lifecycle.MutableLiveData
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CodeEntryModel(dispatcher: CoroutineDispatcher? = null) : CoroutineScopeViewModel(dispatcher) {

    companion object {
        private val TIME_UNTIL_HELP_LINK_IS_DISPLAYED = 10.toDuration(DurationUnit.SECONDS)
        private val TIME_UNTIL_SKIP_IS_DISPLAYED = 20.toDuration(DurationUnit.SECONDS)
    }

    private var helpLinkTimerJob: Job? = null
    private var skipLinkTimerJob: Job? = null
    var wasHelpLinkTimerStarted: Boolean = false
    var wasSkipLinkTimerStarted: Boolean = false

    val codeEntryStatus = MutableLiveData<CodeEntryStatus>()
    val onCodeEntered = LiveEvent<String>()
    val onSkip = LiveEvent<String>()
    val onEdit = LiveEvent<Unit>()
    val onHelp = LiveEvent<Unit>()
    val onAppLink = LiveEvent<Unit>()
    val codeAutoFillLiveData = MutableLiveData<String>()
    val isHelpLinkEnabled = MutableLiveData<Boolean>()
    val isSkipLinkEnabled = MutableLiveData<Boolean>()

    // delayTime is in milliseconds; when absent the default display delay is used
    fun startHelpLinkTimer(delayTime: Long?) {
        helpLinkTimerJob?.cancel()
        helpLinkTimerJob = launch {
            // For example, 5000 waits five seconds and null waits ten.
            delay(delayTime?.toDuration(DurationUnit.MILLISECONDS) ?: TIME_UNTIL_HELP_LINK_IS_DISPLAYED)
            // postValue lets the flag be set from whatever thread the dispatcher uses.
            isHelpLinkEnabled.postValue(true)
        }
    }

    /**
     * Cancelling after the delay has passed leaves isHelpLinkEnabled true.
     */
    fun cancelHelpLinkTimer() {
        helpLinkTimerJob?.cancel()
    }

    fun startSkipLinkTimer(delayTime: Long?) {
        cancelSkipLinkTimer()
        skipLinkTimerJob = launch {
            // With null the wait is twenty seconds.
            delay(delayTime?.toDuration(DurationUnit.MILLISECONDS) ?: TIME_UNTIL_SKIP_IS_DISPLAYED)
            isSkipLinkEnabled.postValue(true)
        }
    }

    private fun cancelSkipLinkTimer() {
        skipLinkTimerJob?.cancel()
    }
}
