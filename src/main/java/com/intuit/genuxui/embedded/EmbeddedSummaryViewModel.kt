package com.intuit.genuxui.embedded

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genuxdataprovider.GenOSDataAccessState
import com.intuit.genuxdataprovider.embeddedsummary.EmbeddedSummaryRepository
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody
import com.intuit.genuxdataprovider.embeddedsummary.data.SummaryDetails
import com.intuit.genuxui.GenUXUISandbox
import com.intuit.genuxui.persistence.datastore.GenUXDataStore
import com.intuit.genuxui.persistence.datastore.GenUXDataStoreKeys
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The state starts at Default, and nothing is fetched until fetchEmbeddedSummary is called.
 */
@Keep
class EmbeddedSummaryViewModel internal constructor(
    application: Application,
    private val repository: EmbeddedSummaryRepository,
    private val embeddedSummaryRequestBody: EmbeddedSummaryRequestBody,
    private val embeddedSummaryScope: String
) : AndroidViewModel(application) {

    private val _dataAccessState: MutableStateFlow<GenOSDataAccessState<SummaryDetails>> =
        MutableStateFlow(GenOSDataAccessState.Default)
    val dataAccessState: StateFlow<GenOSDataAccessState<SummaryDetails>> =
        _dataAccessState.asStateFlow()

    private val _enableUserFeedback: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val enableUserFeedback : StateFlow<Boolean> = _enableUserFeedback

    /**
     * Catches any failure thrown inside the fetch coroutine, logs it with its stack trace and
     * moves the state to Error, so the UI never stays stuck in Loading.
     */
    private val embeddedSummaryExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            GenUXUISandbox.hostAppSandBox.loggingDelegate.log(
                LogLevelType.error,
                "$TAG: Error when fetching data for embedded summary, ${throwable.message}",
                mapOf(ERROR_LOG_STACK_TRACE to throwable.stackTrace)
            )
            _dataAccessState.value = GenOSDataAccessState.Error(throwable)
        }

    /**
     * Initiates a data fetch from the repository, and emits the data to the activity/fragment/compose ui to update the view.
     * Set [dataAccessState] to [GenOSDataAccessState.Loading] while waiting for data.
     * Set [dataAccessState] to [GenOSDataAccessState.Success] when data is fetched, with the appropriate data.
     * Set [dataAccessState] to [GenOSDataAccessState.Error] when error is thrown, with the error.
     */
    fun fetchEmbeddedSummary() {
        // Set before launching, so collectors see Loading at once, even before the coroutine
        // starts.
        _dataAccessState.value = GenOSDataAccessState.Loading
        viewModelScope.launch(embeddedSummaryExceptionHandler) {
            val complexBody = mapOf(
                "embeddedSummaryRequestBody" to embeddedSummaryRequestBody,
                "scope" to embeddedSummaryScope
            )
            val summary: SummaryDetails? = repository.getSummary(complexBody)
            val summaryText = summary?.summary
            // A summary whose text is null, empty or whitespace is reported as an error instead of
            // a success, so the UI never renders an empty summary.
            if (summary == null || summaryText.isNullOrBlank()) {
                GenUXUISandbox.hostAppSandBox.loggingDelegate.log(
                    LogLevelType.error,
                    "$TAG: Embedded summary is null or blank",
                    mapOf(ERROR_LOG_STACK_TRACE to summary)
                )
                _dataAccessState.value =
                    GenOSDataAccessState.Error(Exception("Embedded summary is null or blank"))
            } else {
                _dataAccessState.value = GenOSDataAccessState.Success(summary)
                // Runs only after Success is emitted, so the feedback prompt follows the summary
                // it belongs to.
                _enableUserFeedback.value = shouldEnableUserFeedback(summary.timestampInSeconds)
            }
        }
    }

    /**
     * Returns true if the user should be prompted to submit feedback.
     * A failure to read the preferences store is treated as no feedback recorded.
     *
     * @param embeddedSummaryTimestamp The timestamp of the summary in seconds to check.
     */
    private suspend fun shouldEnableUserFeedback(embeddedSummaryTimestamp: Int?): Boolean {
        val application = getApplication<Application>()
        // Preference reads are moved off the main thread; only IOException is caught here, and any
        // other failure reaches the exception handler.
        val feedbackRecorded = withContext(Dispatchers.IO) {
            try {
                val prefKey = getFeedbackPrefKey(embeddedSummaryTimestamp)
                GenUXDataStore.getBooleanPreference(application, key = prefKey)
            } catch (_: IOException) {
                null
            }
        }
        // A null read, from a missing key or a failed read, counts as no feedback recorded, so the
        // prompt is shown; only a stored true hides it.
        return feedbackRecorded != true
    }

    /**
     * Records in the preferences that the user provided feedback for this summary.
     *
     * @param data The summary that was rated.
     */
    internal fun recordUserFeedbackGiven(data: SummaryDetails) {
        // Launched with no exception handler, so a failing write does not touch dataAccessState.
        viewModelScope.launch {
            val prefKey = getFeedbackPrefKey(data.timestampInSeconds)
            try {
                GenUXDataStore.storeBooleanPreference(getApplication(), key = prefKey, value = true)
                // Cleared only after the write returns, so the prompt stays visible if the store call
                // throws.
                _enableUserFeedback.value = false
            } catch (e: IOException) {
                GenUXUISandbox.hostAppSandBox.loggingDelegate.log(
                    LogLevelType.error,
                    "$TAG: Error when recording user feedback, ${e.message}",
                    mapOf(ERROR_LOG_STACK_TRACE to e.stackTrace)
                )
            }
        }
    }

    /**
     * Make a preferences key for a given summaryTimeStamp so that we know whether or not feedback
     * has been provided by the user for that summary.
     *
     * @param  timestamp The epoch seconds of the summary time stamp.
     *                         I.e. [SummaryDetails.timestampInSeconds]
     */
    private fun getFeedbackPrefKey(timestamp: Int?): String {
        // The key combines scope, the request message content and the timestamp, so feedback is
        // tracked per summary. A missing message or timestamp falls back to an empty string or 0,
        // so all such summaries share one key.
        return GenUXDataStoreKeys.createEmbeddedSummaryFeedbackRecordedPreferenceKey(
            embeddedSummaryScope = embeddedSummaryScope,
            embeddedSummaryMessageContent = embeddedSummaryRequestBody.message?.content.orEmpty(),
            embeddedSummaryTimestamp = timestamp?.toLong() ?: 0L
        )
    }

    companion object {
        private const val TAG = "EmbeddedSummaryViewModel"
        private const val ERROR_LOG_STACK_TRACE = "Error message stack trace"
    }
}
