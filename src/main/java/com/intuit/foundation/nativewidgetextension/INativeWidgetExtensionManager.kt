package com.intuit.foundation.nativewidgetextension

/**
 * @Description:
 * Interface for Manager class handling loading of Extensions
 */
interface INativeWidgetExtensionManager {

    /**
     * List of all extensions loaded into app
     */
    val allExtensions : List<INativeWidgetExtension>

    /**
     * Adds the given extensions to those the manager holds; the interface leaves duplicate
     * handling to the implementation.
     */
    fun addExtensions(extensions: List<INativeWidgetExtension>)
}
