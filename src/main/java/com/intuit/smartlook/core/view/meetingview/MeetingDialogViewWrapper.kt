/*
 * Turns dialog-state changes from the shared meeting state view model into end-meeting or
 * end-screen-share consent dialogs, and turns the user's answer back into state changes, beacons
 * and logs. The init block registers the observer when the object is built, so the object reacts
 * to every later DialogState value. Only one dialog is held at a time, and each show path
 * dismisses the previous one first. A positive answer sets DialogState.Dismiss, which comes back
 * through the observer and closes the dialog, and then ends the meeting or the screen share.
 */
package com.intuit.smartlook.core.view.meetingview

import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.control.IMeetingControlLogging
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.enums.DialogState
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingExperienceViewModel
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.dialog.consent.getEndMeetingConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.getEndScreenShareConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.screenshare.ScreenShareManager

class MeetingDialogViewWrapper {

    /**
     * Dialog currently shown, or null; replaced by each show method and cleared by
     * dismissConsentDialog.
     */
    private var mConsentDialog: SmartlookConsentDialog? = null

    private val mViewModel: MeetingStateViewModel by lazy { CoreViewModelProvider.getMeetingStateStateViewModel() }
    private val mMeetingExperienceViewModel: MeetingExperienceViewModel by lazy { CoreViewModelProvider.getMeetingExperienceViewModel() }

    private val mLogging: IMeetingControlLogging by lazy { SmartlookLoggingModelSet.meetingControlLogging }
    private val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }

    init {
        configureDialogStateObserver()
    }

    // Shows or dismisses the consent dialog whenever the requested dialog state changes
    private fun configureDialogStateObserver() {
        // The observer has no lifecycle owner, so it runs for every posted value. Any value other
        // than the two end states, Dismiss included, closes the open dialog.
        mViewModel.mDialogState.observeForever {
            when (it) {
                DialogState.EndMeeting -> showEndCallDialog()
                DialogState.EndScreenShare -> showEndScreenShareDialog()
                else -> dismissConsentDialog()
            }
        }
    }

    /**
     * Positive runs the meeting end first and then the screen share end; each of those sets
     * Dismiss on its own.
     */
    private fun getEndCallAndScreenShareDialogListener(): SmartlookDialogClickListener {
        return object : SmartlookDialogClickListener {
            override fun onPositiveButtonClicked() {
                onMeetingEnd()
                onScreenShareEnd()
            }

            override fun onNegativeButtonClicked() {
                mViewModel.setDialogState(DialogState.Dismiss)
                mLogging.logScreenShareEndDeclined()
            }
        }
    }

    private fun getEndCallConsentDialogListener(): SmartlookDialogClickListener {
        return object : SmartlookDialogClickListener {
            override fun onPositiveButtonClicked() {
                // The beacon is sent before the meeting ends. A null view mode or trigger source
                // is replaced by a fixed literal, so both arguments are non-null.
                mBeaconing.beaconMeetingEndClicked(
                    mMeetingExperienceViewModel.mMeetingViewMode
                        .value?.stringName
                        ?: `LiveLiterals$MeetingDialogViewWrapperKt`
                            .`String$branch$when$arg_0$call_beaconMeetingEndClicked$fun_onPositiveButtonClicked$class_$no_name_provided$$fun_getEndCallConsentDialogListener$class_MeetingDialogViewWrapper`(),
                    SmartlookConfiguration.getMeetingTriggerSource()
                        ?: `LiveLiterals$MeetingDialogViewWrapperKt`
                            .`String$branch$when$arg_1$call_beaconMeetingEndClicked$fun_onPositiveButtonClicked$class_$no_name_provided$$fun_getEndCallConsentDialogListener$class_MeetingDialogViewWrapper`()
                )
                onMeetingEnd()
            }

            /**
             * Declining only resets the dialog state and logs; the meeting keeps running.
             */
            override fun onNegativeButtonClicked() {
                mViewModel.setDialogState(DialogState.Dismiss)
                mLogging.logMeetingEndDeclined()
            }
        }
    }

    private fun getEndScreenShareDialogListener(): SmartlookDialogClickListener {
        return object : SmartlookDialogClickListener {
            override fun onPositiveButtonClicked() {
                onScreenShareEnd()
            }

            override fun onNegativeButtonClicked() {
                mViewModel.setDialogState(DialogState.Dismiss)
                mLogging.logScreenShareEndDeclined()
            }
        }
    }

    private fun showEndCallDialog() {
        dismissConsentDialog()

        // If audio is supported and no screen share is active, only the meeting ends on confirm.
        // If audio is supported but a share is active, or if audio is unsupported, confirm also
        // ends the screen share.
        mConsentDialog = getEndMeetingConsentDialog(
            if (MeetingConfiguration.getInstance().isAudioSupported() &&
                !SmartlookConfiguration.isScreenShareActive()
            ) {
                getEndCallConsentDialogListener()
            } else {
                getEndCallAndScreenShareDialogListener()
            }
        )

        // The click is logged after showing; the view mode name passed may be null.
        mConsentDialog?.showDialog()
        mLogging.logEndMeetingButtonClicked(
            mMeetingExperienceViewModel.mMeetingViewMode.value?.name
        )
    }

    private fun showEndScreenShareDialog() {
        dismissConsentDialog()

        // Unlike the end-call path, this dialog always uses a single listener, whatever the audio
        // support.
        mConsentDialog = getEndScreenShareConsentDialog(getEndScreenShareDialogListener())
        mConsentDialog?.showDialog()
        mLogging.logEndScreenShareButtonClicked(
            mMeetingExperienceViewModel.mMeetingViewMode.value?.name
        )
    }

    /**
     * Public so outside callers can close the dialog directly; with no dialog open it only leaves
     * the field null.
     */
    fun dismissConsentDialog() {
        mConsentDialog?.dismiss()
        mConsentDialog = null
    }

    private fun onMeetingEnd() {
        // Dismiss is set first so the dialog closes before the meeting state moves to END_MEETING.
        mViewModel.setDialogState(DialogState.Dismiss)
        CoreViewModelProvider.getMeetingStateStateViewModel().setMeetingState(MeetingState.END_MEETING)
    }

    private fun onScreenShareEnd() {
        mViewModel.setDialogState(DialogState.Dismiss)

        // An active share is beaconed with its conversation id and provider name and ended as a
        // user action. Otherwise endScreenShareSession is still called, and the confirmation is
        // logged in both cases.
        if (SmartlookConfiguration.isScreenShareActive()) {
            SmartlookBeaconingModelSet.getScreenShareBeacons().beaconScreenshareEndedByCustomer(
                SmartlookConfiguration.getScreenShareConversationId(),
                SmartlookConfiguration.getScreenshareProvider().name
            )
            ScreenShareManager.endScreenShareSessionByUser()
        } else {
            ScreenShareManager.endScreenShareSession()
        }

        mLogging.logScreenShareEndConfirmed()
    }

    /**
     * Setting Dismiss closes any open dialog through the observer; the observer itself stays
     * registered.
     */
    fun deInit() {
        mViewModel.setDialogState(DialogState.Dismiss)
    }
}
