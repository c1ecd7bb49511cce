package com.intuit.smartdocs.helpers

/**
 * These strings are the names and map keys sent to the host, so changing any value breaks the
 * listeners that match on them.
 */
object WidgetEventConstants{

    //Used by Smart docs to send widget events to listener/host
    const val DOCUMENT_DETAILS_WIDGET = "DocumentDetailsWidget"
    const val DOCUMENT_LIST_WIDGET = "DocumentListWidget"
    const val UPLOAD_DOCUMENT_WIDGET = "UploadDocumentsWidget"

    //Upload document Widget related keys in Map
    const val DOC_LIST_COUNT = "DocListCount"
    /**
     * The value text differs from the constant name, so the host matches on the value.
     */
    const val UPLOADS_COMPLETED = "AllUploadsCompleted"
    const val DOC_STATE_LIST = "StateList"

    //Document Detail Widget related keys in Map.
    const val DOC_ID = "docId"
    const val API_STATUS = "documentApiStatus"
    const val ERROR = "error"

    //Document List Widget related keys in Map
    const val DOC_NAME = "name" //JSON reference name
    const val KEY_SORT_ATTRIBUTE = "Attribute"
    const val KEY_SORT_DIRECTION = "Direction"

    const val WIDGET = "Widget"

    const val EDIT_NEW_CA = "editNewCommonAttributes"
    const val EDIT_PREVIOUS_CA = "editPreviousCommonAttributes"

    //Key of the attribute used for search events
    const val EVENT_SEARCH_ATTRIBUTE = "name"
}
