/*
 * Defines string constants shared across the module, plus one public numeric default of 7200. Each
 * value is a compile-time constant, so the Kotlin compiler copies it into every place that uses
 * it, and JvmName exposes them to Java under the class InputPropsBuilderKt. Changing a value
 * therefore reaches callers only once they are recompiled.
 */
@file:JvmName("InputPropsBuilderKt")

package com.intuit.smartdocs.helpers

/**
 * Internal constants are visible only inside this module; each value is a fixed literal, so any
 * code comparing against one must match its exact spelling and case.
 */
internal const val KEY_DATE_FORMAT = "dateFormat"
internal const val KEY_UPLOAD_CHANNELS = "uploadChannel"
internal const val KEY_SORT_OPTION = "sortOptions"
internal const val KEY_SORT_DEFAULT = "defaultSortOption"
internal const val KEY_OFFERING_FILTERS = "offeringFilters"
internal const val KEY_USER_FILTERS = "userFilters"
internal const val KEY_ENABLE_SEARCH = "enableSearch"
internal const val KEY_DOCUMENT_CACHE = "cacheDocument"
internal const val KEY_LARGE_FILE_SUPPORT = "allowLargeFiles"
internal const val KEY_ACCEPTED_FILE_TYPES = "acceptedFileTypes"
internal const val KEY_RESTRICTED_FILE_TYPES = "restrictedFileTypes"
internal const val KEY_BATCH_ACTIONS = "batchActions"
internal const val KEY_CUSTOM_HEADERS = "customHeaders"
internal const val KEY_BASE_FOLDER_NAME = "baseFolderName"
internal const val KEY_AUTHZ_CONFIG = "authZConfig"
internal const val KEY_SHARE_ATTRIBUTES = "shareAttributes"
internal const val KEY_FOLDER_AUTOCREATE = "autoCreateFolder"
internal const val KEY_ENABLE_PREVIEW_NAVIGATION = "enablePreviewNavigation"
internal const val KEY_ENABLE_ROTATION = "enableRotation"
internal const val KEY_DOC_MERGE_SCREEN_CUSTOMIZATION = "docMergeScreenCustomization"
internal const val KEY_FOLDER_ATTRIBUTES = "folderAttributes"
internal const val KEY_SUBFOLDER_ATTRIBUTES = "subfolderAttributes"
internal const val KEY_UPLOAD_CONFIRMATION = "uploadConfirmation"
internal const val KEY_HIDE_UPLOAD_DONE_BUTTON = "hideUploadDoneButton"
internal const val KEY_LIST_DOCUMENT_OVERFLOW_MENU = "documentOverflowMenuList"
internal const val KEY_LIST_FOLDER_OVERFLOW_MENU = "folderOverflowMenuList"
internal const val KEY_LIST_THUMBNAIL_OPTIONS = "listThumbnailOptions"


/**
 * Names and values follow different styles, camelCase literals beside the upper-case
 * SANDBOX_EVENT_DELEGATE string, so a constant's name does not predict its value; read the literal
 * before reusing one.
 */
internal const val STATE_PURGE_TIME_SECS_KEY = "statePurgeTimeSecs"
internal const val MAX_CONCURRENT_UPLOADS_KEY = "maxConcurrentUploads"
internal const val DOCUMENT_KEY = "document"
internal const val MAX_FILE_COUNT = "maxFileCount"
internal const val PRODUCT_NAME_KEY = "productName"
internal const val ENABLE_CREATE_FOLDER_KEY = "enableCreateFolder"
internal const val MULTIPLE_FILES_KEY = "multipleFiles"
internal const val IMAGECAPTURE_CONFIG_KEY = "imageCaptureConfig"
internal const val WIDGET_ID_KEY = "widgetId"
internal const val FOLDER_ID_KEY = "folderId"
internal const val THEME_KEY = "theme"
internal const val ENV_KEY = "env"
internal const val IS_PCI_KEY = "isPci"
internal const val SANDBOX_EVENT_DELEGATE = "SANDBOX_EVENT_DELEGATE"
internal const val DOC_LIST_CLICK_ACTION = "documentItemListClickAction"
internal const val DOC_LIST_ACTIONS = "documentItemListActions"
internal const val FOLDER_LIST_ACTIONS = "folderItemListActions"
internal const val DOC_EDIT_SCREEN_CUSTOMIZATION = "documentEditScreenCustomization"
internal const val DOC_DESCRIPTION_FORMATTER = "documentDescriptionFormatter"
internal const val ES_SEARCH_REQUEST_BUILDER = "esSearchRequestBuilder"
/**
 * Unlike the internal constants above, this and the next constant are public, so code outside the
 * module can read them and copies their values into its own compiled output.
 */
const val SYNC_EXTRACTION_KEY = "syncExtraction"
/**
 * Evaluated at compile time to the Int 7200, that is 2 × 60 × 60; nothing here converts it, so its
 * unit rests on whoever reads it.
 */
const val PURGE_STATE_TIME_DEFAULT = 2 * 60 * 60 // 2 hours
