/*
 * Turns a permission dialog's accept or decline into one tracked event by calling
 * SmartlookBeaconingDelegate.trackEvent with fixed meeting-room constants. The caller supplies the
 * object detail and screen object state, and the class fills in the other fields. It keeps no
 * state, so its methods can be called in any order.
 */
package com.intuit.smartlook.analytics.beaconing.module.systemPermission

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Action
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Keys
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Object
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ScopeArea
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiActionType
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectType

internal class SystemPermissionDialogBeacons : ISystemPermissionDialogBeacons {
    override fun beaconPermissionAccepted(
        objectDetail: String,
        screenObjectState: String
    ) {
        // These arguments are positional up to screenObjectState, so they bind to trackEvent's
        // parameters by order, and reordering either side moves values into other fields.
        // isSmartlookEvent is not passed, so trackEvent's default applies.
        SmartlookBeaconingDelegate.trackEvent(
            ScopeArea.SMARTLOOK_MEETING.value,
            Keys.MEETING_ROOM.value,
            Action.Engaged.value,
            Object.Content.value,
            objectDetail,
            UiActionType.Clicked.value,
            UiObjectType.Button.value,
            UiObjectDetail.ALLOWED.value,
            screenObjectState = screenObjectState
        )
    }

    override fun beaconPermissionDeclined(
        objectDetail: String,
        screenObjectState: String
    ) {
        // This sends the same event as beaconPermissionAccepted except for DENIED in place of
        // ALLOWED, which is the only field that tells the two outcomes apart.
        SmartlookBeaconingDelegate.trackEvent(
            ScopeArea.SMARTLOOK_MEETING.value,
            Keys.MEETING_ROOM.value,
            Action.Engaged.value,
            Object.Content.value,
            objectDetail,
            UiActionType.Clicked.value,
            UiObjectType.Button.value,
            UiObjectDetail.DENIED.value,
            screenObjectState = screenObjectState
        )
    }
}
