package com.intuit.modulus.plugin

import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.adapter.ModulusAdapter

/**
 * Generic plugin handler providing lifecycle callbacks to add and remove
 * specific plugins from modules.
 *
 * @param P The specific [Plugin] that handler knows how to handle.
 */
abstract class PluginHandler<P : Plugin> {

  /**
   * Returns null rather than throwing when the cast fails, so callers can pass any plugin to the
   * handler through one erased type. The cast is unchecked: a plugin of the wrong type only fails
   * when the handler uses it.
   */
  internal val safeType: PluginHandler<Plugin>?
    get() {
      // Generics are erased at runtime, so the cast cannot check P. That is why a warning is
      // suppressed here.
      @Suppress("UNCHECKED_CAST")
      return this as? PluginHandler<Plugin>
    }

  /**
   * Lifecycle callback invoked when a module implementing this plugin is
   * attached to an adapter.
   *
   * @param viewHolder The [RecyclerView.ViewHolder] that corresponds to the
   *   module in which the plugin is being attached.
   * @param modulusAdapter The [ModulusAdapter] that is owner of the module in which
   *   the plugin is being attached.
   * @param plugin The [Plugin] being attached to the module (and its [P]
   *   [PluginHandler]).
   */
  abstract fun onPluginAttachedToModule(
    viewHolder: RecyclerView.ViewHolder,
    modulusAdapter: ModulusAdapter,
    plugin: P
  )

  /**
   * Lifecycle callback invoked when a module implementing this plugin is
   * detached from an adapter.
   *
   * @param viewHolder The [RecyclerView.ViewHolder] that corresponds to the
   *   module from which the plugin is being detached.
   * @param modulusAdapter The [ModulusAdapter] that is owner of the module from which
   *   the plugin is being detached.
   * @param plugin The [Plugin] being detached from the module (and its [P]
   *   [PluginHandler]).
   */
  abstract fun onPluginDetachedFromModule(
    viewHolder: RecyclerView.ViewHolder,
    modulusAdapter: ModulusAdapter,
    plugin: P
  )
}
