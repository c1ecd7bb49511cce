package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * [ViewModel] for the document alert dialog, contains [LiveData] that provides the
 * clicked CTA
 */
class DocAlertDialogViewModel : ViewModel() {

    /**
     * Starts as null so observers see no click until a CTA is pressed.
     */
    private var actionLiveData = MutableLiveData<DocAlertCtaActions?>(null)
    internal val _actionLiveData: LiveData<DocAlertCtaActions?> = actionLiveData

    /**
     * Function to be called when the CTA is clicked
     * @param docAlertDialogActions - enum containing which CTA was clicked
     */
    fun onClickAction(docAlertDialogActions: DocAlertCtaActions) {
        actionLiveData.value = docAlertDialogActions
    }

    /**
     * Function to reset the live data(to null) after consumption
     */
    fun reset() {
        // Clearing to null lets an observer that re-subscribes skip a click it has already
        // handled.
        actionLiveData.value = null
    }
}
