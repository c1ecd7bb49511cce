package com.intuit.smartlook.core.view.preview.event

/**
 * Lets the preview view tell its host when it finishes or is dismissed.
 */
interface IMeetingPreviewCallBackEvent {

    /**
     * Called when the meeting preview view is completed.
     */
    fun onCompleteMeetingPreviewView()

    /**
     * Called when the meeting preview view is dismissed.
     */
    fun onDismissMeetingPreviewView()

}
