package com.intuit.smartdocs.widgets

import com.google.android.material.snackbar.Snackbar

class BatchDownloadSnackbarCallback(
    private val widget: DocumentListWidget
) : Snackbar.Callback() {

    /**
     * Switch the UI back to normal mode when the download snackbar is dismissed.
     *
     * @param transientBottomBar the snackbar that was dismissed
     * @param event the event that caused the dismiss
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        // Keep the base callback behaviour before restoring normal mode.
        super.onDismissed(transientBottomBar, event)
        // Normal mode is restored on every dismissal event, whether the snackbar timed out, was
        // swiped away or was replaced.
        widget.switchToNormalMode()
    }
}
