package com.intuit.spc.authorization.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.ui.common.AlertDialogFragment

/**
 * Interface to use to interact with the authorization client activity hosting particular fragments.
 *
 */
interface AuthorizationClientActivityInteraction {

    /**
     * These keys name the intent extras the Authorization Client Activity reads at launch. Each
     * value equals its constant's name. Because the interface is public, callers put extras under
     * these exact strings, so changing a value breaks any caller that still uses the old string.
     */
    companion object {
        /** Boolean intent extra. If `true`, a back icon will appear at the top of the Activity; if `false` it will not appear. */
        const val INTENT_SHOULD_DISPLAY_BACK_ICON = "INTENT_SHOULD_DISPLAY_BACK_ICON"
        /** Intent extra selecting the [AuthorizationClient.AuthorizationFlow] the Authorization Client Activity starts with. */
        const val INTENT_AUTHORIZATION_FLOW_TYPE = "INTENT_AUTHORIZATION_FLOW_TYPE"
        /** Intent extra holding the authorized identity slot. */
        const val INTENT_AUTHORIZED_IDENTITY_SLOT = "INTENT_AUTHORIZED_IDENTITY_SLOT"
        /** Intent extra holding a phone number to use instead of the user's existing phone number. */
        const val INTENT_PHONE_NUMBER = "INTENT_PHONE_NUMBER"
        /** Intent extra holding an email address to use instead of the user's existing email address. */
        const val INTENT_EMAIL = "INTENT_EMAIL"
        /** [Bundle] intent extra holding the fragment arguments. */
        const val INTENT_FRAGMENT_ARGUMENTS = "INTENT_FRAGMENT_ARGUMENTS"
        /** [Int] Flag that determines the screen orientation for the SPC Activity. */
        const val INTENT_SCREEN_ORIENTATION_OVERRIDE = "INTENT_SCREEN_ORIENTATION_OVERRIDE"
        /** Flag that determines if the native Android [WindowManager] `FLAG_SECURE` flag should be set or not. */
        const val INTENT_WINDOW_MANAGER_FLAG_SECURE = "INTENT_WINDOW_MANAGER_FLAG_SECURE"
    }

    /**
     * A reference to the [AuthorizationClient] for SPC to use for authorization.
     */
    val authorizationClient: AuthorizationClient

    /**
     * A reference to the [IdentityClient] for SPC to use for user identity management.
     */
    val identityClient: IdentityClient

    /**
     * A reference to the back button view so its visibility can be toggled.
     */
    val backButtonView: View?

    /**
     * The licensing URI leading to the client app's licenses.
     */
    val licenseUrl: String

    /**
     * The privacy URI leading to the client app's information about user privacy.
     */
    val privacyUrl: String

    /**
     * Presents an alert dialog to the end user.
     *
     * @param alertDialogFragmentArguments A [Bundle] of the arguments to use for the dialog.
     * @param fragmentPresentingAlertDialog The [Fragment] presenting this alert dialog.
     * @param alertDialogFragmentTag The tag to use when presenting the dialog.
     */
    fun <T> presentAlertDialog(
        alertDialogFragmentArguments: Bundle,
        fragmentPresentingAlertDialog: T?,
        alertDialogFragmentTag: String?
    ) where T : Fragment?, T : AlertDialogFragment.OnClickListener?

    /**
     * Dismisses an alert dialog.
     *
     * @param alertDialogFragmentTag The tag of the alert dialog fragment to remove.
     * @param onDismiss Block to run when the dialog is dismissed.
     */
    fun dismissAlertDialog(alertDialogFragmentTag: String, onDismiss: () -> Unit)

    /**
     * Pushes a [Fragment] onto the view hierarchy.
     *
     * @param fragment The [Fragment] to push into the view hierarchy.
     * @param shouldAddToBackStack If `true`, adds the transaction to the back stack, which allows it
     * to be popped later. If `false`, the transaction cannot be popped later.
     * @param allowStateLoss `true` to permit this fragment transaction to be executed after the
     * activity's state is saved.
     */
    fun pushFragmentOntoStack(fragment: Fragment, shouldAddToBackStack: Boolean, allowStateLoss: Boolean)

    /**
     * Kills the Authorization Client Activity.
     */
    fun bailout()

    /**
     * Scrolls the content so that the bottom of the content is visible.
     *
     * @param isAnimated `true` to scroll animated, `false` to scroll immediately.
     */
    fun scrollToBottom(isAnimated: Boolean)

    /**
     * Scrolls the content so that the top of the content is visible.
     *
     * @param isAnimated `true` to scroll animated, `false` to scroll immediately.
     */
    fun scrollToTop(isAnimated: Boolean)

    /**
     * Scrolls the content so that the given Y-coordinate is visible.
     *
     * @param y The important Y-coordinate the scrollable content is to be sized around.
     * @param isAnimated `true` to scroll animated, `false` to scroll immediately.
     */
    fun scrollToYPosition(y: Int, isAnimated: Boolean)

    /**
     * Dismisses the keyboard, if it is presented.
     */
    fun dismissKeyboard()

    /**
     * Kills the Authorization Client Activity and re-starts it where the user can sign into their identity again.
     *
     * @param message A developer-focused explanation describing why Authorization Client is cleaning up and re-directing itself.
     * @param isError `true` if the flow hit an error, or `false` if the user cancelled out of it themselves.
     */
    fun signInAgain(message: String, isError: Boolean)

    /**
     * Kills the Authorization Client Activity and re-starts it where the user can sign into their identity again.
     *
     * @param message A developer-focused explanation describing why Authorization Client is cleaning up and re-directing itself.
     * @param isError `true` if the flow hit an error, or `false` if the user cancelled out of it themselves.
     * @param shouldClearUsername `true` if the username saved in [AuthorizationClient] should be cleared, or `false` if nothing should change.
     */
    fun signInAgain(message: String, isError: Boolean, shouldClearUsername: Boolean)

    /**
     * Lets the Authorization Client Activity know that it can wrap up its work.
     */
    fun activityShouldFinish(callingFragment: Fragment)

    /**
     * Starts the sign up flow in update mode.
     *
     * @param skipFidoSuggestionPrompt If `true`, will not have SPC suggest that the user set up a passkey.
     */
    fun signUpInUpdateMode(skipFidoSuggestionPrompt: Boolean?)
}
