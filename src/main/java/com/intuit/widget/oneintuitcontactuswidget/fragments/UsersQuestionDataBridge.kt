/*
 * Contract for reading a Spanish-help flag and moving to channel selection.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface UsersQuestionDataBridge {
    val showSpanishHelp: Boolean
    fun goToChannelSelection(data: String, isLanguageSpanish: Boolean)
}
