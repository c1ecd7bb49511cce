/*
 * Defines string names for checklist operations and screens. Each name is the shared prefix, an
 * underscore and a suffix, so LIST_FETCH resolves to "checklist_list_fetch".
 */
package com.intuit.android.datax.checklist.performance

object PerformanceConstant {
    const val COMMON_PREFIX = "checklist"
    const val LIST_FETCH = "${COMMON_PREFIX}_list_fetch"
    const val ADD_CHECKLIST_ITEM = "${COMMON_PREFIX}_add_checklist_item"
    const val RENAME_CHECKLIST_ITEM = "${COMMON_PREFIX}_rename_checklist_item"
    const val DELETE_CHECKLIST_ITEM = "${COMMON_PREFIX}_delete_checklist_item"
    const val MOVE_CHECKLIST_ITEM = "${COMMON_PREFIX}_move_checklist_item"
    const val GET_APP_DATA = "${COMMON_PREFIX}_get_app_data"
    const val VIEW_LAUNCHED = "${COMMON_PREFIX}_view_launched"
    const val DOC_PREVIEW = "${COMMON_PREFIX}_doc_preview"
    const val DOC_UPLOAD = "${COMMON_PREFIX}_doc_upload"
}
