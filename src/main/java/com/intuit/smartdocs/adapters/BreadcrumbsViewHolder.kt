/*
 * Binds one breadcrumb label: an ancestor folder is clickable and navigates through the hosting
 * DocumentListWidget, while the current folder gets its own colour and is not clickable.
 */
package com.intuit.smartdocs.adapters

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.BreadcrumbsItem
import com.intuit.smartdocs.R
import com.intuit.smartdocs.databinding.BreadcrumbsItemBinding
import com.intuit.smartdocs.widgets.DocumentListWidget

class BreadcrumbsViewHolder(
        viewHolderBinding: BreadcrumbsItemBinding,
        private val fragment: Fragment
) : RecyclerView.ViewHolder(viewHolderBinding.root) {

    private var itemName: TextView = viewHolderBinding.breadcrumbsItemName

    fun bindTo(breadcrumbsItem: BreadcrumbsItem) {

        itemName.text = breadcrumbsItem.folderName

        // Both branches set clickability and text colour, so a reused holder does not keep the
        // look of the item it showed before.
        if (!breadcrumbsItem.isCurrentFolder) {
            itemName.isClickable = true

            // The hosting fragment must be a DocumentListWidget, or this cast throws when the
            // label is tapped.
            itemName.setOnClickListener {
                (fragment as DocumentListWidget).navigateToFolder(breadcrumbsItem.folderId)
            }

            itemName.setTextColor(fragment.resources.getColor(R.color.sd_breadcrumbColor))

        } else {
            itemName.isClickable = false
            itemName.setTextColor(fragment.resources.getColor(R.color.sd_currentFolderBreadcrumbColor))
        }
    }

}
