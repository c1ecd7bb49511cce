/*
 * Describes one folder operation as a FolderState, plus an id, an optional error code and a
 * modified time. Equality, hashing and ordering use only id.
 */
package com.intuit.fdp.android.documentservice.utils

import java.util.concurrent.atomic.AtomicInteger

class FolderApiState(
    folderStateType: FolderStateType,
    val id: Int = -1,
    folderApiStatus: FolderApiStatus,
    error: String? = null,
    folderId: String? = null,
    folderName: String? = null,
    val errorCode: Int? = null,
    val modifiedTime: Long? = null
) : FolderState(folderStateType, folderApiStatus, error, folderId, folderName), Comparable<FolderApiState> {

    override fun compareTo(other: FolderApiState): Int {
        return id.compareTo(other.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FolderApiState
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }

    companion object {
        /**
         * This counter is separate from DocumentApiState's, so both can hand out the same numbers.
         */
        val idIncrementer = AtomicInteger(1)
    }
}
