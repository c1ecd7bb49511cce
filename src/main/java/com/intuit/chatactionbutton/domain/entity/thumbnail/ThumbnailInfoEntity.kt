package com.intuit.chatactionbutton.domain.entity.thumbnail

import com.intuit.chatactionbutton.data.parameters.thumbnailInfo.ThumbnailInfoParameters

/**
 * Request of a document thumbnail: the document id and whether the document is a PCI one.
 */
data class ThumbnailInfoEntity(
    val docId: String,
    val isPci: Boolean
)

fun ThumbnailInfoEntity.toThubnailInfoParameters() = ThumbnailInfoParameters(docId, isPci)
