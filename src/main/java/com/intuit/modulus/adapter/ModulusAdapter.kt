package com.intuit.modulus.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.extension.getInterfaces
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import com.intuit.modulus.module.ModuleManager
import com.intuit.modulus.plugin.Plugin
import com.intuit.modulus.plugin.PluginHandler
import com.intuit.modulus.plugin.PluginHandlerManager

/**
 * A multiple view handling `Adapter` that is flexible in the `RecyclerView.ViewHolder`s that are created based
 * on the data type that it is currently showing. It utilizes an `ModuleManager` for a system of `RecyclerView.ViewHolder`s
 * -> `Module`s and a `PluginHandlerManager` for a system of `Plugin`s -> `PluginHandler`s.
 */
class ModulusAdapter private constructor(builder: Builder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<ModuleItem>
    val moduleManager: ModuleManager = ModuleManager()
    val pluginHandlerManager: PluginHandlerManager = PluginHandlerManager()
    var recyclerView: RecyclerView

    /**
     * The adapter keeps the builder's own item list, so later builder changes to that list also
     * change what this adapter shows.
     */
    init {
        items = builder.items
        recyclerView = builder.recyclerView

        moduleManager.addModules(builder.modules)
        pluginHandlerManager.addPluginHandlers(builder.pluginHandlers)

        // Attaching happens last, so any layout pass started by the assignment already sees the
        // items, modules and plugin handlers.
        recyclerView.adapter = this
    }

    fun addItem(item: ModuleItem) {
        items.add(item)
        // The item was appended, so its position is the new last index; for one item in an empty
        // list that is 0.
        notifyItemInserted(items.lastIndex)
    }

    fun addItem(index: Int, item: ModuleItem) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun addItems(items: List<ModuleItem>) {
        // The start position is the size before adding; with 3 items and 2 new ones, positions 3
        // and 4 are reported.
        val index = this.items.lastIndex + 1
        this.items.addAll(items)
        notifyItemRangeInserted(index, items.size)
    }

    fun addItems(index: Int, items: List<ModuleItem>) {
        this.items.addAll(index, items)
        notifyItemRangeInserted(index, items.size)
    }

    fun removeItem(item: ModuleItem) {
        // If the item is absent, indexOf gives -1 and removeAt throws, so only items that are in
        // the list may be passed.
        val index = items.indexOf(item)
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeItems(items: List<ModuleItem>) {
        // The removed positions need not be contiguous, so the whole set is reported as changed
        // instead of as ranges.
        this.items.removeAll(items)
        notifyDataSetChanged()
    }

    fun replaceItems(items: List<ModuleItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearAllItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setItem(index: Int, item: ModuleItem) {
        items[index] = item
        notifyItemChanged(index)
    }

    /**
     * The view type is the key that ModuleManager gave the module, so this finds the module that
     * claimed the item's class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return moduleManager.getModule(viewType).onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder's view type picks the module, so the item at this position must match the
        // module that created the holder.
        moduleManager.getModule(viewHolder.itemViewType).safeType?.onBindViewHolder(viewHolder, items[position])
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        val module = moduleManager.getModule(viewHolder.itemViewType)
        module.safeType?.onViewAttachedToWindow(viewHolder)

        // Only interfaces that directly extend Plugin are matched; each one gets its own handler,
        // passed the module as that Plugin.
        module.getInterfaces()
            .filter { pluginClass -> pluginClass.interfaces.contains(Plugin::class.java) }
            .forEach { pluginClass ->
                pluginHandlerManager.getPluginHandler(pluginClass).safeType
                    ?.onPluginAttachedToModule(viewHolder, this, module as Plugin)
            }
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        val module = moduleManager.getModule(viewHolder.itemViewType)
        module.safeType?.onViewDetachedFromWindow(viewHolder)

        module.getInterfaces()
            .filter { pluginClass -> pluginClass.interfaces.contains(Plugin::class.java) }
            .forEach { pluginClass ->
                pluginHandlerManager.getPluginHandler(pluginClass).safeType
                    ?.onPluginDetachedFromModule(viewHolder, this, module as Plugin)
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if no module was added for the exact class of the item, so every item class needs
        // its own module.
        return moduleManager.getViewType(items[position])
    }

    /**
     * Builds needed dependencies to then be able to build the `ModulusAdapter`
     */
    class Builder(val recyclerView: RecyclerView) {

        internal val modules: MutableList<Module<*, *>> = mutableListOf()
        internal val pluginHandlers: MutableList<PluginHandler<*>> = mutableListOf()
        internal val items: MutableList<ModuleItem> = mutableListOf()

        /**
         * Add `ModuleItem`s to be passed again to the `ModulusAdapter`
         */
        fun addItems(items: List<ModuleItem>): Builder {
            this.items.addAll(items)
            return this
        }

        /**
         * Clears all the `ModuleItem`s that are currently in the `Builder`
         */
        fun clearItems(): Builder {
            this.items.clear()
            return this
        }
        /**
         * Add a `Module` that will then create a `ViewHolder` for the `ModuleItem` given
         */
        fun addModule(module: Module<*, *>): Builder {
            modules.add(module)
            return this
        }

        /**
         * Add a group of `Module`s that will create `RecyclerView.ViewHolder`s for their corresponding `ModuleItem`s
         */
        fun addModules(modules: List<Module<*, *>>): Builder {
            this.modules.addAll(modules)
            return this
        }

        /**
         * Clear all the `Module`s
         */
        fun clearModules(): Builder {
            modules.clear()
            return this
        }

        /**
         * Add a `PluginHandler` so the corresponding `RecyclerView.ViewHolder`s that have `Plugin`s can attach/detach
         */
        fun addPluginHandler(pluginHandler: PluginHandler<*>): Builder {
            pluginHandlers.add(pluginHandler)
            return this
        }

        /**
         * Add a group of `PluginHandler`s
         */
        fun addPluginHandlers(pluginHandlers: List<PluginHandler<*>>): Builder {
            this.pluginHandlers.addAll(pluginHandlers)
            return this
        }

        /**
         * Clear all the `PluginHandler`s
         */
        fun clearPluginHandlers(): Builder {
            pluginHandlers.clear()
            return this
        }

        /**
         * Builds a `ModulusAdapter`
         */
        fun build(): ModulusAdapter {
            return ModulusAdapter(this)
        }
    }
}
