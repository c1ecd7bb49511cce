/*
 * Holds the UI state for a remote document preview: the downloaded bytes, the fetch status,
 * thumbnail info, and the delete flags. Equality and hashing are overridden so that the byte array
 * is compared by its content rather than by reference.
 */
package com.intuit.chatactionbutton.preview.event

import com.intuit.chatactionbutton.domain.entity.ThumbnailInfoResponseEntity

data class RemoteUIData(
    val byteArray: ByteArray? = null,
    val remoteDocumentFetchStatus: RemoteDocumentFetchStatus? = null,
    val thumbnailInfo: ThumbnailInfoResponseEntity? = null,
    val isEnableDeleteButton: Boolean = true,
    val apiStatusCode: String? = null,
    val isDeleteFailed: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteUIData

        // Two null arrays count as equal, a null and a non-null array do not, and two non-null
        // arrays are equal when their bytes match.
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
        } else if (other.byteArray != null) return false
        if (remoteDocumentFetchStatus != other.remoteDocumentFetchStatus) return false
        if (thumbnailInfo != other.thumbnailInfo) return false
        if (isEnableDeleteButton != other.isEnableDeleteButton) return false
        if (isDeleteFailed != other.isDeleteFailed) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so that equal byte contents give the same hash, matching the
        // content check in equals.
        var result = byteArray?.contentHashCode() ?: 0
        result = 31 * result + (remoteDocumentFetchStatus?.hashCode() ?: 0)
        result = 31 * result + (thumbnailInfo?.hashCode() ?: 0)
        result = 31 * result + isEnableDeleteButton.hashCode()
        return result
    }
}
