/*
 * Mutable widget options; every field has a default, so an empty constructor call is valid.
 */
package com.intuit.chatactionbutton.foundation.modal

data class ChatActionButtonConfig (
    var engagementId: String? = null,
    var relationshipType: String? = null,
    var category: String? = null,
    var subcategory: String? = null,
    var is7216: Boolean = false,
    val isPCI: Boolean = false,
    var taxYear: String = "",
)
