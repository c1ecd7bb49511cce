package com.intuit.identity.http.remediation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.intuit.identity.AppToken
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.getIdentityClient
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.common.AlertDialogFragment

/**
 * Activity which creates and maintains an instance of an [IdentityClient].
 */
abstract class IdentityClientActivity : FragmentActivity(),
    AuthorizationClientActivityInteraction {

    /**
     * The [IdentityClient] instance for the activity.
     *
     * This property is initialized lazily from the "AppToken" intent extra and throws if that extra is missing.
     */
    override val identityClient: IdentityClient by lazy {
        // Throws when the "AppToken" extra is missing, on first access of identityClient.
        getIdentityClient(
            AppToken(
                intent.getStringExtra(
                    "AppToken"
                ) ?: throw IntuitIdentityInternalException(
                    message = "Missing AppToken extra"
                )
            )
        )
    }

    /**
     * The authorization client for the identity client.
     *
     * This property is used to access the authorization client associated with the identity client.
     */
    override val authorizationClient: AuthorizationClient
        get() = identityClient.authorizationClient

    /**
     * A URL for the user privacy page.
     */
    override val privacyUrl: String
        get() = ""

    /**
     * A URL for the user license agreement page.
     */
    override val licenseUrl: String
        get() = ""

    /**
     * A back button view, created lazily.
     */
    override val backButtonView: View by lazy {
        View(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hands each attached activity fragment, also one that super.onCreate restores, a
        // reference to this activity so it can call back for navigation and finishing.
        this.supportFragmentManager
            .addFragmentOnAttachListener { _, fragment ->
                (fragment as? BaseAuthorizationClientActivityFragment)?.let {
                    it.authorizationClientActivityInteraction = this
                }
            }

        super.onCreate(savedInstanceState)

        // FLAG_SECURE must be set before content is shown so screenshots and recents previews are
        // blocked from the start.
        if (identityClient.configuration.windowManagerSecureFlag) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // The layout must be in place before any fragment is pushed into its container.
        setContentView(com.intuit.spc.authorization.R.layout.authorization_client_activity)

    }

    override fun pushFragmentOntoStack(
        fragment: Fragment,
        shouldAddToBackStack: Boolean,
        allowStateLoss: Boolean
    ) {
        // A null fragment is ignored. The fragment replaces the container content tagged by its
        // class name; shouldAddToBackStack and allowStateLoss are not applied, and commit may
        // throw if state is already saved.
        fragment?.let {
            this.supportFragmentManager
                .beginTransaction()
                .replace(
                    com.intuit.spc.authorization.R.id.authorization_client_activity_fragment_container,
                    fragment,
                    fragment.javaClass.name
                )
                .commit()
        }
    }


    /**
     * Finishes regardless of which fragment asks.
     */
    override fun activityShouldFinish(callingFragment: Fragment) {
        this.finish()
    }

    /**
     * Bailing out only finishes the activity, with no result set here.
     */
    override fun bailout() {
        finish()
    }

    /**
     * Alert dialogs, keyboard, scrolling and sign-in requests from fragments are accepted and
     * ignored by this activity.
     */
    @Suppress("EmptyFunctionBlock", "UnusedPrivateMember")
    override fun <T> presentAlertDialog(
        alertDialogFragmentArguments: Bundle,
        fragmentPresentingAlertDialog: T?,
        alertDialogFragmentTag: String?
    ) where T : Fragment?, T : AlertDialogFragment.OnClickListener? {
    }

    @Suppress("EmptyFunctionBlock")
    override fun dismissAlertDialog(alertDialogFragmentTag: String, onDismiss: () -> Unit) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun dismissKeyboard() {

    }

    @Suppress("EmptyFunctionBlock")
    override fun scrollToTop(isAnimated: Boolean) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun scrollToBottom(isAnimated: Boolean) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun scrollToYPosition(y: Int, isAnimated: Boolean) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun signUpInUpdateMode(skipFidoSuggestionPrompt: Boolean?) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun signInAgain(message: String, isError: Boolean) {

    }

    @Suppress("EmptyFunctionBlock")
    override fun signInAgain(
        message: String,
        isError: Boolean,
        shouldClearUsername: Boolean
    ) {

    }


}
