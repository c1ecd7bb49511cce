/*
 * Shows and hides a persistent on-screen join prompt, driven by customer presence data and meeting
 * state. On construction it starts two flow collectors on an IO scope. One stores the conversation
 * and agent IDs from presence data and shows the view on the main thread; the other maps meeting
 * states to show, hide, dismiss or cancel actions. Two LiveData observers, registered with
 * observeForever, re-show the view on activity changes and route join or dismiss taps. The
 * added-to-parent flag, the view type and the presence data are shared across these paths, and
 * deInit must run to remove the observers and cancel the scope.
 */
package com.intuit.smartlook.core.view.persistentui

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.persistentui.enums.PUIViewUserActionType
import com.intuit.smartlook.core.view.persistentui.enums.PersistentUIViewType
import com.intuit.smartlook.core.view.persistentui.view.PersistentUIView
import com.intuit.smartlook.core.view.persistentui.viewModel.PersistentUIViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersistentUIManager {

    /**
     * Read on IO collectors and written on the main thread, hence volatile; the activity-change
     * observer re-shows the view only while it is set, and removePersistentUIView acts only while
     * it is set.
     */
    @Volatile
    var mIsPUIAddedToParentView: Boolean = false
    private lateinit var mPersistentUIBroadcastReceiver: PersistentUIBroadcastReceiver
    private lateinit var mActivityChangeObserver: Observer<Any?>
    private lateinit var mUserActionObserver: Observer<Any?>
    /**
     * Created lazily on the first show under a lock, and set back to null by deInit.
     */
    private var mPersistentUIView: PersistentUIView? = null
    /**
     * Holds the last presence model with a non-empty conversation ID; onJoinButtonClicked reads
     * its sub-channel providers, and dismissViewAndCleanUp clears it.
     */
    var mPresenceData: CustomerPresenceDetectedModel? = null
    val mPersistentUIViewModel: PersistentUIViewModel = CoreViewModelProvider.getPersistentUIViewModel()
    private val mMeetingStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()
    /**
     * Starts as JOIN; meeting state ordinal 11 switches it to REJOIN, and both the presence
     * collector and removePersistentUIView set it back to JOIN.
     */
    var mPersistentUIViewType = PersistentUIViewType.JOIN
    /**
     * Shared by both flow collectors, so cancelling it, on state ordinal 20 or in deInit, stops
     * both.
     */
    val mCoroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        ConsoleLogUtil.log("PersistentUIFlow",
            `LiveLiterals$PersistentUIManagerKt`.`String$0$str$arg-1$call-log$class-PersistentUIManager`() + this.hashCode())
        // Because observers are wired from init, the manager reacts to streams as soon as it is
        // constructed.
        configureObservers()
    }

    private fun configureObservers() {

        configureMeetingStateOberver()
        configureActivityChangeObserver()
        configureUserPresenceObserver()
        configureUserActionObserver()

        mPersistentUIBroadcastReceiver = PersistentUIBroadcastReceiver()

    }

    private fun configureActivityChangeObserver() {
        mActivityChangeObserver = Observer<Any?> {
            if (mIsPUIAddedToParentView) {
                ConsoleLogUtil.log("PersistentUIFlow",
                    `LiveLiterals$PersistentUIManagerKt`.`String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-observeForever$fun-configureActivityChangeObserver$class-PersistentUIManager`())
                showPersistentUIView()
            }
        }
        // observeForever ignores lifecycles, so this observer stays registered until deInit
        // removes it.
        mPersistentUIViewModel.mShowPUIOnActivityChange.observeForever(mActivityChangeObserver)
    }

    private fun configureUserPresenceObserver() {

        // collectLatest cancels handling of the previous value when a new one arrives, so a newer
        // presence model can interrupt one still waiting on the main thread.
        mCoroutineScope.launch {
            mPersistentUIViewModel.mPersistentUiData.collectLatest { presencemodel ->
                ConsoleLogUtil.log("PersistentUIFlow",
                    `LiveLiterals$PersistentUIManagerKt`.`String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`() + presencemodel)
                // Null values, including the one produced by resetPersistentUiData after handling,
                // are skipped.
                if (presencemodel == null) {
                    return@collectLatest
                }

                ConsoleLogUtil.log("PersistentUIFlow",
                    `LiveLiterals$PersistentUIManagerKt`.`String$0$str$arg-1$call-log-1$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`() + this@PersistentUIManager.hashCode())

                val conversationId = presencemodel.conversationId

                // Example: a model whose conversationId is "" is logged and dropped, leaving
                // mPresenceData as it was.
                if (conversationId.isNullOrEmpty()) {
                    ConsoleLogUtil.log("PersistentUIFlow",
                        `LiveLiterals$PersistentUIManagerKt`.`String$arg-1$call-log$branch$if$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`())
                    return@collectLatest
                }
                mPresenceData = presencemodel

                // Configuration writes and view changes are done on the main thread.
                withContext(Dispatchers.Main) {
                    // Storing the conversationID and AgentID
                    initMeetingConfiguration(presencemodel.conversationId
                        ?: `LiveLiterals$PersistentUIManagerKt`.`String$branch$when$arg-0$call-initMeetingConfiguration$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`(),
                        presencemodel.agentId)
                    mPersistentUIViewType = PersistentUIViewType.JOIN
                    // Even when there is no context to attach to, the data is still reset, so this
                    // presence event is not retried later.
                    if (SmartlookInfo.validContext == null) {
                        // No valid context to attach the view to yet
                        mIsPUIAddedToParentView = `LiveLiterals$PersistentUIManagerKt`.`Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureUserPresenceObserver$class-PersistentUIManager`()
                        mPersistentUIViewModel.resetPersistentUiData()
                        return@withContext
                    }

                    // Show the PersistentUIView for join button
                    showPersistentUIView()
                    // Clear the presence data on the view model after showing the view
                    mPersistentUIViewModel.resetPersistentUiData()
                }

            }

        }

    }

    private fun configureMeetingStateOberver() {
        mCoroutineScope.launch {
            mMeetingStateViewModel.mMeetingState.collectLatest { meetingState ->
                ConsoleLogUtil.log("PersistentUIFlow",
                    `LiveLiterals$PersistentUIManagerKt`.`String$0$str$arg-1$call-log$fun-$anonymous$$arg-0$call-collectLatest$fun-$anonymous$$arg-2$call-launch$fun-configureMeetingStateOberver$class-PersistentUIManager`() + meetingState)
                // Dispatch on the ordinal of the meeting state
                when (meetingState.ordinal) {
                    // Matching on ordinal ties each branch to the declaration order of
                    // MeetingState; inserting or reordering constants changes which branch runs.
                    // Ordinals 14, 15 and 18 fully dismiss the view and drop the presence data.
                    14, 15, 18 -> {
                        // Each UI branch launches a new main-thread coroutine outside
                        // mCoroutineScope, so cancelling that scope does not stop a UI call
                        // already launched.
                        CoroutineScope(Dispatchers.Main).launch {
                            dismissViewAndCleanUp()
                        }
                    }
                    // These ordinals only detach the view and reset the type to JOIN, keeping
                    // mPresenceData for a later join.
                    1, 3, 4, 5, 8, 12, 13, 9, 19, 21 -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            removePersistentUIView()
                        }
                    }
                    20 -> {
                        // Cancels the job of the scope running this very collector, ending both
                        // flow collectors; the LiveData observers stay registered.
                        mCoroutineScope.coroutineContext.cancel()
                    }
                    11 -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Example: a state with ordinal 11 sets REJOIN before showing, so a
                            // view first shown for join is switched to the rejoin type.
                            mPersistentUIViewType = PersistentUIViewType.REJOIN
                            showPersistentUIView()
                        }
                    }
                }
            }
        }
    }

    private fun configureUserActionObserver() {
        mUserActionObserver = Observer<Any?> {
            // Any other value, including the null written back after handling, falls into the
            // empty branch.
            when (it) {
                PUIViewUserActionType.JOIN -> {
                    onJoinButtonClicked()
                    // Writing null back clears the stored action, so a re-delivered value is not
                    // handled as the same tap again.
                    mPersistentUIViewModel.onUserAction(null)
                }
                PUIViewUserActionType.DISMISS -> {
                    onDismissButtonClicked()
                    mPersistentUIViewModel.onUserAction(null)
                }
                else -> {}
            }
        }
        mPersistentUIViewModel.mOnUserAction.observeForever(mUserActionObserver)
    }

    fun showPersistentUIView() {

        // The second check inside the lock ensures that concurrent callers create at most one
        // view; with no application available it returns before touching the flag.
        if (mPersistentUIView == null) {
            synchronized(this) {
                if (mPersistentUIView == null) {
                    val application = SmartlookInfo.application ?: return
                    mPersistentUIView = PersistentUIView(application)
                }
            }
        }

        // The flag is set whether the view was just created or already existed.
        mIsPUIAddedToParentView = `LiveLiterals$PersistentUIManagerKt`.`Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-showPersistentUIView$class-PersistentUIManager`()
        // The type is pushed before showing so the view reflects JOIN or REJOIN.
        mPersistentUIView?.updatePUIViewtype(mPersistentUIViewType)
        mPersistentUIView?.showPersistentUI()
    }

    fun removePersistentUIView() {
        if (mIsPUIAddedToParentView) {
            mIsPUIAddedToParentView = `LiveLiterals$PersistentUIManagerKt`.`Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$branch$if$fun-removePersistentUIView$class-PersistentUIManager`()
            mPersistentUIView?.removeUIFromParent()
            mPersistentUIViewType = PersistentUIViewType.JOIN
        }
    }

    /**
     * The conversation ID is stored before MeetingConfiguration.init runs, and the agent ID after
     * it.
     */
    private fun initMeetingConfiguration(conversationId: String, agentId: String?) {
        SmartlookConfiguration.setMeetingConversationId(conversationId)
        MeetingConfiguration.init()
        SmartlookConfiguration.setExpertCorpId(agentId)
    }

    fun dismissViewAndCleanUp() {
        // Unlike removePersistentUIView, this runs regardless of the flag, clears the presence
        // data and asks the view to clean itself up.
        mIsPUIAddedToParentView = `LiveLiterals$PersistentUIManagerKt`.`Boolean$arg-0$call-$set-mIsPUIAddedToParentView$$fun-dismissViewAndCleanUp$class-PersistentUIManager`()
        mPresenceData = null
        mPersistentUIView?.dismissViewAndCleanUp()
    }

    private fun onJoinButtonClicked() {
        ConsoleLogUtil.log("PersistentUIFlow",
            `LiveLiterals$PersistentUIManagerKt`.`String$arg-1$call-log$fun-onJoinButtonClicked$class-PersistentUIManager`())

        SmartlookConfiguration.setMeetingActive(`LiveLiterals$PersistentUIManagerKt`.`Boolean$arg-0$call-setMeetingActive$fun-onJoinButtonClicked$class-PersistentUIManager`())
        // Providers come from the stored presence model; a missing model or sub-channel at any
        // level gives null.
        val audioProvider = mPresenceData?.subChannels?.audio?.provider
        val videoProvider = mPresenceData?.subChannels?.video?.provider
        val cobrowseProvider = mPresenceData?.subChannels?.cobrowse?.provider
        SmartlookConfiguration.setProviderInfoForMeeting(audioProvider, videoProvider, cobrowseProvider)

        SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_JoinClickedToMeetingJoined")

        // This state change is also emitted to the meeting-state collector in this class.
        mMeetingStateViewModel.setMeetingState(MeetingState.MEETING_CONSENT_ACCEPTED)
        SmartlookConfiguration.setMeetingJoinSource("PUI")
        SmartlookConfiguration.setMeetingTriggerSource("PUI")
        // Detaches the view only if the flag is currently set, and resets the type to JOIN.
        removePersistentUIView()
        // Only the conversation ID is passed for auto-rejoin; every other argument is null.
        SmartlookConfiguration.updateMeetingDataForAutoRejoin(null,
            SmartlookConfiguration.getMeetingConversationId(),
            null,
            null,
            null,
            null,
            null,
            null)
    }

    private fun onDismissButtonClicked() {
        dismissViewAndCleanUp()
    }

    /**
     * Dismisses first, then unsubscribes the receiver, removes both observers, cancels the scope
     * and drops the view reference; nothing re-registers them, so the instance does not react to
     * events afterwards.
     */
    fun deInit() {
        dismissViewAndCleanUp()
        mPersistentUIBroadcastReceiver.unSubscribeToPUIDataReceiver()
        mPersistentUIViewModel.mShowPUIOnActivityChange.removeObserver(mActivityChangeObserver)
        mPersistentUIViewModel.mOnUserAction.removeObserver(mUserActionObserver)
        mCoroutineScope.cancel()
        mPersistentUIView = null
    }
}
