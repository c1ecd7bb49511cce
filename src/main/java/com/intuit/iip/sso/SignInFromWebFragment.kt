/*
 * Shows a screen that offers to continue with the account signed in on the web or to sign in with
 * another account, driven by a parcelable Config holding the web user pseudonym, app display name
 * and logo brands. When the view is created it sets up the legal text and logos. It then compares
 * the client's sign-in state and stored pseudonym with the config's, either prompting a different
 * signed-in user or redirecting a returning signed-out user. Continuing needs a valid session and,
 * where required, a finished client activation before reverse hydration starts. Going to sign-in
 * only clears a flag on the activity-scoped view model. onResume reports a stored error once, or
 * finishes the activity when the stored pseudonym is gone.
 */
package com.intuit.iip.sso

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import com.intuit.identity.AppearanceConfiguration.IntuitBrand
import com.intuit.identity.AuthorizationState
import com.intuit.identity.Logger
import com.intuit.iip.common.DialogWrapper
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.AuthorizationClientActivityViewModel
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentSignInFromWebBinding
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClientAsync
import com.intuit.spc.authorization.ui.FragmentWithConfig

/**
 * Lets the user continue with the account they are signed in to on the web,
 * or sign in with a different account.
 */
class SignInFromWebFragment : FragmentWithConfig<SignInFromWebFragment.Config>() {

    companion object {
        /**
         * The config is assigned before the fragment is attached, because configureView and the
         * lazy metrics properties read fragmentConfig later.
         */
        fun newInstance(config: Config): SignInFromWebFragment =
            SignInFromWebFragment().apply {
                this.fragmentConfig = config
            }
    }

