package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class holds the Relationship details, FI Account info and application category
 *
 * @property accountNumber FI Account number
 * @property relationshipId Relationship id associated with the fi account number
 * @property relationshipType Relationship type associated with the relationship id
 * @property category Application category
 * @property subcategory Application subcategory
 * @constructor Create empty Application attributes parameter
 */
@Parcelize
data class ApplicationAttributesParameter(
    var accountNumber: String? = null,
    var relationshipId : String? = null,
    var relationshipType: String? = null,
    var category: String? = null,
    var subcategory :String? = null
) : Parcelable
