/*
 * Builds the state graph shared by the explicit and implicit contact-us flows, and maps each state
 * name to a new state object. Every edge is a string triple of source state, event and target
 * state, passed to BaseStateManager through addTransition. getStateInstance has one case for each
 * of the 25 state names used in the table. The subclasses override addTransitions and call super
 * first. They then add their own edges that enter and leave the flow, while the start and end
 * states are passed up through this constructor.
 */
package com.intuit.widget.oneintuitcontactuswidget.statemanagers

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.states.CallbackConfirmationState
import com.intuit.widget.oneintuitcontactuswidget.states.CallbackCreationState
import com.intuit.widget.oneintuitcontactuswidget.states.CallbackRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.CancelConfirmationState
import com.intuit.widget.oneintuitcontactuswidget.states.CancelRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.CancelScheduleState
import com.intuit.widget.oneintuitcontactuswidget.states.ChannelSelectionRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.ChannelSelectionState
import com.intuit.widget.oneintuitcontactuswidget.states.ChannelsNotAvailableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.ChatCreationState
import com.intuit.widget.oneintuitcontactuswidget.states.ChatRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.ContactUsEndState
import com.intuit.widget.oneintuitcontactuswidget.states.NoAppointmentSlotsAvailable
import com.intuit.widget.oneintuitcontactuswidget.states.NonRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.ScheduleConfirmationState
import com.intuit.widget.oneintuitcontactuswidget.states.SchedulingRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.SchedulingState
import com.intuit.widget.oneintuitcontactuswidget.states.UpdateDateRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.UpdateDateTimeOfScheduleState
import com.intuit.widget.oneintuitcontactuswidget.states.UpdatePhoneNumberState
import com.intuit.widget.oneintuitcontactuswidget.states.UpdatePhoneRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.UsersQuestionState
import com.intuit.widget.oneintuitcontactuswidget.states.VideoMeetingConfirmationState
import com.intuit.widget.oneintuitcontactuswidget.states.VideoMeetingCreationRecoverableErrorState
import com.intuit.widget.oneintuitcontactuswidget.states.VideoMeetingCreationState

/**
 * Passes the subclass's start and end state names, with context and sandbox, to BaseStateManager
 * unchanged, and keeps no fields of its own.
 */
