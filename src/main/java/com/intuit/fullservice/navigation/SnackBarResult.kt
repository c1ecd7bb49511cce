/*
 * The two outcomes of a snackbar: its action was performed, or it was dismissed.
 */
package com.intuit.fullservice.navigation

sealed class SnackBarResult {
    object ActionPerformed : SnackBarResult()
    object Dismiss : SnackBarResult()
}
