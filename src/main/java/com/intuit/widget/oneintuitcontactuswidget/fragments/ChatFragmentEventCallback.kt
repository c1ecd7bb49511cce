/*
 * Lets ChatFragment ask its host to show the error screen.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface ChatFragmentEventCallback {
    fun showErrorScreen()
}
