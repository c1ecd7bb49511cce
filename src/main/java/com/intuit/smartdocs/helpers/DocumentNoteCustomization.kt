/*
 * Note-field flags; by default the note is shown and editable.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentNoteCustomization(
    var isVisible: Boolean = true,
    var isEditable: Boolean = true
) : Parcelable
