package com.intuit.modulus.module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.item.ModuleItem

/**
 * Like a normal `ViewHolder` with functionality of knowing what type of `ModuleItem` it binds.
 */
abstract class ModuleViewHolder<T : ModuleItem> : RecyclerView.ViewHolder {
    /**
     * The item view is passed straight on to RecyclerView.ViewHolder.
     */
    constructor(itemView: View) : super(itemView)

    /**
     * Subclasses receive the item already typed as T, so no cast is needed.
     */
    abstract fun bind(moduleItem: T)
}