abstract class AbstractContactUsFlowStateManager(
    context: Context,
    startState: String,
    endState: String,
    sandbox: ISandbox
) : BaseStateManager(context, startState, endState, sandbox) {
    /**
     * All names are plain strings, so the compiler does not catch a state spelled differently here
     * and in getStateInstance. An event name has meaning only together with its source state.
     */
    open override fun addTransitions() {
        // From channel selection the flow can fail, find no channels, jump to an existing
        // appointment or go back to the question. Further down it can also open chat, callback,
        // video or scheduling.
        addTransition("ChannelSelectionState", "noChannelAvailableEvent", "ChannelsNotAvailableErrorState")
        addTransition("ChannelSelectionState", "errorEvent", "NonRecoverableErrorState")
        // existingAppointment skips SchedulingState and goes straight to the appointment
        // confirmation.
        addTransition("ChannelSelectionState", "existingAppointment", "ScheduleConfirmationState")
        addTransition("ChannelSelectionState", "backToQuestionStateEvent", "UsersQuestionState")
        // Here retryEvent leads into the recoverable error state, while the same event from
        // ChannelSelectionRecoverableErrorState leads back. Other states use recoverableErrorEvent
        // for this step.
        addTransition("ChannelSelectionState", "retryEvent", "ChannelSelectionRecoverableErrorState")
        addTransition("ChannelSelectionRecoverableErrorState", "retryEvent", "ChannelSelectionState")
        // backEvent from cancellation returns to confirmation, so the two states can loop. From
        // confirmation, backEvent and endEvent both end the flow.
        addTransition("CancelScheduleState", "backEvent", "ScheduleConfirmationState")
        addTransition("ScheduleConfirmationState", "backEvent", "ContactUsEndState")
        addTransition("ScheduleConfirmationState", "cancelEvent", "CancelScheduleState")
        addTransition("ScheduleConfirmationState", "endEvent", "ContactUsEndState")
        // cancelEvent and cancelConfirmEvent both lead to the same confirmation state.
        addTransition("CancelScheduleState", "cancelEvent", "CancelConfirmationState")
        addTransition("CancelScheduleState", "cancelConfirmEvent", "CancelConfirmationState")
        addTransition("CancelConfirmationState", "backEvent", "CancelScheduleState")
        addTransition("CancelConfirmationState", "endEvent", "ContactUsEndState")
        // Example trace: ChannelSelectionState with scheduleEvent goes to SchedulingState.
        // recoverableErrorEvent then goes to SchedulingRecoverableErrorState, retryEvent returns
        // to SchedulingState, and confirmEvent reaches ScheduleConfirmationState.
        addTransition("SchedulingState", "noAvailableSlotsFound", "NoAppointmentSlotsAvailable")
        addTransition("NoAppointmentSlotsAvailable", "endEvent", "ContactUsEndState")
        addTransition("ChannelsNotAvailableErrorState", "endEvent", "ContactUsEndState")
        addTransition("SchedulingState", "confirmEvent", "ScheduleConfirmationState")
        addTransition("SchedulingState", "errorEvent", "NonRecoverableErrorState")
        addTransition("NonRecoverableErrorState", "endEvent", "ContactUsEndState")
    // Scheduling, chat, callback, video, cancel and both update states repeat one pattern.
    // recoverableErrorEvent enters a dedicated error state, and its retryEvent returns to the
    // state that failed. errorEvent goes to the shared NonRecoverableErrorState, whose only exit
    // is endEvent.
    addTransition("SchedulingState", "recoverableErrorEvent", "SchedulingRecoverableErrorState")
    addTransition("SchedulingRecoverableErrorState", "retryEvent", "SchedulingState")
        addTransition("SchedulingState", "backToChannelSelectionStateEvent", "ChannelSelectionState")
        addTransition("SchedulingState", "backToQuestionStateEvent", "UsersQuestionState")
        // Chat has no confirmation step: startChatEvent ends the flow directly.
        addTransition("ChannelSelectionState", "chatCreationEvent", "ChatCreationState")
        addTransition("ChatCreationState", "errorEvent", "NonRecoverableErrorState")
        addTransition("ChatCreationState", "recoverableErrorEvent", "ChatRecoverableErrorState")
        addTransition("ChatRecoverableErrorState", "retryEvent", "ChatCreationState")
        addTransition("ChatCreationState", "startChatEvent", "ContactUsEndState")
        addTransition("ChatCreationState", "backToQuestionStateEvent", "UsersQuestionState")
        addTransition("ChatCreationState", "backToChannelSelectionStateEvent", "ChannelSelectionState")
        // A callback can end at once with endEvent or pass through CallbackConfirmationState
        // first.
        addTransition("ChannelSelectionState", "callbackEvent", "CallbackCreationState")
        addTransition("CallbackCreationState", "confirmEvent", "CallbackConfirmationState")
        addTransition("CallbackCreationState", "endEvent", "ContactUsEndState")
        addTransition("CallbackConfirmationState", "endEvent", "ContactUsEndState")
	    addTransition("CallbackCreationState", "errorEvent", "NonRecoverableErrorState")
	    addTransition("CallbackCreationState", "recoverableErrorEvent", "CallbackRecoverableErrorState")
	    addTransition("CallbackRecoverableErrorState", "retryEvent", "CallbackCreationState")
	    addTransition("CallbackCreationState", "backToQuestionStateEvent", "UsersQuestionState")
	    addTransition("CallbackCreationState", "backToChannelSelectionStateEvent", "ChannelSelectionState")
        // Video creation has no direct edge to ContactUsEndState; only its confirmation state
        // leads to the end.
        addTransition("ChannelSelectionState", "videoMeetingCreationEvent", "VideoMeetingCreationState")
        addTransition("VideoMeetingCreationState", "confirmEvent", "VideoMeetingConfirmationState")
        addTransition("VideoMeetingConfirmationState", "endEvent", "ContactUsEndState")
        addTransition("VideoMeetingCreationState", "backToQuestionStateEvent", "UsersQuestionState")
        addTransition("VideoMeetingCreationState", "backToChannelSelectionStateEvent", "ChannelSelectionState")
        addTransition("VideoMeetingCreationState", "recoverableErrorEvent", "VideoMeetingCreationRecoverableErrorState")
        addTransition("VideoMeetingCreationRecoverableErrorState", "retryEvent", "VideoMeetingCreationState")
        addTransition("VideoMeetingCreationState", "errorEvent", "NonRecoverableErrorState")
        addTransition("CancelScheduleState", "recoverableErrorEvent", "CancelRecoverableErrorState")
    // From the cancel error state, both backEvent and retryEvent lead to CancelScheduleState.
    addTransition("CancelRecoverableErrorState", "backEvent", "CancelScheduleState")
        addTransition("CancelRecoverableErrorState", "retryEvent", "CancelScheduleState")
        addTransition("CancelScheduleState", "errorEvent", "NonRecoverableErrorState")
        addTransition("NonRecoverableErrorState", "endEvent", "ContactUsEndState")
        // Both update states return to ScheduleConfirmationState when they succeed, so edits loop
        // back to the appointment view.
        addTransition("ScheduleConfirmationState", "updatePhoneNumberEvent", "UpdatePhoneNumberState")
        addTransition("ScheduleConfirmationState", "updateDateAndTimeEvent", "UpdateDateTimeOfScheduleState")
        addTransition("ScheduleConfirmationState", "updatePhoneNumberEvent", "UpdatePhoneNumberState")
        addTransition("UpdatePhoneNumberState", "confirmEvent", "ScheduleConfirmationState")
        // In this state endEvent does not end the flow; like confirmEvent, it returns to
        // confirmation.
        addTransition("UpdateDateTimeOfScheduleState", "endEvent", "ScheduleConfirmationState")
        addTransition("UpdateDateTimeOfScheduleState", "confirmEvent", "ScheduleConfirmationState")
    addTransition("UpdateDateTimeOfScheduleState", "errorEvent", "NonRecoverableErrorState")
    addTransition("UpdateDateTimeOfScheduleState", "recoverableErrorEvent", "UpdateDateRecoverableErrorState")
    addTransition("UpdateDateRecoverableErrorState", "retryEvent", "UpdateDateTimeOfScheduleState")
        addTransition("UpdatePhoneNumberState", "errorEvent", "NonRecoverableErrorState")
    addTransition("UpdatePhoneNumberState", "backEvent", "ScheduleConfirmationState")
    addTransition("UpdatePhoneNumberState", "recoverableErrorEvent", "UpdatePhoneRecoverableErrorState")
    addTransition("UpdatePhoneRecoverableErrorState", "retryEvent", "UpdatePhoneNumberState")
        // updatePhoneNumberEvent is also an exit from UpdatePhoneNumberState, with the same target
        // as confirmEvent and backEvent.
        addTransition("UpdatePhoneNumberState", "updatePhoneNumberEvent", "ScheduleConfirmationState")
        // scheduleEvent is the only way into SchedulingState.
        addTransition("ChannelSelectionState", "scheduleEvent", "SchedulingState")
    }

    /**
     * Returns null for any name not listed, including names that differ only in case.
     */
    open override fun getStateInstance(stateName: String): BaseState? {
        // Each branch calls a constructor, so two lookups of the same name give two separate
        // objects.
        when (stateName) {
            "CancelScheduleState" -> return CancelScheduleState()
            "NoAppointmentSlotsAvailable" -> return NoAppointmentSlotsAvailable()
            "UpdatePhoneRecoverableErrorState" -> return UpdatePhoneRecoverableErrorState()
            "VideoMeetingConfirmationState" -> return VideoMeetingConfirmationState()
            "ChannelSelectionState" -> return ChannelSelectionState()
            "CallbackConfirmationState" -> return CallbackConfirmationState()
            "CancelConfirmationState" -> return CancelConfirmationState()
            "UpdateDateRecoverableErrorState" -> return UpdateDateRecoverableErrorState()
            "ChatCreationState" -> return ChatCreationState()
            "SchedulingState" -> return SchedulingState()
            "ContactUsEndState" -> return ContactUsEndState()
            "VideoMeetingCreationState" -> return VideoMeetingCreationState()
            "ScheduleConfirmationState" -> return ScheduleConfirmationState()
            "NonRecoverableErrorState" -> return NonRecoverableErrorState()
            "CallbackCreationState" -> return CallbackCreationState()
            "VideoMeetingCreationRecoverableErrorState" -> return VideoMeetingCreationRecoverableErrorState()
            "UsersQuestionState" -> return UsersQuestionState()
            "ChannelSelectionRecoverableErrorState" -> return ChannelSelectionRecoverableErrorState()
            "UpdateDateTimeOfScheduleState" -> return UpdateDateTimeOfScheduleState()
            "CancelRecoverableErrorState" -> return CancelRecoverableErrorState()
            "CallbackRecoverableErrorState" -> return CallbackRecoverableErrorState()
            "ChatRecoverableErrorState" -> return ChatRecoverableErrorState()
            "SchedulingRecoverableErrorState" -> return SchedulingRecoverableErrorState()
            "ChannelsNotAvailableErrorState" -> return ChannelsNotAvailableErrorState()
            "UpdatePhoneNumberState" -> return UpdatePhoneNumberState()
            else -> return null
        }
    }
}
