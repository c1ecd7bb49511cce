/*
 * Immutable pair of an integer icon value and a title for one upload option.
 */
package com.intuit.chatactionbutton.attachment.model

data class UploadOptionModel(
    val icon: Int, val title: String
)
