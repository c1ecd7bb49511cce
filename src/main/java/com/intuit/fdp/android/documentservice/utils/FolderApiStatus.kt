/*
 * Lists folder operation outcomes for the create, delete, load, rename, download and folder-id
 * fetch stages. Create and rename each have their own case for an existing folder.
 */
package com.intuit.fdp.android.documentservice.utils

enum class FolderApiStatus {
    CREATE_STARTED,
    CREATE_FOLDER_EXISTS,
    CREATE_ERROR,
    CREATE_DONE,
    CREATE_CANCELLED,
    DELETE_STARTED,
    DELETE_ERROR,
    DELETE_DONE,
    DELETE_CANCELLED,
    LOAD_DONE,
    RENAME_DONE,
    RENAME_FOLDER_EXISTS,
    RENAME_ERROR,
    RENAME_CANCELLED,
    DOWNLOAD_STARTED,
    DOWNLOAD_ERROR,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOAD_DONE,
    FETCH_FOLDER_ID_STARTED,
    FETCH_FOLDER_ID_ERROR,
    FETCH_FOLDER_ID_DONE
}
