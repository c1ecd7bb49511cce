/*
 * Runs the first sign-in screen. The user types a phone number, email or username, picks a
 * remembered account, or continues with an account shared by another app, and the chosen
 * identifier is handed to the evaluate-auth challenge loop. The view model's page LiveData decides
 * which of three layouts is visible: known device, app-to-app SSO or identifier entry.
 * onViewCreated seeds that page once, and click handlers switch it. Sign-in goes through a
 * headless FIDO child fragment for remembered biometric or screen-lock users, or else through
 * EvaluateAuthChallengeModel, whose result adds a sub-challenge fragment or shows an error. Config
 * carries the launch options through a hand-written Parcelable whose reader must follow the writer
 * field by field.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.intuit.authz.Authorization
import com.intuit.authz.AuthorizationDecision
import com.intuit.identity.AppearanceConfiguration.IntuitBrand
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityTenant
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.IntuitIdentityGraphQLException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.account.AccountFilter
import com.intuit.identity.account.AccountIdentifierGroup
import com.intuit.identity.appsso.canAttemptAppToAppSso
import com.intuit.identity.common.Country
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.appsso.AppSsoSignInViewModel
import com.intuit.iip.common.DialogWrapper
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.iip.common.util.extensions.deleteDataIfNewUser
import com.intuit.iip.common.util.extensions.checkAuthComplianceAsyncInternal
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.auth.FidoAuthFragment
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.spc.authorization.AuthorizationClientActivityViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.biometric.BiometricType
import com.intuit.spc.authorization.biometric.BiometricUtils
import com.intuit.spc.authorization.databinding.FragmentSignInIdentifierFirstBinding
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync
import com.intuit.spc.authorization.resource.ExternalIdentitySSOResource
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeModel
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthContext
import com.intuit.spc.authorization.ui.challenge.updatepassword.UpdatePasswordChallengeFragment
import com.intuit.spc.authorization.ui.common.ShakeDetector
import com.intuit.spc.authorization.ui.common.view.phoneinput.PhoneInputDelegate
import com.intuit.spc.authorization.ui.signin.showSupportDebugButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Sign in screen that allows the user to enter their email address, username, or phone number to
 * begin the sign in flow.
 */
internal class IdentifierFirstSignInFragment(factoryProducer: (() -> ViewModelProvider.Factory)? = null) : BaseChallengeWithSubChallengesFragment<IdentifierFirstSignInFragment.Config>() {

    /**
     * Launch options set by newInstance and read back as fragmentConfig. writeToParcel and
     * Creator.createFromParcel must stay in exactly the same field order. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the rest of the
     * object.
     */
    internal data class Config(
        val appDisplayName: String,
        val productLogos: List<IntuitBrand>,
        val showSignInWithGoogle: Boolean,
        val showSignUpOption: Boolean,
        val usernameOverride: String?,
        val accountIdentifierGroup: AccountIdentifierGroup?,
        val accountExclusionFilter: AccountFilter?,
        val defaultPhoneNumberCountryCodes: List<String>?,
        val loggingAuthorityProvider: String?,
        val isTriggeredBySignInFromWeb: Boolean?,
        val allowAppToAppSso: Boolean
    ) : Parcelable {

        /**
         * Returning 0 flags no special objects, such as file descriptors, in the flattened form.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // appDisplayName is non-null here, so the reader can unwrap it with !!.
            dest.writeString(appDisplayName)
            // The count goes first so the reader knows how many names follow. For example, two
            // logos write 2 and then two names.
            dest.writeInt(productLogos.size)
            for (productLogo in productLogos) {
                // Enum values are stored by constant name and rebuilt with valueOf. A name that is
                // not a current constant makes unparcelling throw IllegalArgumentException.
                dest.writeString(productLogo.name)
            }
            // Booleans are written as ints, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            dest.writeInt(if (showSignInWithGoogle) 1 else 0)
            dest.writeInt(if (showSignUpOption) 1 else 0)
            // writeString takes null directly, so this nullable String needs no separate presence
            // flag.
            dest.writeString(usernameOverride)
            // Nullable parcelables get a presence flag first: 0 means null and nothing else
            // follows, 1 means a parcelable follows. The reader checks the flag before calling
            // readParcelable.
            if (accountIdentifierGroup == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeParcelable(accountIdentifierGroup, flags)
            }
            if (accountExclusionFilter == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeParcelable(accountExclusionFilter, flags)
            }
            // A null list is written as a negative length, and createStringArrayList on the read
            // side returns null for it. That keeps null apart from an empty list.
            dest.writeStringList(defaultPhoneNumberCountryCodes)
            dest.writeString(loggingAuthorityProvider)
            // Boolean? takes two ints: a presence flag, then the value. For example null writes 0,
            // false writes 1 then 0, and true writes 1 then 1.
            if (isTriggeredBySignInFromWeb == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isTriggeredBySignInFromWeb) 1 else 0)
            }
            // Last field. It is read last in createFromParcel.
            dest.writeInt(if (allowAppToAppSso) 1 else 0)
        }

        /**
         * Rebuilds Config by reading the parcel in the same order writeToParcel used.
         */
        class Creator: Parcelable.Creator<Config> {
            override fun createFromParcel(source: Parcel): Config {
                // Safe to unwrap, because writeToParcel always writes the non-null appDisplayName
                // at this position.
                val appDisplayName = source.readString()!!
                val productLogosSize = source.readInt()
                val productLogos = mutableListOf<IntuitBrand>()
                // Reads exactly as many enum names as the count written before them.
                for (i in 0 until productLogosSize) {
                    // valueOf throws if the stored name no longer matches an IntuitBrand constant.
                    IntuitBrand.valueOf(source.readString()!!).apply(productLogos::add)
                }
                val showSignInWithGoogle = source.readInt() != 0
                val showSignUpOption = source.readInt() != 0
                val usernameOverride = source.readString()
                // The flag must be read even when the value is absent, so the next field starts at
                // the right position.
                val accountIdentifierGroup: AccountIdentifierGroup? = if (source.readInt() == 0) {
                    null
                } else {
                    // The class's own loader is passed so the parcelable's concrete class can be
                    // found while unparcelling.
                    source.readParcelable(AccountIdentifierGroup::class.java.classLoader)
                }
                val accountExclusionFilter: AccountFilter? = if (source.readInt() == 0) {
                    null
                } else {
                    source.readParcelable(AccountFilter::class.java.classLoader)
                }
                // Returns null when a null list was written, which restores the original
                // nullability.
                val defaultPhoneNumberCountryCodes: List<String>? = source.createStringArrayList()
                val loggingAuthorityProvider: String? = source.readString()
                // A 0 flag means null. Otherwise the following int holds the boolean.
                val isTriggeredBySignInFromWeb: Boolean? = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                // Matches the last int written by writeToParcel.
                val allowAppToAppSso = source.readInt() != 0

                return Config(appDisplayName, productLogos, showSignInWithGoogle, showSignUpOption, usernameOverride, accountIdentifierGroup, accountExclusionFilter, defaultPhoneNumberCountryCodes, loggingAuthorityProvider, isTriggeredBySignInFromWeb, allowAppToAppSso)

            }

            /**
             * Required by Parcelable.Creator for typed arrays. The slots start as null.
             */
            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = Creator()
        }
    }

