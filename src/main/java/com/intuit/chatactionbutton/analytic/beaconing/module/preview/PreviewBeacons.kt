/*
 * Sends preview-screen events through ChatActionBeaconingDelegate.trackEvent. Every event uses
 * Engaged as the action, Clicked as the UI action and Button as the UI object. Only the object
 * detail constant differs from method to method. Callers supply uiObjectDetail, and for the
 * select, upload and add methods also the document metadata, which becomes screen object state.
 * The note and rotate methods fix uiObjectDetail to SUCCESS, so they can only record a successful
 * outcome. The class has no fields, so one instance can be reused freely.
 */
package com.intuit.chatactionbutton.analytic.beaconing.module.preview

import com.intuit.chatactionbutton.analytic.beaconing.ChatActionBeaconingDelegate
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants

class PreviewBeacons : IPreviewBeacons {

    /**
     * Both arguments are forwarded unchanged. docMetadata is sent as screenObjectState, and the
     * select, upload and add events differ only in their object detail constant.
     */
    override fun beaconSelectDocuments(uiObjectDetail: String, docMetadata: String) {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.SELECT_DOCS.value,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            screenObjectState = docMetadata
        )
    }

    /**
     * This mirrors beaconSelectDocuments apart from the UPLOAD_DOCS constant. Changing one usually
     * means changing both.
     */
    override fun beaconUploadDocuments(uiObjectDetail: String, docMetadata: String) {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.UPLOAD_DOCS.value,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            screenObjectState = docMetadata
        )
    }

    /**
     * This records adding documents from the preview screen, tagged ADD_DOCS_FROM_PREVIEW, with
     * the caller's metadata as screen object state.
     */
    override fun beaconAddDocuments(uiObjectDetail: String, docMetadata: String) {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.ADD_DOCS_FROM_PREVIEW.value,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            screenObjectState = docMetadata
        )
    }

    /**
     * No document metadata is attached. Only the caller's uiObjectDetail distinguishes one rename
     * event from another.
     */
    override fun beaconEditDocumentName(uiObjectDetail: String) {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.EDIT_DOCUMENT_NAME.value,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }

    /**
     * The detail is fixed to SUCCESS, so call this only after the note has been applied.
     */
    override fun beaconDocumentNote() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.DOCUMENT_NOTES.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.SUCCESS.value,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }

    /**
     * As with the note event, the detail is fixed to SUCCESS, and the rotation angle is not
     * recorded.
     */
    override fun beaconRotateDocument() {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.ROTATE_DOCUMENT.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.SUCCESS.value,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }

    /**
     * The caller's uiObjectDetail is the only variable part. Metadata of the deleted document is
     * not attached.
     */
    override fun beaconDeleteDocumentPostUpload(uiObjectDetail: String) {
        ChatActionBeaconingDelegate.trackEvent(
            action = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.DELETE_POST_UPLOAD.value,
            uiObjectDetail = uiObjectDetail,
            uiAction = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObject = BeaconingAnalyticsConstants.UiObjectType.Button.value
        )
    }
}
