package com.intuit.foundation.nativewidgetextension.models

/**
 * @Description:
 * Where the extension view is shown
 */
enum class ExtensionViewLocation {
    /**
     * Constant names are lowercase, so code using their names must match exactly.
     */
    bottomSheet, fullScreen
}
