/*
 * Enumerates the two kinds of document picker: photo or folder.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

enum class DocumentPickerType {
    PHOTO,
    FOLDER
}
