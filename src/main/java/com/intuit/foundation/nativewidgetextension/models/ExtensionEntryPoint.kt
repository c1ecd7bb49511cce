package com.intuit.foundation.nativewidgetextension.models

/**
 * @Description:
 * Defines how the extension plans to expose entry points in the App
 */
data class ExtensionEntryPoint (val name : String,
                                val icon : Int,
                                val placement : PlacementType,
                                val placementPriority: Int)
