/*
 * Feeds breadcrumb entries to a RecyclerView through a ListAdapter, which uses
 * BreadcrumbsDiffCallback to work out changes; each row gets the fragment so a tap can navigate.
 */
package com.intuit.smartdocs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import com.intuit.fdp.android.documentservice.model.BreadcrumbsItem
import com.intuit.smartdocs.databinding.BreadcrumbsItemBinding

open class BreadcrumbsAdapter(
        private val fragment: Fragment
) : ListAdapter<Any, BreadcrumbsViewHolder>(BreadcrumbsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadcrumbsViewHolder {
        val breadcrumbsItemViewHolderBinding = BreadcrumbsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return BreadcrumbsViewHolder(breadcrumbsItemViewHolderBinding, fragment)
    }

    override fun onBindViewHolder(viewHolder: BreadcrumbsViewHolder, position: Int) {
        // Items are typed Any, so each submitted item must be a BreadcrumbsItem or this cast
        // throws ClassCastException.
        val exampleItem = getItem(position) as BreadcrumbsItem
        viewHolder.bindTo(exampleItem)
    }

}
