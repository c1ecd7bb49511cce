/*
 * Contract for the edit screen: LiveData exposes form validity and a completion signal, and
 * methods receive field updates and user actions.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import androidx.lifecycle.LiveData

interface StateIdScanSummaryEditViewModelInterface {

    fun getDoneEdittingLiveData(): LiveData<Unit>
    fun isFormValidLiveData(): LiveData<Boolean>

    fun editingCompletePressed()
    fun registerUpdate(fieldData : StateIdScanSummaryEditViewModel.FieldData)

    fun pageViewed()
}
