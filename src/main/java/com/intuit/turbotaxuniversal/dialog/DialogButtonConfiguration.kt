/*
 * Pairs a button label with the action that runs when the button is clicked.
 */
package com.intuit.turbotaxuniversal.dialog

data class DialogButtonConfiguration(val text: String, val clickListener: () -> Unit)
