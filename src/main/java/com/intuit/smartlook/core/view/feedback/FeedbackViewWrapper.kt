/*
 * Connects a shared feedback view model to a bottom-sheet dialog that collects feedback after a
 * meeting. Input from the dialog goes through the event listener into the view model. The view
 * model's state, last feedback text and tag list come back through forever-observers that update
 * the dialog. initFlow uses configuration and a stored flag to decide whether to open the UI.
 * initFeedbackUi creates the dialog if none exists and sets state INIT, and the state observer
 * then shows it.
 */
package com.intuit.smartlook.core.view.feedback

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.feedback.IMeetingFeedbackLogging
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.feedback.controller.IFeedbackEventListener
import com.intuit.smartlook.core.view.feedback.model.FeedbackChip
import com.intuit.smartlook.core.view.feedback.state.FeedbackState
import com.intuit.smartlook.core.view.feedback.view.FeedbackBottomSheetDialog
import com.intuit.smartlook.core.view.feedback.viewmodel.FeedbackViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewWrapper {

    private val mFeedbackViewModel: FeedbackViewModel by lazy { CoreViewModelProvider.getFeedbackViewModel() }
    private val mLogging: IMeetingFeedbackLogging by lazy { SmartlookLoggingModelSet.meetingFeedbackLogigng }
    /**
     * Null before the first initFeedbackUi, after dismiss, or when no activity was available; the
     * observers use safe calls, so they do nothing while it is null.
     */
    private var mFeedbackBottomSheet: FeedbackBottomSheetDialog? = null

    /**
     * The dialog reports input only to the view model; any visible change reaches the dialog later
     * through the observers.
     */
    private val mFeedbackEventListener = object : IFeedbackEventListener {
        override fun onStateChanged(newState: FeedbackState) {
            mFeedbackViewModel.onStateChanged(newState)
        }

        override fun onFeedbackChange(feedback: String?) {
            mFeedbackViewModel.setFeedback(feedback)
        }

        override fun onFeedbackTagClick(feedbackTag: FeedbackChip) {
            mFeedbackViewModel.updateFeedbackTagSelected(feedbackTag)
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay registered for the life of
     * the view model; this class never removes them.
     */
    init {
        configureObservers()
    }

    private fun configureObservers() {
        mFeedbackViewModel.mFeedbackState.observeForever {
            when (it) {
                FeedbackState.INIT -> {
                    mFeedbackBottomSheet?.showFeedbackView()
                }
                FeedbackState.LIKED, FeedbackState.DISLIKED -> {
                    mFeedbackBottomSheet?.showFeedbackView()
                    mFeedbackBottomSheet?.updateFeedbackView(it)
                    mFeedbackBottomSheet?.setFeedbackState(it)
                }
                FeedbackState.SUBMITTED -> {
                    mFeedbackBottomSheet?.onFeedbackSubmitted(it)
                    // Tags are reset only after the dialog has been told about the submission.
                    mFeedbackViewModel.resetFeedbackTags()
                }
                FeedbackState.DISMISS -> {
                    dismiss()
                }
                else -> {
                    // Any state not handled above also closes and drops the dialog.
                    dismiss()
                }
            }
        }
        mFeedbackViewModel.mLastFeedback.observeForever {
            mFeedbackBottomSheet?.setFeedbackTextRaw(it)
        }
        mFeedbackViewModel.mFeedbackTagsList.observeForever {
            // A null list is skipped, so the dialog keeps the tags it already shows.
            if (it != null) {
                mFeedbackBottomSheet?.setFeedbackTagsList(it)
            }
        }
    }

    fun initFlow(state: String) {
        if (SmartlookConfiguration.isMeetingFeedbackSupported()) {
            when (state) {
                MeetingState.END_MEETING.toString() -> {
                    if (SmartlookConfiguration.showFeedbackOnLeaveMeetingEnabled()) {
                        initFeedbackUi()
                        // Stores the flag that the non-leave branch reads, so feedback is not
                        // shown a second time.
                        SmartlookConfiguration.setFeedbackShownOnLeaveMeeting()
                    } else {
                        mLogging.logMeetingFeedbackNotShown(
                            meetingConversationId = SmartlookConfiguration.getLastMeetingConversationId(),
                            screenshareProvider = SmartlookConfiguration.getLastScreenshareProviderInfo(),
                            reason = "MEETING_FEEDBACK_ON_LEAVE_MEETING_DISABLED_IN_CONFIG"
                        )
                    }
                }
                else -> {
                    // Show feedback only if it was not already shown when leaving the meeting
                    CoroutineScope(Dispatchers.IO).launch {
                        val leftMeetingFlag = SmartlookConfiguration.getFeedbackShownOnLeaveMeeting()
                        // Only a null flag opens the UI; any stored value skips it.
                        if (leftMeetingFlag == null) {
                            // Creating and showing the dialog touches views, so this switches from
                            // the IO thread back to Main.
                            withContext(Dispatchers.Main) {
                                initFeedbackUi()
                            }
                        }
                    }
                }
            }
        } else {
            mLogging.logMeetingFeedbackNotShown(
                meetingConversationId = SmartlookConfiguration.getLastMeetingConversationId(),
                screenshareProvider = SmartlookConfiguration.getLastScreenshareProviderInfo(),
                reason = "MEETING_FEEDBACK_DISABLED_IN_CONFIG"
            )
        }
    }

    fun initFeedbackUi() {
        if (mFeedbackBottomSheet == null) {
            // With no current activity the dialog stays null, yet the state is still set to INIT
            // below.
            mFeedbackBottomSheet = SmartlookInfo.activity?.let {
                FeedbackBottomSheetDialog(
                    mFeedbackEventListener,
                    it, R.style.BottomSheetDialogStyle
                )
            }
        }
        // The INIT observer shows the dialog, whether it is newly built or an existing one being
        // reused.
        mFeedbackViewModel.onStateChanged(FeedbackState.INIT)
    }

    private fun dismiss() {
        dismissActiveDialog()
        // Dropping the reference makes the next initFeedbackUi build a new dialog instead of
        // reusing the closed one.
        mFeedbackBottomSheet = null
    }

    fun dismissActiveDialog() {
        // Unlike dismiss, this keeps the dialog reference, so a later INIT state can show the same
        // dialog again.
        if (mFeedbackBottomSheet?.isShowing == true) {
            mFeedbackBottomSheet?.dismiss()
        }
    }

    fun onMeetingStarted() {
        // Overwrites the leave-meeting flag when a meeting starts, before initFlow reads it again.
        SmartlookConfiguration.setFeedbackShownOnLeaveMeeting("")
    }
}
