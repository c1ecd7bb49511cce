/*
 * Holds the fields common to folder action states. Error, folder id and folder name default to
 * null.
 */
package com.intuit.fdp.android.documentservice.utils

open class FolderState(
    val folderStateType: FolderStateType,
    val folderApiStatus: FolderApiStatus,
    val error: String? = null, val folderId: String? = null,
    val folderName: String? = null
)
