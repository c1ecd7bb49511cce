/*
 * Defines the closed set of events the shell can raise, so a when over ShellEvent can be
 * exhaustive. Each singleton object carries no data and maps to a fixed Action. Each data class
 * carries a value and has a null action.
 */
package com.intuit.turbotax.mobile.tto.shell.base

import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.ExternalLink
import com.intuit.turbotax.mobile.tto.shell.model.Pdf

sealed class ShellEvent(val action: Action?) {
    object ShellSignOut : ShellEvent(Action.SHELL_SIGNOUT)
    object SignOut : ShellEvent(Action.SIGNOUT)
    object BeginAmend : ShellEvent(Action.BEGIN_AMEND)
    object Amend : ShellEvent(Action.AMEND)
    object CustomerInteraction : ShellEvent(Action.CUSTOMER_INTERACTION)
    object ExpertConsentHandoff : ShellEvent(Action.RETURN_HANDOFF_CONSENT)
    object FixReject : ShellEvent(Action.FIX_REJECT)
    object FirstExperienceReady : ShellEvent(Action.FIRST_EXPERIENCE_READY)
    object NavigateToMyTT : ShellEvent(Action.SET_NAV_MYTT)
    object LaunchAppSettings : ShellEvent(Action.LAUNCH_APP_SETTINGS)
    object AddState : ShellEvent(Action.ADD_STATE)
    /**
     * Because the action is null, consumers must match this event by its type rather than by
     * action.
     */
    data class OpenDrawerWidget(val widgetId: String, val show: Boolean) : ShellEvent(null)
    data class OpenExternalLink(val link: ExternalLink) : ShellEvent(null)
    data class DownloadPdf(val pdf: Pdf) : ShellEvent(null)
    object PrintWebView : ShellEvent(Action.PRINT_WEBVIEW)
    data class MyExpertsActiveTabChanged(val activeItem: String) : ShellEvent(null)
    data class JumpToTopic(val topicId: Int) : ShellEvent(null)
}
