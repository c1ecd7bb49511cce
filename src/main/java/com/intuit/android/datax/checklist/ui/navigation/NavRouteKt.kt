/*
 * Holds the routes that findRouteFromPath searches, in order, plus a helper for required
 * saved-state arguments.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.lifecycle.SavedStateHandle

val WidgetRoutes = listOf(
    ChecklistRoute,
    PhotoCaptureRoute,
    IncompleteItemSelectedRoute,
    CompletedItemSelectedRoute,
    DeleteItemDialogRoute,
    RenameItemRoute,
    MoveItemRoute,
    DocumentPreviewRoute,
    PonRoute,
    DocumentUploadRoute,
    DocumentPickerRoute
)

/**
 * Throws IllegalArgumentException when the key is absent or stored as null.
 */
fun <T : Any> SavedStateHandle.getOrThrow(key : String) : T {
    return get<T>(key) ?: throw IllegalArgumentException("Mandatory argument $key missing in arguments.")
}
