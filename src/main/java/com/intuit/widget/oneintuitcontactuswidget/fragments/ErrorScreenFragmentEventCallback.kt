/*
 * Events from the error screen: action button tapped and screen shown.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface ErrorScreenFragmentEventCallback {
    fun actionButtonTapped()
    fun screenViewed()
}
