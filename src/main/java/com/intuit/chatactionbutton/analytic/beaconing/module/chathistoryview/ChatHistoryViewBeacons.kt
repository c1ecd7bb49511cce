/*
 * Forwards chat-history events to ChatActionBeaconingDelegate.trackEvent. The thumbnail click uses
 * fixed constants. The upload status takes its details and document metadata from the caller,
 * which sends the metadata as screen object state. The class keeps no state between calls.
 */
package com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview

import com.intuit.chatactionbutton.analytic.beaconing.ChatActionBeaconingDelegate
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants

class ChatHistoryViewBeacons : IChatHistoryViewBeacons {

    /**
     * Every argument is a constant, so each call produces an identical event tagged with the USER
     * detail.
     */
    override fun beaconThumbnailClickByUser() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.CHAT_ITEM_CLICKED.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.USER.value,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }

    /**
     * The event is Viewed for both action and UI action. No UI object is passed, so the delegate's
     * default applies.
     */
    override fun beaconUploadStatus(
        objectDetail: String,
        uiObjectDetail: String,
        docMetadata: String
    ) {
        // docMetadata goes into screenObjectState verbatim. Any formatting must happen before this
        // call.
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectDetail = objectDetail,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Viewed.value,
            screenObjectState = docMetadata
        )
    }

}
