/*
 * Keeps one in-memory list of native widget extensions and answers lookups over it: by id, grouped
 * by placement, or only the overflow-menu entries. Adding replaces the whole list rather than
 * appending, so callers pass the complete set each time, and every lookup reads whatever was added
 * last.
 */
package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtensionManager
import com.intuit.foundation.nativewidgetextension.models.PlacementType

class NativeWidgetExtensionManager : INativeWidgetExtensionManager {

    private val extensions = mutableListOf<INativeWidgetExtension>()

    override fun addExtensions(extensions: List<INativeWidgetExtension>) {
        // Clearing first means a second call discards all extensions from the first.
        clearAllExtensions()
        this.extensions.addAll(extensions)
    }

    override val allExtensions: List<INativeWidgetExtension>
        get() {
        // Returns the backing list itself, so later adds or clears show through to anyone holding
        // it.
        return extensions
    }

    fun clearAllExtensions() {
        extensions.clear()
    }

    internal fun getExtensionByExtensionId(extensionId: String?, widgetLogger: WidgetLogger?)
        : INativeWidgetExtension? {
        // A null id is logged as an error and yields null without searching.
        if (extensionId == null) {
            widgetLogger?.logFlowEvent(
                type = LogLevelType.error,
                message = "EXTENSION_ERROR_NULL_EXTENSION_ID"
            )
            return null
        }

        // find returns the first match, so with duplicate ids the earlier-added extension wins; a
        // miss logs the requested id and returns null.
        return extensions.find { it.extensionId == extensionId } ?: run {
            widgetLogger?.logFlowEvent(
                type = LogLevelType.error,
                message = "EXTENSION_ERROR_NO_EXTENSION_ID_FOUND",
                additionalInfo = mutableMapOf("extensionId" to extensionId)
            )
            null
        }
    }

    fun groupExtensionsByPlacement(): Map<PlacementType, List<INativeWidgetExtension>> {
        // Only placements that occur become keys, and each group keeps insertion order.
        return extensions.groupBy { it.entryPoint.placement }
    }

    fun getAllMenuExtensions(): List<INativeWidgetExtension> {
        return extensions.filter { it.entryPoint.placement == PlacementType.overflowMenu }
    }
}
