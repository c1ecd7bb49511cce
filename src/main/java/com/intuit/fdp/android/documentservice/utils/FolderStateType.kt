/*
 * Names the eight kinds of folder action a FolderState can describe.
 */
package com.intuit.fdp.android.documentservice.utils

enum class FolderStateType {
    CREATE_ACTION,
    DELETE_ACTION,
    LOAD_ACTION,
    CREATE_WITH_ATTRIBUTES_ACTION,
    RENAME_ACTION,
    DOWNLOAD_ACTION,
    FETCH_FOLDER_ID_ACTION,
    AUTO_CREATE_FOLDER_ACTION
}
