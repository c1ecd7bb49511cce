/*
 * Adapter for the More list. Its items start as an empty ArrayList that the caller fills through
 * the inherited field. Rows of the More type get the item_view_more layout and a holder wired to
 * the click listener. Every other type, Unknown included, gets the section layout, which is never
 * bound to data.
 */
package com.intuit.myexperts.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.myexperts.R
import com.intuit.myexperts.fragment.viewholdert.MoreItemViewHolder
import com.intuit.myexperts.fragment.viewholdert.SectionItemViewHolder
import com.intuit.myexperts.model.ListItem

class MoreAdapter(private val itemClickListener: OnItemClickListener) : MyExpertsAdapter() {
    interface OnItemClickListener {
        fun onMoreItemClicked(item: ListItem)
    }

    init {
        items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ListItem.Type.More.value) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_more, parent, false)
            MoreItemViewHolder(view, itemClickListener)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_section, parent, false)
            SectionItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MoreItemViewHolder) return
        // Binding is skipped if items was replaced by a collection other than an ArrayList, since
        // lookup here is by index.
        if (items is ArrayList<*>) {
            val item = (items as ArrayList<ListItem>)[position]
            holder.bindView(item)
        }
    }
}
