package com.intuit.widget.oneintuitcontactuswidget.foundation.datastore.utils

/**
 * Same string as the key below; the folder and the key share one name.
 */
internal const val PREFERENCE_CONFIRM_CALLBACK = "preference_confirm_callback" // Folder name for storage to be used for Saving Callback Data

//Keys for linking the corresponding values to be stored in the Folder
internal const val KEY_DATA_FOR_CONFIRM_CALLBACK = "preference_confirm_callback"