    override val initialChallengeLayout = R.layout.fragment_sign_in_identifier_first

    /**
     * Non-null only between onViewCreated and onDestroyView. The viewBinding getter throws outside
     * that window, so delayed or async callbacks check _viewBinding before touching views.
     */
    private var _viewBinding: FragmentSignInIdentifierFirstBinding? = null
    private val viewBinding
        get() = _viewBinding!!

    /**
     * Fragment-scoped model. It holds the current page, the last identifier sent for evaluation,
     * phone validity and the password-challenge flag. Being a ViewModel, it outlives configuration
     * changes, so these values survive rotation.
     */
    val viewModel: IdentifierFirstSignInViewModel by lazy {
        ViewModelProvider(this)[IdentifierFirstSignInViewModel::class.java]
    }
    /**
     * Holds two flags. shouldAttemptAppSso says whether an app-to-app SSO offer is still possible.
     * didStartSignIn stops a second SSO sign-in while one is running.
     */
    private val ssoViewModel: AppSsoSignInViewModel by viewModels()

    /**
     * Activity-scoped model shared with the host. factoryProducer comes from the constructor and
     * is null unless a caller supplies one.
     */
    private val activityViewModel: AuthorizationClientActivityViewModel by activityViewModels(factoryProducer = factoryProducer)
    /**
     * Created with identityClient. Its evaluateAuthEvent is observed in onViewCreated and routed
     * to onEvaluateAuthComplete.
     */
    private val evaluateAuthChallengeModel : EvaluateAuthChallengeModel by provideViewModel {
        EvaluateAuthChallengeModel(identityClient)
    }

    /**
     * Lazy because it needs a context. It must first be used after the fragment is attached.
     */
    private val dialogWrapper: DialogWrapper by lazy {
        DialogWrapper(requireContext())
    }

