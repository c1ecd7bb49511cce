/*
 * Shows Smartlook's pre-meeting bottom sheets, either the meeting consent prompt or the permission
 * consent prompt, and turns each button press into analytics calls plus a MeetingState pushed to
 * the shared MeetingStateViewModel, which drives the next step of the meeting flow. Only one
 * dialog is tracked at a time in consentDialog: each show method first dismisses the one on
 * screen, then builds and stores the new one. Both show methods stop without showing anything when
 * SmartlookInfo.resources is null. Owners should call onDestroy on teardown so a showing sheet is
 * dismissed.
 */
package com.intuit.smartlook.core.view.meetingview

import android.view.View

import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.module.permissionConsent.IPermissionsConsentBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.ice.CoreIceManager
import com.intuit.smartlook.core.view.consentview.meeting.SmartlookMeetingConsentView
import com.intuit.smartlook.core.view.consentview.permission.SmartlookPermissionConsentView
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.safeDismiss
import com.intuit.smartlook.foundation.model.PermissionListItem
import com.intuit.uicomponents.IDSBottomSheetDialog

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet

class MeetingBottomSheetViewHelper {

    /**
     * The one dialog this helper last showed; set to null once it is dismissed through
     * dismissActiveBottomSheetAlerts.
     */
    private var consentDialog: IDSBottomSheetDialog? = null

    /**
     * Each analytics sink is resolved from its model set on first use, not at construction.
     */
    private val mLogging: IMeetingViewLogging by lazy { SmartlookLoggingModelSet.meetingViewLogging }
    private val mPermissionBeaconing: IPermissionsConsentBeacons by lazy { SmartlookBeaconingModelSet.getPermissionsConsentBeacons() }
    private val mMeetingBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }

    fun showMeetingConsentView() {
        // Dismiss any active dialog if any
        dismissActiveBottomSheetAlerts()

        // Update meeting state in viewmodel
        val viewModel: MeetingStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()
        // The listeners hold the view model fetched above, so a click updates that same instance
        // even if it fires later.
        val positiveButtonClickListener = View.OnClickListener {
            trackMeetingConsentAccepted()
            viewModel.setMeetingState(MeetingState.MEETING_CONSENT_ACCEPTED)
        }
        val negativeButtonClickListener =
            View.OnClickListener {
                trackMeetingConsentDeclined()
                viewModel.setMeetingState(MeetingState.MEETING_CONSENT_DECLINED)
            }

        // Returning here happens after the earlier dialog was already dismissed, so a missing
        // resources object leaves nothing on screen and logs nothing.
        val resources = SmartlookInfo.resources ?: return

        consentDialog = SmartlookMeetingConsentView.Builder()
            .title(resources.getString(R.string.your_meeting_will_start_soon))
            .subTitle(resources.getString(R.string.one_way_video_msg))
            .infoText(resources.getString(R.string.meeting_may_be_monitored))
            .positiveButtonText(resources.getString(R.string.join))
            .negativeButtonText(resources.getString(R.string.cancel))
            .positiveButtonClickListener(positiveButtonClickListener)
            .negativeButtonClickListener(negativeButtonClickListener)
            .isShowLogo(true)
            .build()
            .showConsentView()

        // Track consent shown
        mLogging.logConsentShown("MEETING_CONSENT_VIEW")
    }

    fun showPermissionView(permList: List<PermissionListItem>?) {
        // Dismiss any active dialog if any
        dismissActiveBottomSheetAlerts()

        // Update meeting state in viewmodel
        val viewModel: MeetingStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()
        // Accepting only moves the state to REQUEST_PERMISSION; the system permission request
        // itself is left to whoever observes that state.
        val positiveButtonClickListener = View.OnClickListener {
            // Track consent and request permission
            trackPermissionConsentAccepted()
            viewModel.setMeetingState(MeetingState.REQUEST_PERMISSION)
        }
        val negativeButtonClickListener = View.OnClickListener {
            // Update ice event with unsuccessful status
            trackPermissionConsentDeclined()
            // Decline reason
            val declineReason =
                permList?.joinToString { it.permissionName } ?: ""
            // The join failure is published before the state change that drops the meeting flow.
            CoreIceManager.publishMeetingJoinFailed("PermissionDenied", declineReason)
            viewModel.setMeetingState(MeetingState.DROP_MEETING_FLOW)
        }

        val resources = SmartlookInfo.resources ?: return
        consentDialog = SmartlookPermissionConsentView.Builder()
            .title(resources.getString(R.string.permission_requested))
            .subTitle(
                resources.getString(
                    R.string.permission_dialog_subtitle,
                    SmartlookConfiguration.getClient().value
                )
            )
            .permissionList(permList)
            .positiveButtonClickListener(positiveButtonClickListener)
            .negativeButtonClickListener(negativeButtonClickListener)
            .build()
            .showConsentView()

        // Track Permission consent view shown
        trackPermissionConsentViewed()
    }

    private fun trackPermissionConsentViewed() {
        mLogging.logConsentShown("PERMISSION_CONSENT_VIEW")
        mPermissionBeaconing.beaconPermissionConsentViewed()
    }

    private fun trackPermissionConsentAccepted() {
        mLogging.logConsentAccepted("PERMISSION_CONSENT_VIEW")
        mPermissionBeaconing.beaconPermissionConsentAccepted()
    }

    private fun trackPermissionConsentDeclined() {
        mLogging.logConsentDeclined("PERMISSION_CONSENT_VIEW")
        mPermissionBeaconing.beaconPermissionConsentDeclined()
    }

    /**
     * Both meeting consent outcomes end the same RUM interaction, so its timing stops on whichever
     * button is pressed.
     */
    private fun trackMeetingConsentDeclined() {
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_MeetingRequestToConsentResponded",
        )
        // A decline is beaconed as a CANCEL UI action.
        mMeetingBeaconing.beaconMeetingAction(BeaconingAnalyticsConstants.UiObjectType.CANCEL.value)
        mLogging.logConsentDeclined("MEETING_CONSENT_VIEW")
    }

    private fun trackMeetingConsentAccepted() {
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_MeetingRequestToConsentResponded",
        )
        // TODO - beaconing and logging
    }

    private fun dismissActiveBottomSheetAlerts() {
        // A dialog that is no longer showing is not dismissed here and its reference stays until
        // the next show call replaces it.
        consentDialog?.takeIf {
            it.isShowing
        }?.apply {
            consentDialog?.safeDismiss()
            consentDialog = null
        }
    }

    /**
     * Dismisses any consent sheet still showing when the owner is torn down.
     */
    fun onDestroy() {
        dismissActiveBottomSheetAlerts()
    }
}
