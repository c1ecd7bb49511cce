package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Attributes that identify a document folder: who it belongs to (relationship), what it holds
 * (category/subcategory) and for which tax year. Empty values are left out of folder names and
 * lookups.
 */
@Parcelize
data class FolderAttributes(
    var relationshipId: String = "",
    var relationshipType: String = "",
    var category: String = "",
    var subcategory: String = "",
    var taxYear: String = ""
) : Parcelable
