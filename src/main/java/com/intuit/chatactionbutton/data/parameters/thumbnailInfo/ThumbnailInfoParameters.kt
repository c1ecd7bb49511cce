package com.intuit.chatactionbutton.data.parameters.thumbnailInfo

/**
 * This data class holds the necessary parameters required in order to get the thumbnail associated with a docId
 *
 * @property docId Document Id
 * @property isPCI Indicates whether the doc is PCI or not
 */
data class ThumbnailInfoParameters(
    val docId: String,
    val isPCI: Boolean
)
