/*
 * Tells ListAdapter how to compare upload states: rows match by id, and a matched row is rebound
 * only when its progress, status or error differs.
 */
package com.intuit.smartdocs.adapters

import androidx.recyclerview.widget.DiffUtil

import com.intuit.fdp.android.documentservice.utils.DocumentApiState

class UploadProgressListDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DocumentApiState).id == (newItem as DocumentApiState).id
    }

    override fun areContentsTheSame(_oldItem: Any, _newItem: Any): Boolean {
        val oldDocumentApiState = _oldItem as DocumentApiState
        val newDocumentApiState = _newItem as DocumentApiState

        // Name and userError are not compared, so a change in only those fields does not rebind
        // the row.
        return oldDocumentApiState.progressPercent == newDocumentApiState.progressPercent
                && oldDocumentApiState.documentApiStatus == newDocumentApiState.documentApiStatus
                && oldDocumentApiState.error == newDocumentApiState.error
    }

}
