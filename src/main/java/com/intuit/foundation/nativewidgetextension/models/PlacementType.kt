package com.intuit.foundation.nativewidgetextension.models

/**
 * @Description:
 * Entry point placement types
 */
enum class PlacementType {
    /**
     * Where the entry point appears; placementPriority orders extensions sharing a placement.
     */
    topHeader, bottomSheet, nextToPrimaryButton, overflowMenu, toolkitFooter
}
