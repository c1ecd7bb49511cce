/*
 * Base adapter that takes its item count and view types from items, which a subclass must assign
 * before the RecyclerView queries it.
 */
package com.intuit.myexperts.fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.intuit.myexperts.model.ListItem

abstract class MyExpertsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var items: MutableCollection<ListItem>
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The collection has no index access, so it is walked. A position past the end yields
        // Unknown.
        items.forEachIndexed { index, listItem ->
            if (index == position) return listItem.getType()
        }
        return ListItem.Type.Unknown.value
    }
}
