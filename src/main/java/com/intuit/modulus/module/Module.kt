package com.intuit.modulus.module

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.item.ModuleItem

/**
 * Helps a `ViewHolder` know exactly what type of `ModuleItem` they are handling so they don't have to be
 * cast.
 */
abstract class Module<T : ModuleItem, VH : RecyclerView.ViewHolder> {

    /**
     * To help keep logic separated, a `Module` helps a `ViewHolder` do its job by creating one to begin with.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    /**
     * Hook to clear a `ViewHolder` before it is reused for another `ModuleItem`
     */
    @CallSuper
    open fun onViewRecycled(viewHolder: VH) {}

    /**
     * Binds a `ModuleItem` to the `ViewHolder`. Make sure to be very mindful of this method because this has a chance
     * to run on the UI thread.
     */
    abstract fun onBindViewHolder(moduleViewHolder: VH, moduleItem: T)

    /**
     * Called by the adapter when the `ViewHolder` is attached to the window.
     */
    @CallSuper
    open fun onViewAttachedToWindow(viewHolder: VH) {}

    /**
     * Called by the adapter when the `ViewHolder` is detached from the window.
     */
    @CallSuper
    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    /**
     * This `Module` with widened type arguments, so the adapter can call it with any item and view holder.
     */
    @Suppress("UNCHECKED_CAST")
    internal val safeType: Module<ModuleItem, RecyclerView.ViewHolder>?
        get() = this as? Module<ModuleItem, RecyclerView.ViewHolder>
}
