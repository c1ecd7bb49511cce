package com.intuit.myexperts.fragment.viewholdert

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.myexperts.fragment.adapter.MoreAdapter
import com.intuit.myexperts.model.ListItem
import com.intuit.myexperts.model.MoreItem

/**
 * Holds a More page row (layout item_view_more): shows the item's title and reports a tap on the
 * row to the listener.
 */
class MoreItemViewHolder(
    view: View,
    private val itemClickListener: MoreAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(view) {

    fun bindView(item: ListItem) {
        if (item is MoreItem) {
            (itemView as? TextView)?.text = item.title
            itemView.contentDescription = item.title
        }
        itemView.setOnClickListener { itemClickListener.onMoreItemClicked(item) }
    }
}