    data class Config(
        val userIdPseudonym: String?,
        val appDisplayName: String,
        val productLogos: List<IntuitBrand>,
    ) : Parcelable {
        /**
         * Fields are written in a fixed order: the pseudonym (possibly null), the display name,
         * the brand count, then each brand's enum name; createFromParcel must read them back in
         * exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userIdPseudonym)
            parcel.writeString(appDisplayName)
            parcel.writeInt(productLogos.size)
            productLogos.forEach { parcel.writeString(it.name) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Config> {
            /**
             * Reads in write order, so a parcel with count 2 followed by two names runs the loop
             * for i = 0 and 1. The display name is asserted non-null, and valueOf throws if a
             * stored name matches no brand constant.
             */
            override fun createFromParcel(parcel: Parcel): Config {
                val userIdPseudonym = parcel.readString()
                val appDisplayName = parcel.readString()!!

                val brandCount = parcel.readInt()
                val productLogos = mutableListOf<IntuitBrand>()
                for (i in 0 until brandCount) {
                    productLogos.add(IntuitBrand.valueOf(parcel.readString()!!))
                }
                return Config(userIdPseudonym, appDisplayName, productLogos)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val fragmentLayout: Int
        get() {
        return R.layout.fragment_sign_in_from_web
    }

    /**
     * Back finishes the whole host activity rather than returning to an earlier screen.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        requireActivity().finish()
    }

    /**
     * The binding exists only between onCreateView and onDestroyView; reading viewBinding outside
     * that window throws a NullPointerException.
     */
    private var _viewBinding: FragmentSignInFromWebBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * The pseudonym attribute is added only when the config carries one, so the map can be empty.
     */
    private val additionalScreenAttributes: Map<MetricsAttributeName, String> by lazy {
        buildMap {
            fragmentConfig.userIdPseudonym?.let {
                put(MetricsAttributeName.WEB_USER_ID_PSEUDONYM, it)
            }
        }
    }

    /**
     * Lazy because the config and authorizationClient are read here; the first use fixes the
     * screen id, offering id and attributes for the fragment's lifetime.
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            screenId = MetricsScreenId.WEB_TO_APP_SSO.value,
            offeringId = authorizationClient._offeringId,
            screenAttributes = additionalScreenAttributes
        )
    }

    @VisibleForTesting
    internal val dialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    /**
     * Scoped to the activity, so the flag changed in navigateToSignIn is seen by the host rather
     * than by this fragment alone.
     */
    private val activityViewModel: AuthorizationClientActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignInFromWebBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()

        // The screen-loaded event is sent only on a fresh creation, not after recreation from
        // saved state, so a rotation is not counted twice.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded(authorizationClient.experimentConfiguration?.metricAttributes().orEmpty())
        }

        viewBinding.signInFromWebSignInWithDifferentAccountTextView.setOnClickListener {
            metricsContext.broadcastTap("Sign in with a different account")
            navigateToSignIn()
        }

        viewBinding.continueToSignInFromWebButton.setOnClickListener {
            metricsContext.broadcastTap("Continue with web account")

            // Without a valid session, no transfer is attempted and the user is sent toward normal
            // sign-in instead.
            if (authorizationClient.isValidSession()) {
                if (authorizationClient.isActivationRequiredInternal) {
                    // Activation runs asynchronously; the session transfer starts only once it
                    // completes, and a failure shows an error dialog whose dismissal leads to
                    // sign-in.
                    authorizationClient.httpClientInternal.activateClientAsync(
                        onComplete = {
                            startWebSessionTransfer()
                        },
                        onFailure = {
                            dialogWrapper.showCancelableDialog(
                                title = getString(R.string.intuit_identity_sign_in_from_web_session_transfer_error_title),
                                message = getString(R.string.intuit_identity_sign_in_from_web_session_transfer_error_message),
                            ) {
                                navigateToSignIn()
                            }
                        }
                    )
                } else {
                    startWebSessionTransfer()
                }
            } else {
                dialogWrapper.showCancelableDialog(
                    title = getString(R.string.intuit_identity_sign_in_from_web_session_transfer_error_title),
                    message = getString(R.string.intuit_identity_sign_in_from_web_session_transfer_error_message),
                ) {
                    navigateToSignIn()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun startWebSessionTransfer() {
        startReverseHydration()
    }

    @VisibleForTesting
    internal fun navigateToSignIn() {
        // Going to sign-in means turning sign-in-from-web off on the shared view model; this
        // fragment does not navigate itself.
        activityViewModel.setSignInFromWebEnabled(false)
    }

    private fun configureView() {
        configureLegalText()
        configureLogo()

        // First case: someone is signed in and the stored pseudonym differs from the config's,
        // which includes one being null while the other is not.
        if ((authorizationClient.authorizationState == AuthorizationState.SIGNED_IN) &&
            (UserIdPseudonym.getInternalUserIdPseudonym(authorizationClient as AuthorizationClientInternal) != fragmentConfig.userIdPseudonym)
        ) {
            Logger.getInstance().logDebug("SignInFromWebFragment - configureView - CURRENTLY_SIGNED_IN_DIFFERENT_USER")
            metricsContext.broadcastApiEvent(MetricsEventName.CURRENTLY_SIGNED_IN_DIFFERENT_USER)
            // Both buttons finish the activity; signing out reports signInFromWebRequested(true)
            // to the delegate, while going back reports a cancellation.
            dialogWrapper.showDialog(
                title = getString(R.string.intuit_identity_sign_in_from_web_already_signed_in_different_user_title),
                message = getString(R.string.intuit_identity_sign_in_from_web_already_signed_in_different_user_message),
                positiveButtonText = getString(R.string.intuit_identity_sign_in_from_web_already_signed_in_different_user_sign_out_button),
                negativeButtonText = getString(R.string.intuit_identity_sign_in_from_web_already_signed_in_different_user_go_back_button),
                positiveCallback = {
                    metricsContext.broadcastTap("Currently Signed In Different User - Sign out button")
                    authorizationClient.signInFromWebDelegate?.signInFromWebRequested(true)
                    requireActivity().finish()
                },
                negativeCallback = {
                    metricsContext.broadcastTap("Currently Signed In Different User - Go back button")
                    authorizationClient.signInFromWebDelegate?.signInFromWebCancelled()
                    requireActivity().finish()
                }
            )
        } else if ((authorizationClient.authorizationState == AuthorizationState.SIGNED_OUT) &&
            (UserIdPseudonym.getInternalUserIdPseudonym(authorizationClient as AuthorizationClientInternal) != null) &&
            (UserIdPseudonym.getInternalUserIdPseudonym(authorizationClient as AuthorizationClientInternal) == fragmentConfig.userIdPseudonym)
        ) {
            // Second case: the same user, with a non-null pseudonym that matches, is signed out,
            // so they are sent straight to sign-in unless the view model suppresses the automatic
            // redirect. Any other combination leaves this screen showing.
            Logger.getInstance().logDebug("SignInFromWebFragment - configureView - CURRENTLY_SIGNED_OUT_SAME_USER")
            if (!activityViewModel.shouldNotAutoRedirectToSignIn) {
                navigateToSignIn()
            }
        }
    }

    private fun configureLegalText() {
        configureLegalLinks(
            viewBinding.signInFromWebLegalPrivacyLayout.legalPrivacyTv,
            viewBinding.signInFromWebLegalPrivacyLayout.updatedOnTextView,
            getString(R.string.intuit_identity_sign_in_from_web_license_privacy)
        )
    }

    private fun configureLogo() {
        // The logo view is set to show the configured brands and app name as planets only,
        // animated, without the expanded view.
        viewBinding.oneIntuitAnimationView.configure(
            logoItems = fragmentConfig.productLogos.toTypedArray(),
            applicationDisplayName = fragmentConfig.appDisplayName,
            skipAnimation = false,
            showPlanetsOnly = true,
            disableOneIntuitExpandedView = true
        )
        viewBinding.oneIntuitAnimationView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        _viewBinding = null
    }

    override fun onResume() {
        // This runs on every return to the foreground, such as coming back after the web session
        // transfer.
        super.onResume()

        // if error occurred, display dialog
        // else if the sign in from web pseudonym has been cleared, finish activity
        if (authorizationClient.signInFromWebErrorOccurred) {
            dialogWrapper.showDialog(
                title = getString(R.string.intuit_identity_sign_in_from_web_sso_failure_title),
                message = getString(R.string.intuit_identity_sign_in_from_web_sso_failure_message),
                positiveButtonText = getString(R.string.intuit_identity_sign_in_from_web_sso_failure_positive_button),
                negativeButtonText = null,
                positiveCallback = {
                    navigateToSignIn()
                }
            )
            // The flag is cleared right after the dialog is shown, so the next resume does not
            // show it again.
            authorizationClient.signInFromWebErrorOccurred = false
        } else if (authorizationClient.secureDataInternal.signInFromWebUserIdPseudonym == null) {
            // With no error and the stored web pseudonym cleared, there is nothing left for this
            // screen to do, so the activity closes.
            requireActivity().finish()
        }
    }
}
