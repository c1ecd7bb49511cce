/*
 * Handles clicks on and dismissal of the extension menu bottom sheet. A click first notifies the
 * view model. It then asks the extension for a view and hands that view to the fragment as either
 * a bottom-sheet dialog or a full-screen view, based on the requested location. Any other location
 * is only logged as a warning, and a null view is reported through the view model.
 */
package com.intuit.triton.fragments

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.NativeWidgetExtensionDelegateAction
import com.intuit.foundation.nativewidgetextension.models.ExtensionViewLocation
import com.intuit.triton.extensions.data.interfaces.IExtensionMenuBottomSheet
import com.intuit.triton.utilities.TritonWidgetLogger
import com.intuit.triton.viewmodels.ChatViewModel

internal class ExtensionMenuSheetListener(
    private val viewModel: ChatViewModel,
    private val fragment: ChatFragment,
    private val logger: TritonWidgetLogger
) : IExtensionMenuBottomSheet {
    override fun onItemClicked(extension: INativeWidgetExtension) {
        // The click is reported before any view is resolved, so it is counted even when the
        // extension returns no view.
        viewModel.onExtensionMenuItemClicked()
        // A newly created empty map is the only argument; a null result means the extension has no
        // view to launch.
        val extensionView: NativeWidgetExtensionDelegateAction.LaunchView? = extension.getExtensionView(LinkedHashMap())
        if (extensionView != null) {
            when (extensionView.extensionViewLocation) {
                ExtensionViewLocation.bottomSheet -> {
                    fragment.showExtensionInBottomSheetDialog(extensionView.view)
                }
                ExtensionViewLocation.fullScreen -> {
                    fragment.showExtensionInFullScreen(extensionView.view)
                }
                else -> {
                    logger.logFlowEvent(LogLevelType.warn, "EXTENSION_UNSUPPORTED_VIEW_LOCATION")
                }
            }
        } else {
            viewModel.logForExtensionNullView()
        }
    }

    override fun onDismiss() {
        viewModel.onExtensionMenuDismiss()
    }
}
