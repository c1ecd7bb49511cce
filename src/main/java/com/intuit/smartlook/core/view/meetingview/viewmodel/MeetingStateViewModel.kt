/*
 * Runs the client side of joining a video meeting and exposes its progress to the UI as a
 * MeetingState flow plus several LiveData fields. A join starts in triggerMeetingJoin, which
 * stores a conversation id in SmartlookConfiguration or looks up an active one; createConversation
 * and joinMeeting then read that shared id. A successful join publishes the session model, fetches
 * the conversation to learn the participant name and the expert network id, and then polls the
 * expert profile over ICE until onExpertInfoReceivedFromICE answers. Every state change passes
 * isValidCurrentState, which drops a repeat of the last accepted state. Failures go through
 * onError, which chooses between MEETING_NOT_FOUND and MEETING_FAILED.
 */
package com.intuit.smartlook.core.view.meetingview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.analytics.logging.module.meetingConversation.IMeetingJoinApiLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.enums.DialogState
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.ice.CoreIceManager
import com.intuit.smartlook.domain.model.ConversationModel
import com.intuit.smartlook.domain.model.CreateCallBackModel
import com.intuit.smartlook.domain.model.joinmeeting.JoinMeetingModel
import com.intuit.smartlook.domain.state.UiState
import com.intuit.smartlook.domain.use_cases.createcallback.CreateCallBackUseCase
import com.intuit.smartlook.domain.use_cases.endMeeting.EndMeetingUseCase
import com.intuit.smartlook.domain.use_cases.getConversation.GetActiveConversations
import com.intuit.smartlook.domain.use_cases.getConversation.GetConversationUseCase
import com.intuit.smartlook.domain.use_cases.joinMeeting.JoinMeetingUseCase
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.customerPresence.CustomerPresenceDataHandler
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.model.ExpertInfo
import com.intuit.smartlook.foundation.model.MeetingJoinParamIDType
import com.intuit.smartlook.foundation.model.MeetingJoinParams
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.foundation.utils.SmartlookUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This ViewModel handles all the Business Logic & Logging
 */
class MeetingStateViewModel : ViewModel() {

    /**
     * Tag for ConsoleLogUtil output about active conversations and errors.
     */
    private val mLogTag = "MeetingStateViewModel"
    /**
     * Shared between fetchExpertProfile's retry loop and onExpertInfoReceivedFromICE. It is reset
     * to false when a fetch starts and set true when a reply arrives, which stops further
     * requests.
     */
    private var mIsExpertInfoReceived: Boolean = false
    /**
     * Meeting Live Data
     */
    val mSessionModelState: MutableLiveData<JoinMeetingModel> = MutableLiveData()
    /**
     * Starts as false and is public and mutable.
     */
    val mExpertAudioState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Written only through postValue in updateShowMeetingView, so callers may be on any thread.
     */
    private val _showMeetingView = MutableLiveData(false)
    val mShowMeetingView: LiveData<Boolean>
        get() = _showMeetingView
    /**
     * Set to true on each path that leads to MEETING_NOT_FOUND, before the state is posted. This
     * class only ever sets it to true.
     */
    var mIsShowUnableToJoinMeetingDialog: Boolean = false

