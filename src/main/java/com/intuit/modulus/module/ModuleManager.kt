/*
 * Gives each registered module an integer view type and maps items back to it; addModules must run
 * before getViewType or getModule can find anything.
 */
package com.intuit.modulus.module

import com.intuit.modulus.extension.getTypeArgument
import com.intuit.modulus.item.ModuleItem

/**
 * Acts as a manager for a `Module` to get a corresponding `RecyclerView.ViewHolder` base on the type of a `ModuleItem`
 */
class ModuleManager {

    private val types: MutableMap<Int, Module<*, *>> = mutableMapOf()

    fun addModules(modules: List<Module<*, *>>) {
        for(module in modules) {
            if(types.values.any { it.getTypeArgument() == (module.getTypeArgument() ) })
                throw IllegalThreadStateException("Module already bound for handling ${module.getTypeArgument().simpleName}")

            // Keys come from getNewType, so three modules added in order get 0, 1 and 2.
            types[getNewType()] = module
        }
    }

    fun getModule(viewType: Int): Module<*, *> {
        return types[viewType] as Module<*, *>
    }

    fun getViewType(moduleItem: ModuleItem): Int {
        types.entries.forEach {
            // Only the item's exact runtime class matches, so a subclass item falls through to the
            // exception.
            if(it.value.getTypeArgument() == moduleItem.javaClass)
                return it.key
        }

        throw IllegalStateException("No Module bound for handling ${moduleItem.javaClass.simpleName}")
    }

    private fun getNewType(): Int {
        return if(types.isEmpty()) {
            0
        } else {
            // The map keeps insertion order and keys only grow, so the last key is the largest.
            types.keys.last() + 1
        }
    }
}
