/*
 * Screen states for the checklist: loading, success holding a ChecklistUI, or error holding any
 * error value.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import com.intuit.android.datax.checklist.models.ChecklistUI

sealed class ChecklistUIState {
    object LOADING: ChecklistUIState()
    data class SUCCESS(val checklistUI: ChecklistUI): ChecklistUIState()
    data class ERROR(val error: Any): ChecklistUIState()
}
