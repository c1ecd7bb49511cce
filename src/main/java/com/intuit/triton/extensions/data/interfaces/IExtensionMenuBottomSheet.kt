/*
 * Callbacks for an extension menu: an item was chosen, or the menu was dismissed.
 */
package com.intuit.triton.extensions.data.interfaces

import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension

interface IExtensionMenuBottomSheet {
    fun onItemClicked(extension: INativeWidgetExtension)

    fun onDismiss()
}
