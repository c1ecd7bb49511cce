/*
 * Groups the string values sent with analytics beacons into nested enums, and each entry carries
 * its wire string in `value`. Keys gives payload field names, and the other enums supply values
 * for scope, screen, action, object and UI fields. Some entry names differ from their strings:
 * CAMERA_PERMISSION sends "camera_permissions" and FILE_MANAGER_PERMISSION sends "fm_permissions".
 * Callers therefore need `value`, not `name`.
 */
package com.intuit.chatactionbutton.analytic.beaconing.utils

interface BeaconingAnalyticsConstants {
    enum class Keys(val value: String) {
        ScreenObjectState("screen_object_state"),
        DocMetaData("doc_metadata")
    }

    enum class ScopeArea(val value: String) {
        DOC_UPLOAD_CHAT("doc_upload_chat")
    }

    enum class Screen(val value: String) {
        VEP_CHAT_ACTION("vep_chat_action")
    }

    /**
     * Action.Viewed and UiActionType.Viewed below both map to "viewed" but are separate enum
     * types, so one cannot be passed where the other is typed.
     */
    enum class Action(val value: String) {
        Viewed("viewed"),
        Engaged("engaged")
    }

    enum class Object(val value: String) {
        Content("content")
    }

    /**
     * Renaming an entry here is safe for the wire format as long as its string argument is
     * unchanged, because only `value` carries the text.
     */
    enum class ObjectDetail(val value: String) {
        ADD_DOCUMENT_BUTTON("add_document_button"),
        TAKE_PICTURE_BUTTON("take_picture_button"),
        ATTACH_PICTURE_GALLERY_BUTTON("attach_picture_gallery_button"),
        ATTACH_DOCUMENT_FM_BUTTON("attach_document_fm_button"),
        CAMERA_PERMISSION("camera_permissions"),
        FILE_MANAGER_PERMISSION("fm_permissions"),
        SELECT_DOCS("select_docs"),
        UPLOAD_DOCS("upload_docs"),
        ADD_DOCS_FROM_PREVIEW("add_docs_from_preview"),
        DOC_UPLOAD_SUCCESS("doc_upload_success"),
        DOC_UPLOAD_FAILURE("doc_upload_failure"),
        EDIT_DOCUMENT_NAME("edit_document_name"),
        DOCUMENT_NOTES("document_notes"),
        ROTATE_DOCUMENT("rotate_document"),
        DELETE_POST_UPLOAD("delete_post_upload"),
        CHAT_ITEM_CLICKED("chat_item_clicked")
    }
    enum class UiActionType(val value: String) {
        Clicked("clicked"),
        Viewed("viewed")
    }

    enum class UiAccessPointType(val value: String) {
        ADD_DOCUMENT("add_document"),
        CHAT_ACTIONS("chat_actions")
    }

    enum class UiObjectType(val value: String) {
        Button("button"),
        ListItems("list_items")
    }

    /**
     * These details are outcome words (allow/deny, success/cancelled/failure, user) rather than
     * control names, unlike ObjectDetail above.
     */
    enum class UiObjectDetail(val value: String) {
        ALLOW("allow"),
        DENY("deny"),
        SUCCESS("success"),
        CANCELLED("cancelled"),
        FAILURE("failure"),
        USER("user")
    }
}
