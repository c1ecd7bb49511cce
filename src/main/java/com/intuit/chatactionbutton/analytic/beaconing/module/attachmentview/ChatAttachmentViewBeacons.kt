/*
 * Reports attachment-menu interactions by turning each user action into one call to
 * ChatActionBeaconingDelegate.trackEvent with fixed analytics constants. The class holds no state
 * and needs no setup, so the methods can be called in any order. Any session data, such as the
 * engagement ID, is resolved inside the delegate rather than passed in here. The four click
 * methods differ only in the object detail, access point and UI object constants. Permission
 * status is the one method whose details come from the caller.
 */
package com.intuit.chatactionbutton.analytic.beaconing.module.attachmentview

import com.intuit.chatactionbutton.analytic.beaconing.ChatActionBeaconingDelegate
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants

class ChatAttachmentViewBeacons : IChatAttachmentViewBeacons {

    /**
     * The add button is the only event here tagged with the ADD_DOCUMENT access point and a Button
     * UI object. The menu options below use CHAT_ACTIONS and ListItems.
     */
    override fun beaconAddButtonClicked() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.ADD_DOCUMENT_BUTTON.value,
            uiAccessPoint = BeaconingAnalyticsConstants.UiAccessPointType.ADD_DOCUMENT.value,
            uiObjectDetailValueIsEngagementId = true,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }

    /**
     * This call and the two after it are identical except for the object detail constant. Keep the
     * access point and UI object in step across all three when editing.
     */
    override fun beaconTakePictureButtonClicked() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.TAKE_PICTURE_BUTTON.value,
            uiAccessPoint = BeaconingAnalyticsConstants.UiAccessPointType.CHAT_ACTIONS.value,
            uiObjectDetailValueIsEngagementId = true,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.ListItems.value
        )
    }

    /**
     * This records the gallery option. The camera option is beaconed separately above.
     */
    override fun beaconAttachPhotoOptionClicked() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.ATTACH_PICTURE_GALLERY_BUTTON.value,
            uiAccessPoint = BeaconingAnalyticsConstants.UiAccessPointType.CHAT_ACTIONS.value,
            uiObjectDetailValueIsEngagementId = true,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.ListItems.value
        )
    }

    /**
     * This records the document option on the same chat-actions list as the two options above.
     */
    override fun beaconAttachDocumentOptionClicked() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.ATTACH_DOCUMENT_FM_BUTTON.value,
            uiAccessPoint = BeaconingAnalyticsConstants.UiAccessPointType.CHAT_ACTIONS.value,
            uiObjectDetailValueIsEngagementId = true,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.ListItems.value
        )
    }

    /**
     * Both strings are passed through unchanged. The action is Viewed while the UI action stays
     * Clicked.
     */
    override fun beaconPermissionStatus(
        objectDetail: String,
        uiObjectDetail: String
    ) {
        // The access point and engagement-ID flag are omitted, so the delegate's default parameter
        // values apply.
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectDetail = objectDetail,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }
}
