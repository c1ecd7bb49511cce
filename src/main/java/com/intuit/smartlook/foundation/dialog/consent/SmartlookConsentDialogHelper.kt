/*
 * Each function builds one dialog through a builder, setting a dialogType tag, an icon, localized
 * title and subtitle text and button labels. The builder chain runs inside `?.run` on
 * SmartlookInfo.resources, so getString resolves against that object and the function returns null
 * whenever resources is null. Two dialog classes are used: SmartlookConsentDialog, which here
 * always gets both a positive and a negative label plus a click listener, and
 * SmartlookConsentDialogWithDelay, which here only ever gets a positive label. Some subtitles are
 * format strings filled with the client's value and, for permissions, a caller-supplied reason.
 */
package com.intuit.smartlook.foundation.dialog.consent

import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialogWithDelay
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener

/**
 * This dialog and the bandwidth dialog are the only ones that call paddingInIcon(false); all
 * others keep the builder's default padding.
 */
fun getEndScreenShareConsentDialog(
    listener: SmartlookDialogClickListener,
): SmartlookConsentDialog? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialog.Builder()
            .dialogType("END_SCREENSHARE_CONSENT")
            .icon(
                iconId = R.drawable.ic_screenshare_end_dialog_icon,
            )
            .paddingInIcon(false)
            .title(getString(R.string.consent_dialog_screen_share_title_end))
            .subTitle(getString(R.string.consent_dialog_screen_share_subtitle_end))
            .positiveButtonText(getString(R.string.stop_sharing))
            .negativeButtonText(getString(R.string.keep_sharing))
            .clickListener(listener)
            .build()
    }
}

/**
 * The same listener receives clicks from both the end-meeting and cancel buttons, so it must tell
 * them apart itself.
 */
fun getEndMeetingConsentDialog(
    listener: SmartlookDialogClickListener,
): SmartlookConsentDialog? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialog.Builder()
            .dialogType("END_MEETING_CONSENT")
            .icon(R.drawable.ic_meeting_end_dialog_icon)
            .title(getString(R.string.ready_to_end_meeting))
            .subTitle(getString(R.string.consent_dialog_meeting_subtitle_end))
            .positiveButtonText(getString(R.string.end_meeting))
            .negativeButtonText(getString(R.string.cancel))
            .clickListener(listener)
            .build()
    }
}

/**
 * The subtitle is a format string whose placeholder is filled with
 * SmartlookConfiguration.getClient().value, read at build time, so the text follows the configured
 * client.
 */
fun getStartScreenshareConsentDialog(
    listener: SmartlookDialogClickListener,
): SmartlookConsentDialog? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialog.Builder()
            .dialogType("START_SCREENSHARE_CONSENT")
            .icon(R.drawable.ic_screenshare_start_dialog_icon)
            .title(getString(R.string.share_your_screen))
            .subTitle(
                getString(
                    R.string.consent_dialog_screen_share_subtitle_start,
                    SmartlookConfiguration.getClient().value
                )
            )
            .positiveButtonText(getString(R.string.share_screen))
            .negativeButtonText(getString(R.string.not_now))
            .clickListener(listener)
            .build()
    }
}

/**
 * No subTitle call is made, so the builder's default subtitle applies.
 */
fun getResumeScreenshareConsentDialog(
    listener: SmartlookDialogClickListener,
): SmartlookConsentDialog? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialog.Builder()
            .dialogType("RESUME_SCREENSHARE_CONSENT")
            .icon(R.drawable.ic_screenshare_start_dialog_icon)
            .title(getString(R.string.resume_screen_share))
            .positiveButtonText(getString(R.string.resume))
            .negativeButtonText(getString(R.string.not_now))
            .clickListener(listener)
            .build()
    }
}

/**
 * No clickListener is set, so the single OK button has no caller callback; any dismissal behaviour
 * lies inside SmartlookConsentDialogWithDelay.
 */
fun getMeetingEndedDialog(): SmartlookConsentDialogWithDelay? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialogWithDelay.Builder()
            .dialogType("MEETING_ENDED")
            .icon(R.drawable.ic_meeting_ended_dialog_icon)
            .title(getString(R.string.meeting_ended_title))
            .subTitle(getString(R.string.meeting_ended_subtitle))
            .positiveButtonText(getString(R.string.ok))
            .build()
    }
}

/**
 * Shares dialogType "MEETING_ENDED", the icon, the subtitle and the OK button with
 * getMeetingEndedDialog; only the title string differs.
 */
fun getUnableToJoinMeetingDialog(): SmartlookConsentDialogWithDelay? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialogWithDelay.Builder()
            .dialogType("MEETING_ENDED")
            .icon(R.drawable.ic_meeting_ended_dialog_icon)
            .title(getString(R.string.unable_to_join_meeting))
            .subTitle(getString(R.string.meeting_ended_subtitle))
            .positiveButtonText(getString(R.string.ok))
            .build()
    }
}

/**
 * The subtitle format string takes two arguments in order: first the client value, then reason.
 * The listener may be null, and this is the only dialog here that calls isShowCancelIcon(true).
 */
fun getRequestPermissionsDialog(
    reason: String,
    listener: SmartlookDialogClickListener?
): SmartlookConsentDialogWithDelay? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialogWithDelay.Builder()
        .dialogType("REQUEST_PERMISSIONS_FROM_SETTINGS")
        .icon(R.drawable.ic_go_to_settings_dialog_icon)
        .title(getString(R.string.unable_to_join_meeting))
        .subTitle(
            getString(
                R.string.required_permission_string,
                SmartlookConfiguration.getClient().value,
                reason
            )
        )
        .positiveButtonText(getString(R.string.go_to_settings))
        .isShowCancelIcon(true)
        .clickListener(listener)
        .build()
    }
}

/**
 * The listener is nullable and passed straight to the builder; no subtitle is set, so only the
 * title explains the retry and cancel choice.
 */
fun getBandwidthLowDialog(
    listener: SmartlookDialogClickListener?,
): SmartlookConsentDialog? {
    return SmartlookInfo.resources?.run {
        SmartlookConsentDialog.Builder()
            .dialogType("BANDWIDTH_LOW")
            .icon(
                iconId = R.drawable.ic_bandwidth_low_dialog_icon,
            )
            .paddingInIcon(false)
            .title(getString(R.string.not_enough_bandwidth))
            .positiveButtonText(getString(R.string.retry))
            .negativeButtonText(getString(R.string.cancel))
            .clickListener(listener)
            .build()
    }
}
