/*
 * Pairs an upload id with the document it uploads so both travel together as a Parcelable.
 */
package com.intuit.DocServiceLayerAndroid.model.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadData(
    val uploadId: String,
    val document: Document
) : Parcelable {

    /**
     * Equal only when the other object has exactly the same runtime class and both uploadId and
     * document match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadData

        if (uploadId != other.uploadId) return false
        if (document != other.document) return false

        return true
    }

    /**
     * Combines the field hashes as 31 * hash(uploadId) + hash(document), so objects equal under
     * equals hash alike.
     */
    override fun hashCode(): Int {
        var result = uploadId.hashCode()
        result = 31 * result + document.hashCode()
        return result
    }
}
