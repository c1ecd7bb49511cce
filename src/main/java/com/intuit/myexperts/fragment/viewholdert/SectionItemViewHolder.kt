package com.intuit.myexperts.fragment.viewholdert

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a section header row (layout item_view_section); the header has no per-item data to bind.
 */
class SectionItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
