/*
 * Name-field flags; by default the name is shown and editable.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentNameCustomization(
    var isVisible: Boolean = true,
    var isEditable: Boolean = true
) : Parcelable
