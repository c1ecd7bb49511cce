/*
 * Feeds a RecyclerView of upload entries: each item is diffed by UploadProgressListDiffCallback,
 * inflated from UploadProgressListItemBinding and bound by UploadViewHolder together with the
 * adapter's widgetId.
 */
package com.intuit.smartdocs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.smartdocs.databinding.UploadProgressListItemBinding

class UploadProgressListAdapter(private val widgetId: String = "NA") :
    ListAdapter<Any, UploadViewHolder>(UploadProgressListDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        val binding = UploadProgressListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UploadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        // Items are held as Any, so any submitted item that is not a DocumentApiState throws
        // ClassCastException here.
        val item = getItem(position) as DocumentApiState
        holder.bindTo(item, widgetId)
    }
}