    /**
     * Sign-in screen events go here. App-to-app SSO events use appSsoMetricsContext below, and
     * configureSignUpLayout picks between the two by page.
     */
    private val metricsContext by lazy {
        MetricsContext(
            MetricsScreenId.SIGN_IN.value, authorizationClient._offeringId)
    }
    private val appSsoMetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.APP_TO_APP_SSO.value, authorizationClient._offeringId)
    }

    /**
     * Lazy because it needs the activity. onCreate adds its listener and registers it as a
     * lifecycle observer.
     */
    private val shakeDetector: ShakeDetector by lazy {
        ShakeDetector(requireActivity(), 15.0, 1500, 500)
    }
    /**
     * Serves the external-provider sign-in button. onDestroy unbinds its custom tabs service.
     */
    private val googleSSOResource: ExternalIdentitySSOResource by lazy {
        ExternalIdentitySSOResource(GoogleSsoClient(this), authorizationClientActivityInteraction, requireActivity())
    }


    /**
     * Runs once per fragment instance, unlike onViewCreated. The SSO eligibility check and the SSO
     * result observer are therefore set up only once, even when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A shake reveals the hidden debug button. configureDebugButton hides it again after it is
        // tapped, unless display is forced.
        shakeDetector.shakeListener = object : ShakeDetector.ShakeListener {
            override fun onShakeEvent() { showDebugButton(true) }
        }
        // The detector follows the fragment's lifecycle events through this observer.
        lifecycle.addObserver(shakeDetector)

        // The SSO check starts only when the config allows it, no username is stored (a stored
        // username leads to the known-device page instead) and the SSO view model has not ruled it
        // out yet.
        if (fragmentConfig.allowAppToAppSso && authorizationClient.username == null && ssoViewModel.shouldAttemptAppSso) {
            canAttemptAppToAppSso()
        }

        // Observed with the fragment as owner because it is registered in onCreate. It keeps
        // delivering across view recreations.
        ssoViewModel.onSignInComplete.observe(this) { ssoResult ->
            if (ssoResult is AsyncResult.Success) {
                val ssoUser = ssoResult.result
                // SSO sign-in passes null scopes, unlike the FIDO path, which passes the client's
                // current scopes.
                proceedToPostSignInTasks(ssoUser.username, null)
                appSsoMetricsContext.broadcastApiEvent(MetricsEventName.APP_TO_APP_SSO_SUCCESS)
            } else if (ssoResult is AsyncResult.Error) {
                // On failure the controls are re-enabled. didStartSignIn is cleared so the
                // Continue button can start another attempt.
                exitInProgressMode()
                ssoViewModel.didStartSignIn = false
                showCancelableDialog(
                    getString(R.string.intuit_identity_sign_in_failure),
                    getString(R.string.intuit_identity_unexpected_error_occurred)
                )
                Logger.getInstance().log(ssoResult.exception)
                appSsoMetricsContext.broadcastApiEvent(MetricsEventName.APP_TO_APP_SSO_FAILURE)
            }
        }
    }

    /**
     * VISIBLE or GONE only. GONE also frees the button's layout space.
     */
    private fun showDebugButton(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.hiddenDebugButtonTV.visibility = visibility
    }

    /**
     * Called for each child fragment attached. It wires the result observers for the headless FIDO
     * fragment and for the evaluate-auth sub-challenge.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is FidoAuthFragment) {
            // Handle the result of the FIDO authentication.
            childFragment.viewModel.fidoCompleted.observe(this) { fidoResult ->
                if (fidoResult is FidoResult.Success) {
                    // A successful FIDO check continues with the stored username and the client's
                    // current scopes, without a new evaluate-auth round.
                    proceedToPostSignInTasks(authorizationClient.username, authorizationClient.getScopes())
                } else if (fidoResult is FidoResult.Cancel) {
                    exitInProgressMode()
                    // A cancel re-enables the controls and offers a dialog with a dismiss action
                    // and a second action built from KnownDeviceSignInAction.
                    dialogWrapper.showDialog(
                        getString(R.string.intuit_identity_known_device_fido_canceled_dialog_title),
                        null,
                        getString(R.string.intuit_identity_known_device_fido_canceled_dialog_dismiss_button_text),
                        getString(R.string.intuit_identity_known_device_fido_canceled_dialog_try_another_way_button_text),
                        NoOpOnAttachAction, KnownDeviceSignInAction(this)
                    )
                } else if (fidoResult is FidoResult.Failure) {
                    exitInProgressMode()
                    // A failure only restores the controls and refreshes the biometric icon. No
                    // dialog is shown.
                    configureKnownDeviceIcon()
                }

                // Launch this in a try catch, so we do not crash the app.
                try {
                    // commit can throw IllegalStateException once the host state is saved, so any
                    // exception is logged and not thrown.
                    childFragmentManager.beginTransaction().remove(childFragment).commit()
                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            }
        } else if (childFragment is EvaluateAuthChallengeFragment) {
            // When the sub-challenge reports who is signing in, data for a different previous user
            // is deleted first. The identifier is then recorded in secure data. Failures are only
            // logged.
            childFragment.observeUserIdentifierInfo(this) { info ->
                try {
                    authorizationClient.deleteDataIfNewUser(info.username, info.userIdPseudonym, activity)
                    authorizationClient.secureDataInternal.transactionBlocking(AddUserIdentifierToTransaction(info))

                } catch (e: Exception) {
                    Logger.getInstance().log(e)
                }
            }
            // Only true is recorded. onSubChallengePassed reads this flag to skip the
            // update-password compliance check.
            childFragment.observePasswordChallengeCompleted(this) { passwordChallengeCompleted ->
                if (passwordChallengeCompleted) {
                    viewModel.passwordChallengeCompleted = true
                }
            }
        }
    }

    /**
     * Leaving the screen resets the spinner and disabled controls. Returning shows a usable form
     * even if a request was running.
     */
    override fun onStop() {
        super.onStop()
        exitInProgressMode()
    }

    /**
     * Unbinds the custom tabs service held by googleSSOResource.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleSSOResource.unbindCustomTabsService()
    }

    /**
     * The listeners are cleared before the binding is dropped, because they reach into
     * viewBinding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.onFocusChangeListener = null
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setOnClickListener(null)
        _viewBinding = null
        // The SSO check's progress dialog, shown with the view, goes with it; a cancelled check
        // would not dismiss it.
        dialogWrapper.dismissProgressDialog()
    }

    /**
     * Binds the views, configures each section, then drives layout visibility from the page
     * LiveData. Fresh starts also seed the page, prefill input and log the screen load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to initialChallengeView. That view must exist here, or !! throws.
        _viewBinding = FragmentSignInIdentifierFirstBinding.bind(initialChallengeView!!)

        // configureIdentifierFirst runs last. It ends by computing the sign-in button state from
        // any prefilled values.
        configureLogo()
        configureTitleHeader()
        configureSubtitle()
        configureLegalText()
        configureThirdPartySignInButtons()
        configureSignUpLayout()
        configureIdentifierFirst()

        // Each page branch sets all three layouts' visibility. One page is shown no matter which
        // page came before.
        viewModel.page.observe(viewLifecycleOwner) { nextPage ->
            if (nextPage is IdentifierFirstSignInViewModel.Page.KnownDevice) {
                configureKnownDevice(nextPage)
                // Showing the known-device page rules out a later SSO offer for this view model.
                ssoViewModel.shouldAttemptAppSso = false
                viewBinding.knownDeviceLayout.rootLayout.isVisible = true
                viewBinding.identifierFirstLayout.rootLayout.isVisible = false
                viewBinding.appAppSsoLayout.rootLayout.isVisible = false
            } else if (nextPage is IdentifierFirstSignInViewModel.Page.AppSso) {
                configureAppAppSso(nextPage)
                viewBinding.knownDeviceLayout.rootLayout.isVisible = false
                viewBinding.identifierFirstLayout.rootLayout.isVisible = false
                viewBinding.appAppSsoLayout.rootLayout.isVisible = true
                // The SSO page hides the subtitle and the main legal text. It carries its own
                // legal text from configureAppAppSsoLegalText.
                viewBinding.subtitleTextView.isVisible = false
                viewBinding.legalText.legalPrivacyLayout.isVisible = false
                ssoViewModel.shouldAttemptAppSso = false
                appSsoMetricsContext.broadcastScreenLoaded(authorizationClient.experimentConfiguration?.metricAttributes().orEmpty())
            } else if (nextPage is IdentifierFirstSignInViewModel.Page.IdentifierFirst || nextPage == null) {
                viewBinding.knownDeviceLayout.rootLayout.isVisible = false
                viewBinding.appAppSsoLayout.rootLayout.isVisible = false
                // While the SSO eligibility check is pending, the form stays hidden behind a
                // progress dialog. canAttemptAppToAppSso dismisses the dialog and either switches
                // to the SSO page or reveals the form.
                if (fragmentConfig.allowAppToAppSso && ssoViewModel.shouldAttemptAppSso) {
                    viewBinding.identifierFirstLayout.rootLayout.isVisible = false
                    dialogWrapper.showProgressDialog()
                } else {
                    viewBinding.identifierFirstLayout.rootLayout.isVisible = true
                }
            }
        }
        // Only on a fresh start. A restored instance keeps its page in the retained view model, so
        // it is not reseeded and the screen load is not logged twice.
        if (savedInstanceState == null) {
            val authorizationClient = authorizationClient
            val usernameFromSecureData = authorizationClient.username
            val ssoUser = authorizationClient.appSsoUser

            // Branches are tried in order, so a stored username wins over an SSO user. For
            // example, with both present the known-device page is shown.
            val initialPage = when {
                usernameFromSecureData != null -> getKnownDevicePage(usernameFromSecureData)
                fragmentConfig.allowAppToAppSso && ssoViewModel.shouldAttemptAppSso && ssoUser != null -> {
                    IdentifierFirstSignInViewModel.Page.AppSso(ssoUser)
                }

                else -> IdentifierFirstSignInViewModel.Page.IdentifierFirst
            }
            viewModel.page.value = initialPage
            // Only the first non-null source is used: usernameOverride, then phone, then email,
            // then username. For example, a group with both phone and email prefills only the
            // phone.
            if (fragmentConfig.usernameOverride != null) {
                prefillEmailOrUsername(fragmentConfig.usernameOverride)
            } else if (fragmentConfig.accountIdentifierGroup?.phone != null) {
                prefillPhoneNumber(fragmentConfig.accountIdentifierGroup?.phone)
            } else if (fragmentConfig.accountIdentifierGroup?.email != null) {
                prefillEmailOrUsername(fragmentConfig.accountIdentifierGroup?.email)
            } else if (fragmentConfig.accountIdentifierGroup?.username != null) {
                prefillEmailOrUsername(fragmentConfig.accountIdentifierGroup?.username)
            }

            // Broadcast the screen load together with the client's extra data
            val metricsData = authorizationClient.extraData?.mapValues { it.value.toString() }.orEmpty()
            // KNOWN_DEVICE reads the page just assigned above. It is "true" only when the
            // known-device page was chosen.
            metricsContext.broadcastScreenLoaded(
                    mapOf(
                            MetricsAttributeName.IDENTIFIER_FIRST to "true",
                            MetricsAttributeName.KNOWN_DEVICE to if (viewModel.page.value is IdentifierFirstSignInViewModel.Page.KnownDevice) {
                                "true"
                            } else "false"
                    ) + authorizationClient.experimentConfiguration?.metricAttributes().orEmpty(),
                    metricsData)
        }

        // Observe for the Evaluate Auth result.
        evaluateAuthChallengeModel.evaluateAuthEvent.observe(viewLifecycleOwner) { result ->
            onEvaluateAuthComplete(result)
        }
    }

    /**
     * Runs in lifecycleScope, so the check is cancelled if the fragment is destroyed. The page is
     * set even when no view exists yet, and the page observer applies it once the view is created.
     */
    private fun canAttemptAppToAppSso() {
        lifecycleScope.launch {
            val authorizationClient = authorizationClient
            val canAttemptSso = authorizationClient.canAttemptAppToAppSso()
            val ssoUser = authorizationClient.appSsoUser
            if (canAttemptSso && ssoUser != null) {
                viewModel.page.value = IdentifierFirstSignInViewModel.Page.AppSso(ssoUser)
            } else {
                // When SSO cannot be attempted, the flag is cleared. Later page updates then show
                // the identifier form without the progress dialog.
                ssoViewModel.shouldAttemptAppSso = false
                // This can run before onViewCreated, because onCreate starts it, so the binding
                // may still be null.
                if (_viewBinding != null) {
                    viewBinding.identifierFirstLayout.rootLayout.isVisible = true
                }
            }
            // Dismisses the progress dialog that the page observer showed while the check was
            // pending.
            dialogWrapper.dismissProgressDialog()
        }
    }

    /**
     * Puts the cursor after the prefilled text and switches to tab 1, the email or username tab.
     */
    private fun prefillEmailOrUsername(value: String?) {
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setText(value)
        // A null Editable gives position 0.
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setSelection(viewBinding.identifierFirstLayout.emailOrUsernameEditText.text?.length ?: 0)
        selectTab(viewBinding.identifierFirstLayout.identifierTabLayout, 1)
    }

    /**
     * Only fills the phone field. It does not change the selected tab.
     */
    private fun prefillPhoneNumber(value: String?) {
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setPhoneNumber(value)
    }

    private fun getKnownDevicePage(username: String): IdentifierFirstSignInViewModel.Page.KnownDevice {
        val lastSignedInUsernameIsAutoGenerated = authorizationClient.secureDataInternal.isUsernameAutogenerated == true
        val recoveryPhoneNumber = authorizationClient.secureDataInternal.recoveryPhoneNumber
        val displayName = if (lastSignedInUsernameIsAutoGenerated && recoveryPhoneNumber != null) {
            val country = CommonUtil.getCurrentLocale(requireContext()).country
            PhoneInputUtil.formatMaskedPhoneNumberForCountry(recoveryPhoneNumber, country)
        } else {
            username
        }
        val accountIdentifier = AccountIdentifier(username, IdentifierType.USERNAME, false)
        return IdentifierFirstSignInViewModel.Page.KnownDevice(accountIdentifier, displayName)
    }

    /**
     * Selects the tab at the given index. This fires the tab-selected listener, which swaps the
     * visible input.
     */
    private fun selectTab(tabLayout: com.google.android.material.tabs.TabLayout, index: Int) {
        tabLayout.selectTab(tabLayout.getTabAt(index))
    }

    private fun configureLogo() {
        viewBinding.oneIntuitAnimationView.configure(
            fragmentConfig.productLogos.toTypedArray(),
            fragmentConfig.appDisplayName,
            true
        )
    }

    /**
     * The size is given in pixels because getDimension already converts the resource to pixels.
     * BOLD is applied to the current typeface, so its family is kept.
     */
    private fun configureTitleHeader() {
        viewBinding.cardTitleHeaderTV.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.intuit_identity_sign_in_title_header_text_size))
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    /**
     * The subtitle format string receives an anchor tag around the localized "learn more" text.
     * HtmlCompat turns the tag into a link span.
     */
    private fun configureSubtitle() {
        val signInLearnMoreLink = authorizationClient.configurationUtilInternal.signInLearnMoreLink
        val learnMoreText = getString(R.string.intuit_identity_learn_more)
        viewBinding.subtitleTextView.text = HtmlCompat.fromHtml(
            String.format(
                getString(R.string.intuit_identity_identifier_first_sign_in_subtitle),
                "<a href=\"$signInLearnMoreLink\">$learnMoreText</a>"
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Without LinkMovementMethod the link span would render but not respond to taps.
        viewBinding.subtitleTextView.movementMethod = LinkMovementMethod.getInstance()
        CommonUtil.applyDefensiveURLSpan(viewBinding.subtitleTextView, authorizationClientActivityInteraction, useBrowse = false)
    }

    /**
     * Fills the main legal privacy text and its updated-on label.
     */
    private fun configureLegalText() {
        configureLegalLinks(
            viewBinding.legalText.legalPrivacyTv, viewBinding.legalText.updatedOnTextView,
            getString(R.string.intuit_identity_sign_in_license_privacy)
        )
    }

    /**
     * When disabled, the whole third-party block is hidden. When enabled, the custom tab is warmed
     * up before any tap, and each tap also records the external provider asynchronously in secure
     * data.
     */
    private fun configureThirdPartySignInButtons() {
        if (!fragmentConfig.showSignInWithGoogle) {
            viewBinding.thirdPartySignInLayout.visibility = View.GONE
        } else {
            googleSSOResource.warmUpChromeTab()
            viewBinding.googleSignInButton.visibility = View.VISIBLE
            viewBinding.googleSignInButton.setOnClickListener { 
                googleSSOResource.signInWithExternalProvider()
                authorizationClient.secureDataInternal.transactionAsync(SetGoogleExternalIdentityProvider)
            }
        }
    }

    /**
     * The sign-up tap is logged against the SSO or sign-in metrics context depending on the
     * current page. The activity then finishes and a SignUpRequested event is emitted.
     */
    private fun configureSignUpLayout() {
        if (!fragmentConfig.showSignUpOption) {
            viewBinding.signUpLayout.visibility = View.GONE
        } else {
            viewBinding.signUpLayout.setOnClickListener {
                if (viewModel.page.value is IdentifierFirstSignInViewModel.Page.AppSso) {
                    appSsoMetricsContext.broadcastTap("Create Account")
                } else {
                    metricsContext.broadcastTap("Create Account")
                }
                authorizationClientActivityInteraction.activityShouldFinish(this)
                authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.SignUpRequested())
            }
        }
    }

    /**
     * Tapping the remembered user signs in with allowBiometric true, so FIDO can be used. "Use
     * another account" switches to the identifier page without signing in.
     */
    private fun configureKnownDevice(knownDevice: IdentifierFirstSignInViewModel.Page.KnownDevice) {
        viewBinding.knownDeviceLayout.lastSignedInUsernameTextView.text = knownDevice.displayName
        configureKnownDeviceIcon()

        viewBinding.knownDeviceLayout.lastSignedInUserLayout.setOnClickListener {
            metricsContext.broadcastTap("Sign In as Previously Signed-in User")
            signIn(knownDevice.accountIdentifier, true)
        }
        viewBinding.knownDeviceLayout.useAnotherAccountLayout.setOnClickListener {
            metricsContext.broadcastTap("Use another account")
            viewModel.page.value = IdentifierFirstSignInViewModel.Page.IdentifierFirst
        }
    }

    /**
     * Sets the title, icons, account name and legal text, then wires the Continue and "different
     * account" actions.
     */
    private fun configureAppAppSso(nextPage: IdentifierFirstSignInViewModel.Page.AppSso) {
        configureAppAppSsoTitle(nextPage)
        configureAppAppSsoIcons(nextPage)
        configureAppAppSsoUsername(nextPage)
        configureAppAppSsoLegalText()

        viewBinding.appAppSsoLayout.appAppSsoContinueButton.setOnClickListener {
            appSsoMetricsContext.broadcastTap("Continue with app to app sso")
            // didStartSignIn ignores repeated taps while one SSO sign-in is running. It is cleared
            // on biometric error or failure, and on an SSO error result.
            if (!ssoViewModel.didStartSignIn) {
                enterInProgressMode()
                ssoViewModel.didStartSignIn = true
                // Where the device supports biometrics, a local biometric prompt gates the SSO
                // sign-in. Otherwise the sign-in starts at once.
                if (BiometricUtils.isBiometricAuthSupported(requireContext())) {
                    promptForLocalBiometrics(nextPage)
                } else {
                    enterInProgressMode()
                    ssoViewModel.signIn(authorizationClient, nextPage.ssoUser)
                }
            }
        }
        viewBinding.appAppSsoLayout.appAppSsoUseAnotherAccountLayout.setOnClickListener {
            appSsoMetricsContext.broadcastTap("Sign in with a different account")
            viewModel.page.value = IdentifierFirstSignInViewModel.Page.IdentifierFirst
        }
    }

    /**
     * Callbacks run on the main executor, so they can touch views directly. Only
     * onAuthenticationSucceeded starts the SSO sign-in. The other two callbacks release the
     * Continue button.
     */
    private fun promptForLocalBiometrics(nextPage: IdentifierFirstSignInViewModel.Page.AppSso) {
        val biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    enterInProgressMode()
                    ssoViewModel.signIn(authorizationClient, nextPage.ssoUser)
                }

                // Also receives the user pressing the negative cancel button, which resets the
                // flag and the controls.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    ssoViewModel.didStartSignIn = false
                    exitInProgressMode()
                }

                // Called for each rejected biometric attempt. Here it also resets the flag and the
                // controls.
                override fun onAuthenticationFailed() {
                    ssoViewModel.didStartSignIn = false
                    exitInProgressMode()
                }
            })
        // With confirmation not required, a passive biometric such as face completes without an
        // extra confirm tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.intuit_identity_authenticate_to_continue))
            .setDescription(getString(R.string.intuit_identity_authenticate_to_continue))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .setConfirmationRequired(false)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Only when biometric locking is on, the icon is chosen from the device's default biometric
     * type. Otherwise the layout's own icon stays.
     */
    private fun configureKnownDeviceIcon() {
        if (authorizationClient.isBiometricLockingEnabledInternal) {
            val iconRes = when (BiometricUtils.getDefaultBiometricType(requireContext())) {
                BiometricType.FINGERPRINT -> R.drawable.auth3_profile_fingerprint
                BiometricType.FACE -> R.drawable.auth3_profile_face
                BiometricType.UNKNOWN -> R.drawable.auth3_profile_screen_lock
            }
            viewBinding.knownDeviceLayout.lastSignedInUserIconImageView.setImageResource(iconRes)
        }
    }

    /**
     * The title names the source app, resolved from the SSO user's package name.
     */
    private fun configureAppAppSsoTitle(nextPage: IdentifierFirstSignInViewModel.Page.AppSso) {
        val sourceApplicationDisplayName = IntuitAppReference.fromPackageName(nextPage.ssoUser.sourcePackageName).displayName
        val appToAppSsoTitleString = String.format(getString(R.string.intuit_identity_app_to_app_sso_title, sourceApplicationDisplayName))
        viewBinding.appAppSsoLayout.appAppSsoTitleTextView.text = appToAppSsoTitleString
    }

    /**
     * An icon that cannot be resolved leaves that image view as it was.
     */
    private fun configureAppAppSsoIcons(nextPage: IdentifierFirstSignInViewModel.Page.AppSso) {
        val sourceApplicationIcon = IntuitAppReference.fromPackageName(nextPage.ssoUser.sourcePackageName).applicationIcon
        val destinationApplicationIcon = IntuitAppReference.fromPackageName(requireContext().packageName).applicationIcon
        sourceApplicationIcon?.also { viewBinding.appAppSsoLayout.appAppSsoSourceImageView.setImageResource(it) }
        destinationApplicationIcon?.also { viewBinding.appAppSsoLayout.appAppSsoDestImageView.setImageResource(it) }
    }

    /**
     * The display name is put on its own line in bold through HTML markup inserted into the format
     * string, then parsed by HtmlCompat.
     */
    private fun configureAppAppSsoUsername(nextPage: IdentifierFirstSignInViewModel.Page.AppSso) {
        val appToAppSsoSignedInAsString = String.format(getString(R.string.intuit_identity_app_to_app_sso_signed_in_as, "<br><b>${nextPage.ssoUser.displayName}</b>"))
        viewBinding.appAppSsoLayout.appAppSsoSignedInAsTextView.text = HtmlCompat.fromHtml(appToAppSsoSignedInAsString, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun configureAppAppSsoLegalText() {
        configureLegalLinks(viewBinding.appAppSsoLayout.appAppSsoLegalPrivacyLayout.legalPrivacyTv, viewBinding.appAppSsoLayout.appAppSsoLegalPrivacyLayout.updatedOnTextView,
            getString(R.string.intuit_identity_app_to_app_sso_license_privacy))
    }

    /**
     * The tab listener is attached before the inputs are prefilled. A prefill that selects tab 1
     * therefore also swaps the visible input. The button state is computed last.
     */
    private fun configureIdentifierFirst() {
        configureTabLayout()
        configurePhoneInput()
        configureEmailOrUsernameInput()
        configureSignInButton()
        configureDebugButton()
        updateSignInButtonEnabledState()
    }

    /**
     * When display is forced, the button stays visible. Otherwise it starts hidden, appears on a
     * shake, and hides again after each tap.
     */
    private fun configureDebugButton() {
        if (authorizationClient.testingConfiguration.forceDisplaySecretDebugButton) {
            showDebugButton(true)
        } else {
            showDebugButton(false)
        }
        viewBinding.hiddenDebugButtonTV.setOnClickListener {
            showSupportDebugButton(FlightRecorder.getDeviceInfo(),
                    fragmentConfig.loggingAuthorityProvider.orEmpty(),
                    getAppNameFromInfo(),
                    getApplicationDisplayName())
            if (!authorizationClient.testingConfiguration.forceDisplaySecretDebugButton) {
                showDebugButton(false)
            }
        }
    }

    /**
     * The rule depends on which input is visible. The phone tab uses the validity from the phone
     * delegate, and the other tab needs non-blank text. For example, "  " leaves the button
     * disabled.
     */
    private fun updateSignInButtonEnabledState() {
        val isEnabled = if (viewBinding.identifierFirstLayout.identifierPhoneInputView.isVisible) {
            viewModel.isPhoneValid
        } else {
            viewBinding.identifierFirstLayout.emailOrUsernameEditText.text?.toString()?.isNotBlank() == true
        }
        setSignInButtonEnabled(isEnabled)
    }

    /**
     * A disabled button is dimmed with the passive alpha fraction. getFraction with base 1 returns
     * the raw fraction.
     */
    private fun setSignInButtonEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding.identifierFirstLayout.signInButton.alpha = 1.0f
        } else {
            viewBinding.identifierFirstLayout.signInButton.alpha =
                resources.getFraction(R.fraction.intuit_identity_primary_button_passive_alpha, 1, 1)
        }
        viewBinding.identifierFirstLayout.signInButton.isEnabled = enabled
    }

    /**
     * Tab 0 shows the phone input and tab 1 the email or username input. Each switch moves focus
     * and recomputes the button, because the enable rule depends on the visible input.
     */
    private fun configureTabLayout() {
        viewBinding.identifierFirstLayout.identifierTabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        viewBinding.identifierFirstLayout.identifierPhoneInputView.isVisible = true
                        viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.isVisible = false
                        viewBinding.identifierFirstLayout.identifierPhoneInputView.requestEditTextFocus()
                        updateSignInButtonEnabledState()
                    }
                    1 -> {
                        viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.isVisible = true
                        viewBinding.identifierFirstLayout.identifierPhoneInputView.isVisible = false
                        viewBinding.identifierFirstLayout.emailOrUsernameEditText.requestFocus()
                        updateSignInButtonEnabledState()
                    }
                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Do nothing
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Do nothing
            }
        })
    }

    /**
     * A static phoneNumberPrefill wins over the config phone and is cleared after use. It fills
     * one form setup only.
     */
    private fun configurePhoneInput() {
        if (phoneNumberPrefill != null) {
            viewBinding.identifierFirstLayout.identifierPhoneInputView.setPhoneNumber(phoneNumberPrefill)
            phoneNumberPrefill = null
        } else {
            viewBinding.identifierFirstLayout.identifierPhoneInputView.setPhoneNumber(
                    fragmentConfig.accountIdentifierGroup?.phone)
        }
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setVerificationAllowed(false)
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setLabelShown(false)
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setEditTextHint(R.string.intuit_identity_sign_up_phone)
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setCustomErrorMessageResId(R.string.intuit_identity_invalid_phone_required)
        viewBinding.identifierFirstLayout.identifierPhoneInputView.setDelegate(object : PhoneInputDelegate {
            // The number counts as valid only when the input view reports it valid and its E.164
            // form is non-empty.
            override fun phoneNumberChanged(isValidNumber: Boolean, phoneNumberCountry: Country, e164FormattedPhone: String) {
                viewModel.isPhoneValid = isValidNumber && e164FormattedPhone.isNotEmpty()
                updateSignInButtonEnabledState()
            }

            override fun onPhoneFocusOut(newBareCompleteE164Phone: CharSequence, isupdatePhone: Boolean) {

            }

            // Returning true consumes the editor action in both branches. An invalid number never
            // starts a sign-in from the keyboard.
            override fun handlePhoneEditorAction(editFieldType: BaseAuthorizationClientActivityFragment.EditFieldType): Boolean {
                if (viewModel.isPhoneValid) {
                    signIn(AccountIdentifier(viewBinding.identifierFirstLayout.identifierPhoneInputView.unformattedNumberWithCountryCode, IdentifierType.PHONE, true), false)
                } else {
                    viewBinding.identifierFirstLayout.identifierPhoneInputView.clearEditTextFocus()
                    viewBinding.identifierFirstLayout.identifierPhoneInputView.requestEditTextFocus()
                }
                return true
            }
        })
    }

    /**
     * Starts hidden, matching the phone tab shown by default. A static emailAddressPrefill fills
     * the field and selects tab 1.
     */
    private fun configureEmailOrUsernameInput() {
        viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.isVisible = false
        if (emailAddressPrefill != null) {
            prefillEmailOrUsername(emailAddressPrefill)
        }
        // Only IME_ACTION_GO starts a sign-in. Other actions return false and get default
        // handling.
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    signIn(AccountIdentifier(viewBinding.identifierFirstLayout.emailOrUsernameEditText.text.toString().trim(), IdentifierType.USERNAME_OR_EMAIL, true), false)
                    true
                }
                else -> false
            }
        }
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Editing clears any user-not-found error from onEvaluateAuthComplete and recomputes
            // the button.
            override fun afterTextChanged(s: android.text.Editable?) {
                viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.error = null
                updateSignInButtonEnabledState()
            }
        })
        // Both focus and click scroll. A click on a field that already has focus does not fire the
        // focus listener.
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollFormIntoView()
            }
        }
        viewBinding.identifierFirstLayout.emailOrUsernameEditText.setOnClickListener {
            scrollFormIntoView()
        }
    }

    /**
     * The scroll runs after a 200 ms delay. The binding is checked because the view may be
     * destroyed within that delay.
     */
    private fun scrollFormIntoView() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (_viewBinding != null) {
                authorizationClientActivityInteraction.scrollToYPosition(viewBinding.identifierFirstLayout.formContainer.bottom, isAnimated = true)
            }
        }, 200)
    }


    /**
     * The identifier is built from whichever input is visible: the full phone number with country
     * code, or the trimmed email or username.
     */
    private fun configureSignInButton() {
        viewBinding.identifierFirstLayout.signInButton.setOnClickListener {
            metricsContext.broadcastTap("Bottom Button")
            signIn(
                if (viewBinding.identifierFirstLayout.identifierPhoneInputView.isVisible) {
                    AccountIdentifier(viewBinding.identifierFirstLayout.identifierPhoneInputView.unformattedNumberWithCountryCode, IdentifierType.PHONE, true)
                } else {
                    AccountIdentifier(viewBinding.identifierFirstLayout.emailOrUsernameEditText.text.toString().trim(), IdentifierType.USERNAME_OR_EMAIL, true)
                },
                false
            )
        }
    }

    /**
     * Enters progress mode first, then picks a route. With allowBiometric, biometric FIDO is
     * preferred, then screen-lock FIDO, then the plain identifier. For example, a known-device tap
     * with only screen lock enabled starts SCREEN_LOCK FIDO. Taps on the form always use the
     * identifier.
     */
    fun signIn(accountIdentifier: AccountIdentifier, allowBiometric: Boolean) {
        enterInProgressMode()

        if (allowBiometric) {
            when {
                authorizationClient.isBiometricLockingEnabledInternal ->
                    startFidoAuth(FidoAuthenticatorType.BIOMETRIC)
                authorizationClient.isScreenLockingEnabledInternal ->
                    startFidoAuth(FidoAuthenticatorType.SCREEN_LOCK)
                else ->
                    signInWithIdentifier(accountIdentifier)
            }
        } else {
            signInWithIdentifier(accountIdentifier)
        }
    }

    /**
     * Old token data is deleted and the authorization state refreshed before the new evaluation
     * starts. The identifier is saved first, because onEvaluateAuthComplete unwraps it with !!.
     */
    private fun signInWithIdentifier(accountIdentifier: AccountIdentifier) {

        // Clear previous login info
        authorizationClient.secureDataInternal.deleteTokenDataAsync()
        authorizationClient.updateAuthorizationStateFlow()

        // Save the identifier for use when the Evaluate Auth result arrives.
        viewModel.accountIdentifier = accountIdentifier

        // Enter the challenge loop with the identifier
        evaluateAuthChallengeModel.signInWithIdentifier(accountIdentifier, authorizationClient, forceRestrictedModeWhenChallengePresent = true, useClientCredentials = false)
    }

    /**
     * Added with no container or tag, so it runs headless. Its result is observed in
     * onAttachFragment, which also removes it.
     */
    private fun startFidoAuth(fidoAuthenticatorType: FidoAuthenticatorType) {
        val fragment = FidoAuthFragment.newInstance(
                fidoAuthenticatorType,
                MetricsScreenId.SIGN_IN,
                true
        )
        childFragmentManager.beginTransaction().add(fragment, null).commit()
    }

    /**
     * Expects viewModel.accountIdentifier to be set by signInWithIdentifier. A success becomes an
     * evaluate-auth sub-challenge. An error restores the controls, emits a failure event, and then
     * shows nothing, an inline error or a dialog depending on the exception and the page.
     */
    private fun onEvaluateAuthComplete(evaluateAuthResult: AsyncResult<AuthResult>) {
        // The identifier that was used to sign in; it is reformatted for display in the next fragment.
        val formattedIdentifier = viewModel.accountIdentifier!!

        if (evaluateAuthResult is AsyncResult.Success) {
            val subChallengeFragmentConfig = EvaluateAuthChallengeFragment.Config(
                authorizationClient.targetAAL,
                getIdentifierFirstPolicyList(formattedIdentifier, authorizationClient.namespaceId),
                UpdatePasswordFlow.SIGN_IN,
                EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN,
                evaluateAuthResult.result,
                when (formattedIdentifier.type) {

                    // Phone numbers are masked and formatted for the current locale before they
                    // are shown. The unmasked number is still the one in the policy list.
                    IdentifierType.PHONE -> {
                        // Display the phone number masked and formatted for the current locale.
                        val phoneNumber = formattedIdentifier.identifier
                        val e164Number = PhoneInputUtil.formatMaskedPhoneNumberForCountry(phoneNumber, CommonUtil.getCurrentLocale(requireContext()).country)
                        AccountIdentifier(e164Number, formattedIdentifier.type, formattedIdentifier.isUserInput)
                    }
                    IdentifierType.USERNAME_OR_EMAIL, IdentifierType.USERNAME -> {
                        // Assign the value as is.
                        formattedIdentifier
                    }
                },
                fragmentConfig.accountExclusionFilter,
                null
            )

            // The child's observers are wired in onAttachFragment once it attaches.
            val childFragment = EvaluateAuthChallengeFragment.newInstance(subChallengeFragmentConfig)
            addSubChallengeFragment(childFragment)

        } else if (evaluateAuthResult is AsyncResult.Error) {
            // In the event of an error, make it easy to start over.
            exitInProgressMode()

            // The failure event is emitted for every error, including a cancelled remediation,
            // before the dialog choice below.
            authorizationClientActivityInteraction.authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.Failure(IntuitIdentityInternalException(evaluateAuthResult.exception)))

            // Whether the Identity Service reported a USER_NOT_FOUND error.
            val userNotFoundError = (evaluateAuthResult.exception is IUSServiceException &&
                    evaluateAuthResult.exception.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND
                    ) || (evaluateAuthResult.exception is IntuitIdentityGraphQLException &&
                    evaluateAuthResult.exception.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND
                    )

            // Cases are tried in order. A cancelled remediation shows nothing. A user not found on
            // the identifier page is reported in place. Anything else, including a user not found
            // from the known-device page, opens a dialog.
            when {
                // User cancelled remediation flow
                evaluateAuthResult.exception is RemediationCanceledException -> {
                    // Do nothing.
                }
                // User not found on the identifier-first page (don't exit IDF state)
                viewModel.page.value is IdentifierFirstSignInViewModel.Page.IdentifierFirst && userNotFoundError -> {
                    // A phone number gets a dialog. An email or username gets an inline error on
                    // the field, which afterTextChanged clears on the next edit.
                    when (formattedIdentifier.type) {
                        IdentifierType.PHONE -> {
                            showCancelableDialog(
                                title = getString(R.string.intuit_identity_sign_in_failure),
                                message = getString(R.string.intuit_identity_identifier_first_user_not_found_phone)
                            )
                        }
                        IdentifierType.USERNAME_OR_EMAIL, IdentifierType.USERNAME -> {
                            viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.error =
                                    getString(R.string.intuit_identity_identifier_first_user_not_found_email_or_username)
                        }
                    }
                }
                // Unexpected error
                else -> {
                    // For example, a user-not-found error from the known-device page shows the
                    // "known user not found" text. Other errors show the exception's own message.
                    val errorMessage = if (userNotFoundError) {
                        getString(R.string.intuit_identity_identifier_first_known_user_not_found)
                    } else {
                        evaluateAuthResult.exception.localizedMessage
                    }
                    showCancelableDialog(
                        title = getString(R.string.intuit_identity_sign_in_failure),
                        message = errorMessage
                    )
                }
            }
        }
    }

    /**
     * Disables and shows spinners on all three layouts, whichever page is visible. One call
     * therefore covers every sign-in path. exitInProgressMode reverses each change.
     */
    private fun enterInProgressMode() {
        viewBinding.knownDeviceLayout.lastSignedInUserProgressBar.visibility = View.VISIBLE
        viewBinding.knownDeviceLayout.lastSignedInUserLayout.isEnabled = false
        viewBinding.knownDeviceLayout.useAnotherAccountLayout.isEnabled = false

        viewBinding.identifierFirstLayout.signInButton.visibility = View.GONE
        viewBinding.identifierFirstLayout.signInProgressBar.visibility = View.VISIBLE

        viewBinding.identifierFirstLayout.identifierTabLayout.isEnabled = false
        viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.isEnabled = false
        viewBinding.identifierFirstLayout.identifierPhoneInputView.isEnabled = false

        viewBinding.appAppSsoLayout.appAppSsoContinueButton.visibility = View.GONE
        viewBinding.appAppSsoLayout.appAppSsoContinueProgressBar.visibility = View.VISIBLE
    }

    /**
     * The known-device spinner goes to INVISIBLE, not GONE, so its row keeps its layout space. The
     * other two spinners are removed with GONE.
     */
    private fun exitInProgressMode() {
        viewBinding.knownDeviceLayout.lastSignedInUserProgressBar.visibility = View.INVISIBLE
        viewBinding.knownDeviceLayout.lastSignedInUserLayout.isEnabled = true
        viewBinding.knownDeviceLayout.useAnotherAccountLayout.isEnabled = true

        viewBinding.identifierFirstLayout.signInButton.visibility = View.VISIBLE
        viewBinding.identifierFirstLayout.signInProgressBar.visibility = View.GONE

        viewBinding.identifierFirstLayout.identifierTabLayout.isEnabled = true
        viewBinding.identifierFirstLayout.emailOrUsernameTextInputLayout.isEnabled = true
        viewBinding.identifierFirstLayout.identifierPhoneInputView.isEnabled = true

        viewBinding.appAppSsoLayout.appAppSsoContinueButton.visibility = View.VISIBLE
        viewBinding.appAppSsoLayout.appAppSsoContinueProgressBar.visibility = View.GONE
    }

    /**
     * Unless the password challenge was completed or the passed challenge was PASSWORD_RESET, the
     * fragment first asks whether the user should update the password. It then adds that
     * challenge, or moves on to the contact-info check.
     */
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        // Check whether the user should be prompted to update the password
        if (!viewModel.passwordChallengeCompleted && challengeType != AuthChallenge.PASSWORD_RESET) {
            lifecycleScope.launch {
                // A mutable holder that the compliance handler and the V2 branch can set. It is
                // read once the try block has finished.
                val promptForUpdatePassword = Ref.BooleanRef()
                try {
                    // The compliance check differs by API version. V1 and Default ask for
                    // CREDENTIAL_WRITE_ACCESS through checkAuthComplianceAsyncInternal. V2 asks
                    // the current user's authorization for a Permit decision.
                    when (identityClient.identityServiceAPIVersion) {
                        IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                            authorizationClient.checkAuthComplianceAsyncInternal(
                                null,
                                listOf("CREDENTIAL_WRITE_ACCESS"),
                                ComplianceCheckCompletionHandler(promptForUpdatePassword, this@IdentifierFirstSignInFragment))

                        }
                        IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                            // With no current user the flag stays false, and the flow moves to the
                            // contact-info check.
                            identityClient.getCurrentUser()?.let { user ->
                                if (user.isAuthorized("irn:intuit:authentication:verifyAuthCredentialWriteAccess", Authorization.Action.Update) is AuthorizationDecision.Permit) {
                                    promptForUpdatePassword.element = true
                                }
                            }
                        }

                    }
                } catch (exception: Exception) {
                    // Any failure is only logged. The flag keeps its value, and the flow continues
                    // as if no update were needed, unless it was already set.
                    Logger.getInstance().log(exception)
                }

                if (promptForUpdatePassword.element) {
                    // Proceed to Update Password Challenge
                    addSubChallengeFragment(UpdatePasswordChallengeFragment.newInstance(
                            UpdatePasswordChallengeFragment.Config(
                                    updatePasswordFlow = UpdatePasswordFlow.IDF_SIGN_IN,
                                    accompaniedChallenges = null,
                                    currentPassword = null,
                                    isTokenRestricted = false,
                                    learnMoreUrl = null,
                                    legalPrivacyTextResId = null
                            )
                    ))
                } else {
                    // Proceed to the contact info challenge or complete sign in
                    startCheckContactInfoStatusAsyncBackgroundTaskFragment(
                            null,
                            countries = ArrayList(fragmentConfig.defaultPhoneNumberCountryCodes.orEmpty()))
                }
            }
        } else {
            // Proceed to the contact info challenge or complete sign in
            startCheckContactInfoStatusAsyncBackgroundTaskFragment(
                null,
                countries = ArrayList(fragmentConfig.defaultPhoneNumberCountryCodes.orEmpty()))
        }
    }

    /**
     * A failed sub-challenge clears the tokens it may have produced, refreshes the state, restores
     * the controls and removes the sub-challenge, so the user can try again.
     */
    override fun onSubChallengeFailed() {
        authorizationClient.secureDataInternal.deleteTokenDataAsync()
        authorizationClient.updateAuthorizationStateFlow()
        exitInProgressMode()
        removeSubChallengeFragment()
    }

    /**
     * Handles an aborted flow the same way as a failure: token data deleted, state refreshed,
     * controls restored, sub-challenge removed.
     */
    override fun onChallengeFlowAborted() {
        // Clear previous login info
        authorizationClient.secureDataInternal.deleteTokenDataAsync()
        authorizationClient.updateAuthorizationStateFlow()

        // Spinner was presented, we need to stop it.
        exitInProgressMode()
        removeSubChallengeFragment()
    }

    /**
     * When started from web sign-in, back re-enables web sign-in and turns off auto-redirect, and
     * nothing else happens here. Otherwise the cases run in order: child back stack, return to the
     * known-device page, then finish the activity.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        if (fragmentConfig.isTriggeredBySignInFromWeb == true) {
            activityViewModel.setSignInFromWebEnabled(true)
            activityViewModel.shouldNotAutoRedirectToSignIn = true
        } else {
            val usernameFromSecureData = authorizationClient.username
            when {
                // Do the default behavior (allow backstack navigation)
                childFragmentManager.backStackEntryCount > 0 -> super.backButtonClicked(backButton)

                // Go back to the known user
                viewModel.page.value is IdentifierFirstSignInViewModel.Page.IdentifierFirst && usernameFromSecureData != null -> {
                    // Cancels any evaluation in flight, so a late result does not act on the
                    // known-device page.
                    evaluateAuthChallengeModel.cancelEvaluateAuth()
                    viewModel.page.value = getKnownDevicePage(usernameFromSecureData)
                    exitInProgressMode()
                }

                // Do the default behavior (finish this activity)
                else -> {
                    // Logs the cancel tap, finishes the activity and emits a BackButton event.
                    metricsContext.broadcastTap("Cancel")
                    authorizationClientActivityInteraction.activityShouldFinish(this)
                    authorizationClient.internalIdentityEvents.tryEmit(InternalEvent.SignIn.BackButton)
                }
            }
        }
    }

    /**
     * Additional challenges are not handled by this screen.
     */
    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        // Not applicable here.
    }

    companion object {
        // Used to prefill user inputs when the form is configured
        internal var emailAddressPrefill: String? = null
        /**
         * Read by configurePhoneInput and cleared there after one use.
         */
        var phoneNumberPrefill: String? = null

        /**
         * Sets the config directly on the new instance. Every later lifecycle method reads it as
         * fragmentConfig.
         */
        fun newInstance(config: Config, factoryProducer: (() -> ViewModelProvider.Factory)? = null): IdentifierFirstSignInFragment {
            val fragment = IdentifierFirstSignInFragment(factoryProducer)
            fragment.fragmentConfig = config
            return fragment
        }

        /**
         * create focused Policy list for IDENTIFIER_FIRST enabled authorization API calls
         * @param accountIdentifier identifier info
         * @param namespaceId namespace to use; the global namespace is used when null
         */
        fun getIdentifierFirstPolicyList(
            accountIdentifier: AccountIdentifier,
            namespaceId: String? = null
        ): List<Policy> {
            // Builds the three attributes: the identifier, the namespace (the global one when
            // null) and the identifier types. For example, a phone identifier with a null
            // namespace gives identifierTypes "phone" and the global namespace id.
            val attributes = listOf(
                    Policy.Attribute(
                            key = "identifier",
                            value = accountIdentifier.identifier),
                    Policy.Attribute(
                            key = "namespaceId",
                            value = namespaceId ?: globalNamespaceId),
                    Policy.Attribute(
                            key = "identifierTypes",
                            value = when (accountIdentifier.type) {
                                IdentifierType.PHONE -> "phone"
                                // USERNAME_OR_EMAIL lets the lookup match either kind, so it is
                                // sent as the comma-joined pair.
                                IdentifierType.USERNAME_OR_EMAIL -> "username,email"
                                IdentifierType.USERNAME -> "username"
                            }
                    )
            )

            // Returns a list with exactly one IDENTIFIER_FIRST policy.
            return listOf(Policy(
                    name = "IDENTIFIER_FIRST",
                    attributes = attributes
            ))
        }

        /**
         * Initialised with the companion object, before any call to getIdentifierFirstPolicyList,
         * even though it is declared below it.
         */
        private val globalNamespaceId = IdentityTenant.IntuitCustomer.namespaceId
    }
}
