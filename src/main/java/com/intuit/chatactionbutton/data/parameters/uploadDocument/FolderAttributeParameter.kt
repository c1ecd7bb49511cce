package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Attributes describing the folder of a Session/Document
 */
@Parcelize
data class FolderAttributeParameter(
    /**
     * relationship id
     */
    var relationshipId: String = "",
    /**
     * relationshipType The entity type for the relationship ID
     */
    var relationshipType: String = "",
    /**
     * category of the folder
     */
    var category: String = "",
    /**
     * subcategory of the folder
     */
    var subcategory: String = "",
    /**
     * tax year of the folder
     */
    var taxYear: String = ""
) : Parcelable
