package com.intuit.widget.oneintuitcontactuswidget.fragments

/**
 * Implemented by the host that moves from the question screen to channel selection.
 */
internal interface UsersQuestionDataBridge {
    val showSpanishHelp: Boolean
    fun goToChannelSelection(data: String, isLanguageSpanish: Boolean)
}
