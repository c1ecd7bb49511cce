package com.intuit.shfab.features.fab.model

/**
 * Keys of the FAB's customization map (FabInputParams.customization); a value of "true" turns the
 * feature on. They travel through a Parcel by enum name.
 */
enum class FabCustomizationKey {
    draggable,
    showMessage
}
