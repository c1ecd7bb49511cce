/*
 * Compares search-result Source entries for ListAdapter: two entries are the same item when their
 * systemAttributes ids match, and unchanged only when both attribute blocks are present and equal.
 */
package com.intuit.smartdocs.adapters

import androidx.recyclerview.widget.DiffUtil
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

class DocumentListDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Source).systemAttributes?.id == (newItem as Source).systemAttributes?.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldSource = oldItem as Source
        val newSource = newItem as Source
        // If the old entry lacks either attribute block, the contents count as changed, even when
        // the new entry lacks it too.
        return if (oldSource.commonAttributes != null
            && oldSource.commonAttributes == newSource.commonAttributes
            && oldSource.systemAttributes != null
            && oldSource.systemAttributes == newSource.systemAttributes
        ) {
            true
        } else {
            false
        }
    }
}
