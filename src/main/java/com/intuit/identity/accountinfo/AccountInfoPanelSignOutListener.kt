package com.intuit.identity.accountinfo

/**
 * An interface that defines callbacks for an `AccountInfoPanelView` instance.
 *
 * Use a `AccountInfoPanelSignOutListener` instance to perform sign out if you would like to override
 * the default sign out functionality, and specify abstractions for any callbacks from the `AccountInfoPanelView` instance.
 *
 * ```kotlin
 * val panelSignOutListener = object : AccountInfoPanelSignOutListener {
 *     override fun performSignOut() {
 *         // Auth SDK sign out method
 *     }
 * }
 *  ```
 *
 */
interface AccountInfoPanelSignOutListener {
    /** If specified, configure the content to display in the Sign Out dialog alert. */
    val signOutConfirmationContent: AccountInfoPanelSignOutConfirmationContent
        get() = AccountInfoPanelSignOutConfirmationContent.Default

    /** Used to perform the sign out operation in place of the default sign out. */
    fun performSignOut()
}
