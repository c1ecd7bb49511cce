package com.intuit.turbotax.feature.docchecklist.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.docchecklist.R
import com.intuit.turbotax.feature.docchecklist.databinding.ViewDocFileNameBinding
import com.intuit.turbotax.platform.network.service.docChecklist.model.SupportingItem

/**
 * Adapter for displaying the list of file names uploaded for a specific document type.
 * Files are shown in individual rows.
 */
internal class DocumentFileNameAdapter(
    private val supportingItems: List<SupportingItem>
) : RecyclerView.Adapter<DocumentFileNameAdapter.DocumentFileNameViewHolder>() {

    /**
     * Inflates through a themed context so rows pick up the Foundation component theme whatever
     * the host theme is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentFileNameViewHolder {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                R.style.ComponentTheme_TurboTheme_Foundation
            )
        )
        val binding = ViewDocFileNameBinding.inflate(inflater, parent, false)
        return DocumentFileNameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return supportingItems.size
    }

    override fun onBindViewHolder(holder: DocumentFileNameViewHolder, position: Int) {
        // Positions beyond the list are ignored instead of throwing, leaving the row with its
        // previous text.
        if (position >= supportingItems.size) return

        val supportingItem = supportingItems[position]
        // Falls back to the document type when no document name is set
        val fileName = supportingItem.documentName ?: supportingItem.documentType
        // A row shows the document type when documentName is null, so every item yields some text.
        holder.bind(fileName)
    }

    /**
     * View holder for displaying individual file names in the expandable section.
     */
    inner class DocumentFileNameViewHolder(
        private val binding: ViewDocFileNameBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the file name to the view.
         *
         * @param fileName The name of the uploaded file
         */
        fun bind(fileName: String) {
            binding.documentFileNameText.text = fileName
        }
    }
}
