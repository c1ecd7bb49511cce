/*
 * Tells ListAdapter how breadcrumb lists differ: two entries are the same item when their folderId
 * matches, and unchanged when name and current-folder flag also match.
 */
package com.intuit.smartdocs.adapters

import androidx.recyclerview.widget.DiffUtil
import com.intuit.fdp.android.documentservice.model.BreadcrumbsItem

class BreadcrumbsDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The casts are unchecked, so any other type in the list throws here.
        return (oldItem as BreadcrumbsItem).folderId == (newItem as BreadcrumbsItem).folderId
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldBreadcrumb = oldItem as BreadcrumbsItem
        val newBreadcrumb = newItem as BreadcrumbsItem
        return (oldBreadcrumb.folderName == newBreadcrumb.folderName &&
                oldBreadcrumb.isCurrentFolder == newBreadcrumb.isCurrentFolder)
    }
}
