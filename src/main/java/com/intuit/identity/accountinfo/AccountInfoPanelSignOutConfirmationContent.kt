package com.intuit.identity.accountinfo

/**
 * Specifies the confirmation content to display in the Sign Out dialog alert when the `signOut` button is tapped on the `AccountInfoPanel`.
 *
 *
 * ```kotlin
 * val panelSignOutListener = object : AccountInfoPanelSignOutListener {
 *     override fun performSignOut() {
 *         // Auth SDK sign out method
 *     }
 *
 *          override val signOutConfirmationContent = AccountInfoPanelSignOutConfirmationContent.ConfirmationContent(
 *          title = "My custom title",
 *          message = "My custom message"
 *     )
 * }
 * ```
 */
sealed class AccountInfoPanelSignOutConfirmationContent {

    /**
     * When specified, this is a custom confirmation content to be displayed to the user in the Sign Out confirmation dialog alert when tapping the `signOut` button on the `AccountInfoPanel`.
     *
     * @property title The title of the confirmation dialog alert. If not provided, the dialog alert will
     * only display the confirmation message.
     * @property message The confirmation message that is displayed inside the dialog alert.
     */
    class ConfirmationContent(
        val title: String? = null,
        val message: String
    ) : AccountInfoPanelSignOutConfirmationContent()

    /**
     * When specified, the dialog alert will display the default confirmation content.
     */
    object Default : AccountInfoPanelSignOutConfirmationContent()
}