    /**
     * Analytics Helper
     */
    private val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }
    private val mLogging: IMeetingViewLogging by lazy { SmartlookLoggingModelSet.meetingViewLogging }
    /**
     * Created lazily on first use. It records failures of the join and active-conversation APIs.
     */
    protected val mMeetingJoinApiLogging: IMeetingJoinApiLogging by lazy { SmartlookLoggingModelSet.meetingJoinApiLogging }

    /**
     * onActivityChangeUpdateViews re-posts the current value so that newly attached views receive
     * it again.
     */
    private val _dialogState = MutableLiveData<DialogState>()
    val mDialogState: LiveData<DialogState> = _dialogState

    private val _expertProfile = MutableLiveData<ExpertInfo>()
    val mExpertProfile: LiveData<ExpertInfo> = _expertProfile

    /**
     * Starts at NOT_STARTED. Only setMeetingState and postMeetingState write it.
     */
    private val _meetingState = MutableStateFlow(MeetingState.NOT_STARTED)
    val mMeetingState: StateFlow<MeetingState> = _meetingState

    /**
     * Last state accepted by isValidCurrentState. It is null until the first change, so the first
     * state is always accepted.
     */
    private var mPreviousMeetingState: MeetingState? = null

    /**
     * Display name of the local participant, built from the conversation's first and last names.
     */
    private val _participantProfile = MutableLiveData<String>()
    val mParticipantProfile: LiveData<String>
        get() = _participantProfile

    /**
     * Receives app state only while CoreManager reports an active meeting.
     */
    private val _onAppStateChange = MutableLiveData<SmartlookAppState>()
    val mOnAppStateChange: LiveData<SmartlookAppState> = _onAppStateChange

    /**
     * Create Conversation API
     */
    fun createConversation() {
        // Runs in viewModelScope, so collecting stops when the ViewModel is cleared.
        viewModelScope.launch {
            val onCreateConversationResult =
                CreateCallBackUseCase().execute()
            // With collectLatest, a new emission cancels the handling of the previous one that is
            // still running.
            onCreateConversationResult.collectLatest {
                if (it is UiState.Error) {
                    onError(it.error)
                } else if (it is UiState.Success) {
                    val createCallbackModel: CreateCallBackModel? = it.data

                    // A null model and a null id both fall to onError() with no message. That logs
                    // "Unknown error" and ends in MEETING_FAILED.
                    if (createCallbackModel?.conversationId != null) {
                        SmartlookConfiguration.setMeetingConversationId(
                            createCallbackModel.conversationId)

                        // The id and the active flag are stored before the consent state is
                        // emitted, so the later joinMeeting call reads this conversation id.
                        SmartlookConfiguration.setMeetingActive(true)
                        setMeetingState(MeetingState.SHOW_MEETING_CONSENT)
                    } else {
                        onError()
                    }
                }
            }
        }
    }

    /**
     * Start Meeting API
     */
    fun joinMeeting() {
        viewModelScope.launch {
            // Uses the conversation id stored earlier by triggerMeetingJoin,
            // getActiveConversations or createConversation.
            val onJoinResult = JoinMeetingUseCase().execute(
                SmartlookConfiguration.getMeetingConversationId()
            )
            onJoinResult.collectLatest {
                if (it is UiState.Error) {
                    // Analytics run first, then onError, which sets the failure state.
                    trackJoinMeetingError(it.error)
                    onError(it.error)
                } else if (it is UiState.Success) {

                    trackMeetingJoinSuccess()
                    // The session model is set before START_MEETING, so an observer reacting to
                    // that state already finds the model.
                    mSessionModelState.value = it.data
                    setMeetingState(MeetingState.START_MEETING)

                    // That method launches its own coroutine, so this call returns at once and the
                    // log below follows immediately.
                    getConversationForParticipantDetails()
                    ConsoleLogUtil.log(
                        "MeetingFlow",
                        "Join meeting success"
                    )
                }
            }
        }
    }

    private fun trackMeetingJoinSuccess() {
        SmartlookRUM.endAction(
            "SMARTLOOK_PermissionGrantedToConversationAPIFinished"
        )
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_JoinMeetingConversationApiStartToEnd")
    }

    private fun trackJoinMeetingError(error: String) {
        val metadata = HashMap<String, String?>()
        metadata["ERROR_MESSAGE"] = error
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_JoinMeetingConversationApiStartToEnd",
            CIStatus.FAILURE,
            true
        )

        // The same two strings that onError treats as "not found" map to MEETING_ENDED. Any other
        // text, such as a network error message, maps to NETWORK_ISSUE.
        val meetingTriggerSource = when (error) {
            "MeetingAlreadyEnded", "ConversationIdDoesNotExist" ->
                BeaconingAnalyticsConstants.UiObjectDetail.MEETING_ENDED

            else -> BeaconingAnalyticsConstants.UiObjectDetail.NETWORK_ISSUE
        }.value

        // The beacon is sent only when a join source is configured. A missing trigger source is
        // sent as the literal "null".
        SmartlookConfiguration.getMeetingJoinSource()?.let {
            mBeaconing.beaconMeetingJoinFailed(
                it,
                meetingTriggerSource,
                error,
                SmartlookConfiguration.getMeetingTriggerSource()
                    ?: "null"
            )
        }
        mLogging.logMeetingStartFailed(error)
    }

    /**
     * The body is launched in viewModelScope, so the caller does not wait for the retries. With a
     * retry count of 3, at most 3 requests go out, each followed by the configured delay. A count
     * of 0 sends none.
     */
    private suspend fun fetchExpertProfile() {
        viewModelScope.launch {
            mIsExpertInfoReceived = false
            val retryCount = SmartlookConfiguration.getExpertInfoFetchRetryCount()

            repeat(retryCount) {
                if (!mIsExpertInfoReceived) {
                    // The first identifier present wins: auth id, then network id, then corp id.
                    // The auth id is checked with isNullOrEmpty, so a whitespace-only auth id is
                    // still chosen. If none is set, nothing is published, but the delay still
                    // runs.
                    when {
                        SmartlookConfiguration.getExpertAuthId().isNullOrEmpty().not() -> {
                            // Expert info by auth id
                            CoreIceManager.publishRequestExpertInfo(
                                SmartlookConfiguration.getExpertAuthId(), null, null
                            )
                        }

                        SmartlookConfiguration.getExpertNetworkId().isNullOrBlank().not() -> {
                            // Expert info by network id
                            CoreIceManager.publishRequestExpertInfo(
                                null, SmartlookConfiguration.getExpertNetworkId(), null
                            )
                        }

                        SmartlookConfiguration.getExpertCorpId().isNullOrBlank().not() -> {
                            // Expert info by corp id
                            CoreIceManager.publishRequestExpertInfo(
                                null, null, SmartlookConfiguration.getExpertCorpId()
                            )
                        }
                    }
                    // The delay sits inside the flag check, so once a reply has arrived the
                    // remaining iterations end without waiting.
                    delay(SmartlookConfiguration.getExpertInfoFetchRetryDelay())
                }
            }
        }
    }

    fun onCustomerPresenceDetected(data: CustomerPresenceDetectedModel) {
        // The whole model is serialized with Gson into the console log.
        ConsoleLogUtil.log(
            "PresenceDetectedFlow",
            "Customer presence detected: " + Gson().toJson(data)
        )
        // The handoff runs in viewModelScope and is cancelled if the ViewModel is cleared.
        viewModelScope.launch { CustomerPresenceDataHandler.onDataReceived(data) }
    }

    fun onExpertInfoReceivedFromICE(expertInfo: ExpertInfo) {
        // Setting the flag stops the polling loop in fetchExpertProfile. The value is assigned
        // with setValue, so this must be called on the main thread.
        mIsExpertInfoReceived = true
        _expertProfile.value = expertInfo
    }

    private suspend fun getConversationForParticipantDetails() {
        viewModelScope.launch {
            val onGetConversationResult = GetConversationUseCase().execute(
                SmartlookConfiguration.getMeetingConversationId()
            )
            onGetConversationResult.collectLatest {
                if (it is UiState.Success) {
                    val conversationModel: ConversationModel? = it.data

                    // agentId overwrites the stored expert network id, even when it is null.
                    // fetchExpertProfile uses this id when no auth id is set.
                    SmartlookConfiguration.setExpertNetworkId(conversationModel?.agentId)

                    // Posted with postValue because this runs inside the collecting coroutine.
                    it.data?.let { participant ->
                        _participantProfile.postValue(
                            SmartlookUtils.getSelfViewDisplayName(
                                participant.participantFistName,
                                participant.participantLastName
                            )
                        )
                    }
                }
                // This sits outside the Success check, so the expert fetch starts for every
                // emission, errors included. Each call resets the flag and starts another retry
                // loop.
                fetchExpertProfile()
            }
        }
    }

    fun triggerMeetingJoin(params: MeetingJoinParams) {

        // The beacon is sent for every call, before the id or the type is checked.
        mBeaconing.beaconVideoJoinEvent(
            params.source.value,
            params.type.value,
            params.id
        )
        // Only the CONVERSATION type changes state. Any other type stops after the beacon.
        when (params.type) {
            MeetingJoinParamIDType.CONVERSATION -> {
                // A blank id means no conversation is known, so the active one is looked up. A
                // non-blank id goes straight to asking for permission.
                if (params.id.isBlank()) {
                    getActiveConversations()
                } else {
                    SmartlookConfiguration.setMeetingConversationId(params.id)
                    setMeetingState(MeetingState.REQUEST_PERMISSION)
                }
            }
            else -> {}
        }
    }

    private fun getActiveConversations() {
        viewModelScope.launch {
            // The lookup is filtered by the configured active-conversation filter.
            val onActiveConversationsResult =
                GetActiveConversations().execute(
                    SmartlookConfiguration.getActiveConversationFilter()
                )
            onActiveConversationsResult.collectLatest {
                when (it) {
                    is UiState.Error -> {
                        ConsoleLogUtil.log(
                            mLogTag,
                            "Active conversations error: " + it.error
                        )
                        mMeetingJoinApiLogging.logActiveConversationsApiError(it.error)
                        mIsShowUnableToJoinMeetingDialog = true
                        postMeetingState(MeetingState.MEETING_NOT_FOUND)
                    }

                    is UiState.Success -> {
                        ConsoleLogUtil.log(
                            mLogTag,
                            "Active conversations: " + it.data
                        )
                        // There are three outcomes: no data, or data with a blank id, each gives
                        // MEETING_NOT_FOUND with its own log entry; a usable id is stored and
                        // leads to REQUEST_PERMISSION.
                        if (it.data == null) {
                            mMeetingJoinApiLogging.logNoActiveConversationsAvaliable()
                            mIsShowUnableToJoinMeetingDialog = true
                            postMeetingState(MeetingState.MEETING_NOT_FOUND)
                        } else if (it.data?.conversationId.isNullOrBlank()) {
                            mMeetingJoinApiLogging.logActiveConversationsHasNullConversationId()
                            mIsShowUnableToJoinMeetingDialog = true
                            postMeetingState(MeetingState.MEETING_NOT_FOUND)
                        } else {
                            // The let re-checks for null because it.data is read again after the
                            // earlier checks.
                            it.data?.conversationId?.let { conversationId ->
                                ConsoleLogUtil.log(
                                    mLogTag,
                                    "Active conversation id: " + conversationId
                                )
                                SmartlookConfiguration.setMeetingConversationId(conversationId)
                                setMeetingState(MeetingState.REQUEST_PERMISSION)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Close Meeting API
     */
    fun endMeeting() {
        viewModelScope.launch {
            // Every emission, success or error, leads to DROP_MEETING_FLOW. Repeats after the
            // first are dropped by isValidCurrentState.
            EndMeetingUseCase().execute(
                SmartlookConfiguration.getMeetingConversationId()
            ).collectLatest {
                setMeetingState(MeetingState.DROP_MEETING_FLOW)
            }
        }
    }

    /**
     * Pushes the current meeting state, the show-view flag and the dialog state again so that
     * recreated views pick them up.
     */
    fun onActivityChangeUpdateViews() {
        // re-post the current state
        _meetingState.value?.let {
            setMeetingState(it)
            // The show-view flag comes from CoreManager's current meeting flag, not from a stored
            // value.
            updateShowMeetingView(CoreManager.getInstance().isMeetingActive())
        }
        // Posting the current value again makes LiveData notify observers, even though the value
        // is unchanged.
        _dialogState.postValue(mDialogState.value)
    }

    fun onAppStateChange(appState: SmartlookAppState) {
        // App state changes are ignored while no meeting is active.
        if (CoreManager.getInstance().isMeetingActive()) {
            _onAppStateChange.postValue(appState)
        }
    }

    fun updateShowMeetingView(showMeetingView: Boolean) {
        // postValue hands the value to the main thread. Rapid calls may collapse so that observers
        // see only the last value.
        _showMeetingView.postValue(showMeetingView)
    }

    /**
     * Public entry for state changes. A repeat of the last accepted state is ignored.
     */
    fun setMeetingState(newState: MeetingState) {
        if (isValidCurrentState(newState)) {
            _meetingState.value = newState
        }
    }

    /**
     * Used on the error and not-found paths. It passes the same repeat check as setMeetingState.
     */
    private fun postMeetingState(newState: MeetingState) {
        if (isValidCurrentState(newState)) {
            _meetingState.value = newState
        }
    }

    fun setDialogState(newState: DialogState) {
        // Unlike the meeting state, dialog states are not filtered, so repeated values reach
        // observers. setValue requires the main thread.
        _dialogState.value = newState
    }

    /**
     * Rejects a state equal to the previous one, otherwise remembers it
     */
    private fun isValidCurrentState(newState: MeetingState): Boolean {
        // For example, START_MEETING followed by START_MEETING rejects the second one.
        // START_MEETING, MEETING_FAILED, START_MEETING accepts all three, because only the last
        // accepted state is compared.
        return if (mPreviousMeetingState != null && mPreviousMeetingState === newState) {
            false
        } else {
            mPreviousMeetingState = newState
            true
        }
    }

    private fun onError(errorMsg: String? = null) {
        // Closes the open RUM action and marks the permission-to-join interaction as failed before
        // any state changes.
        SmartlookRUM.endAction(
            "SMARTLOOK_PermissionGrantedToConversationAPIFinished"
        )
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_PermissionGrantedToMeetingJoined",
            CIStatus.FAILURE
        )
        ConsoleLogUtil.log(mLogTag, errorMsg ?: "Unknown error")
        CoreIceManager.publishMeetingJoinFailed(
            "JoinApiFailed",
            errorMsg ?: "Unknown error"
        )
        // "MeetingAlreadyEnded" or "ConversationIdDoesNotExist" gives MEETING_NOT_FOUND and raises
        // the dialog flag. Any other message, or none, gives MEETING_FAILED.
        if (errorMsg == "MeetingAlreadyEnded" || errorMsg == "ConversationIdDoesNotExist") {
            mIsShowUnableToJoinMeetingDialog = true
            postMeetingState(MeetingState.MEETING_NOT_FOUND)
        } else {
            postMeetingState(MeetingState.MEETING_FAILED)
        }
    }

    fun resetExpertProfile() {
        // Clears the profile so that observers see null. This must be called on the main thread.
        _expertProfile.value = null
    }

    fun resetParticipantProfile() {
        // Clears the participant name with setValue, so it must also be called on the main thread.
        _participantProfile.value = null
    }
}
