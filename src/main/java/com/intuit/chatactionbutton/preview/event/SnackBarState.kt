/*
 * Either shows a snackbar with a message or shows nothing.
 */
package com.intuit.chatactionbutton.preview.event

sealed class SnackBarState {
    data class Display(val message: String) : SnackBarState()
    object Idle : SnackBarState()
}
