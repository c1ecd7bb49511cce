/*
 * Two singleton snackbar outcomes: its action was performed, or it was dismissed.
 */
package com.intuit.android.datax.checklist.ui.navigation.models

sealed class SnackBarResult {
    object ActionPerformed: SnackBarResult()
    object Dismiss: SnackBarResult()
}
