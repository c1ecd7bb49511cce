/*
 * Hands out one beacon helper per module, with each return type being an interface. Every getter
 * creates a new instance on each call, and nothing is cached, so two calls give two separate
 * objects. All getters are in the companion object, so callers use them on the class without
 * creating a SmartlookBeaconingModelSet.
 */
package com.intuit.smartlook.analytics.beaconing.modelset

import com.intuit.smartlook.analytics.beaconing.module.feedback.IMeetingFeedbackBeacons
import com.intuit.smartlook.analytics.beaconing.module.feedback.MeetingFeedbackBeacons
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.module.meeting.MeetingBeacons
import com.intuit.smartlook.analytics.beaconing.module.meeting.loadingUi.ILoadingUiBeacons
import com.intuit.smartlook.analytics.beaconing.module.meeting.loadingUi.LoadingUiBeacons
import com.intuit.smartlook.analytics.beaconing.module.perisistentUi.IPersistentUiBeacons
import com.intuit.smartlook.analytics.beaconing.module.perisistentUi.PersistentUiBeacons
import com.intuit.smartlook.analytics.beaconing.module.permissionConsent.IPermissionsConsentBeacons
import com.intuit.smartlook.analytics.beaconing.module.permissionConsent.PermissionsConsentBeacons
import com.intuit.smartlook.analytics.beaconing.module.preview.IMeetingPreviewBeacons
import com.intuit.smartlook.analytics.beaconing.module.preview.MeetingPreviewBeacons
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.beaconing.module.screenshare.ScreenShareBeacons
import com.intuit.smartlook.analytics.beaconing.module.systemPermission.ISystemPermissionDialogBeacons
import com.intuit.smartlook.analytics.beaconing.module.systemPermission.SystemPermissionDialogBeacons
import com.intuit.smartlook.analytics.beaconing.module.voip.IVoipBeacons
import com.intuit.smartlook.analytics.beaconing.module.voip.VoipBeacons

class SmartlookBeaconingModelSet {
    /**
     * These members act as static factories, so changing the class constructed here changes what
     * every caller gets without touching their code.
     */
    companion object {
        /**
         * A fresh MeetingBeacons each time means any state it keeps is not shared between callers
         * that fetch it separately.
         */
        fun getMeetingBeacons(): IMeetingBeacons {
            return MeetingBeacons()
        }

        /**
         * Loading UI beacons come from the meeting package but have their own getter, separate
         * from getMeetingBeacons().
         */
        fun getLoadingUiBeacons(): ILoadingUiBeacons {
            return LoadingUiBeacons()
        }

        fun getPersistentUiBeacons(): IPersistentUiBeacons {
            return PersistentUiBeacons()
        }

        fun getPermissionsConsentBeacons(): IPermissionsConsentBeacons {
            return PermissionsConsentBeacons()
        }

        /**
         * Like the others, this needs no arguments, so the implementation must be constructible
         * with no parameters.
         */
        fun getSystemPermissionDialogBeacons(): ISystemPermissionDialogBeacons {
            return SystemPermissionDialogBeacons()
        }

        fun getVoipBeacons(): IVoipBeacons {
            return VoipBeacons()
        }

        fun getScreenShareBeacons(): IScreenShareBeacons {
            return ScreenShareBeacons()
        }

        fun getMeetingFeedbackBeacons(): IMeetingFeedbackBeacons {
            return MeetingFeedbackBeacons()
        }

        /**
         * Callers that need the same preview beacons object across calls must keep the returned
         * reference themselves.
         */
        fun getMeetingPreviewBeacons(): IMeetingPreviewBeacons {
            return MeetingPreviewBeacons()
        }
    }
}
