package com.intuit.spc.authorization.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.BaseFlowConfiguration
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.config.ConfigurationController
import com.intuit.identity.custom.widget.TypeFacedEditText
import com.intuit.identity.internal.signinup.SignInUpUtil
import com.intuit.identity.signinup.SignUpSignInInfoObject
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.getFormattedLocale
import com.intuit.iip.common.util.CommonUtil
import com.intuit.iip.common.util.FidoUtil
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.iip.fido.android.FidoSuggestBiometricFragment
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.ui.signin.SignInAsyncBackgroundTaskFragment
import com.intuit.spc.authorization.ui.signup.SignUpAsyncBackgroundTaskFragment
import com.intuit.spc.authorization.ui.welcomeback.CheckContactInfoStatusAsyncBackgroundTaskFragment
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

abstract class BaseAuthorizationClientActivityFragment : Fragment() {

    lateinit var authorizationClientActivityInteraction: AuthorizationClientActivityInteraction

    val TAG: String = this.javaClass.name

    enum class EditTextFieldErrorDisplayState {
        DEFAULT, ERROR, WARNING, PASSED
    }

    val identityClient: IdentityClient
        get() = authorizationClientActivityInteraction.identityClient

    val authorizationClient: AuthorizationClient
        get() = authorizationClientActivityInteraction.authorizationClient

    /**
     * Returns the error row associated with the EditText widget. If the error row has not been
     * inflated, or a layout resource is given, this method inflates it and adds it to the associated
     * EditText widget's parent.
     * @param editTextField
     * @param errorRows
     * @param rootView
     * @param layout the optional layout resource to be inflated
     */
    protected fun getEditTextFieldErrorRow(
        editTextField: TypeFacedEditText,
        errorRows: HashMap<TypeFacedEditText, LinearLayout>, rootView: View,
        vararg layout: Int?
    ): LinearLayout? {
        val regularLayout = R.layout.edit_text_error_layout
        var errorRow: LinearLayout? = errorRows[editTextField]
        // An existing row is reused only when no layout is passed; passing a layout always
        // inflates a fresh row and adds it again, so a second call with a layout leaves the
        // earlier row in the parent alongside the new one.
        if (errorRow == null || !layout.isEmpty()) {
            errorRow = if (!layout.isEmpty()) {
                requireActivity().layoutInflater.inflate(
                    layout[0]!!
                    , null
                ) as LinearLayout
            } else {
                requireActivity().layoutInflater.inflate(
                    regularLayout
                    , null
                ) as LinearLayout
            }
            errorRows[editTextField] = errorRow
            val PhoneNumberInput: TypeFacedEditText? =
                rootView.findViewById<TypeFacedEditText>(R.id.phone_edit_text)
            val parent: LinearLayout
            parent = if (editTextField == PhoneNumberInput) {
                editTextField.parent.parent as LinearLayout
            } else {
                editTextField.parent as LinearLayout
            }
            val idx = parent.indexOfChild(editTextField)
            // The phone number EditText is nested one level deeper, so its error row goes three positions further
            if (editTextField == PhoneNumberInput) {
                parent.addView(errorRow, idx + 3)
            } else {
                parent.addView(errorRow, idx + 1)
            }
            errorRow.visibility = View.GONE
        }
        return errorRow
    }

    /**
     * Child fragments get the same activity interaction as their parent, so they can use
     * identityClient and authorizationClient without any setup of their own.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is BaseAuthorizationClientActivityFragment) {
            childFragment.authorizationClientActivityInteraction =
                authorizationClientActivityInteraction
        }
    }

    /* Show the message followed by a learn more link to the given url */
    protected open fun addLearnMoreLink(
        message: String,
        urlSignUpLearnMore: String,
        view: TextView
    ) {
        val learnMoreLink = "<a href=\"" + urlSignUpLearnMore + "\">" +
                getString(R.string.intuit_identity_learn_more) + "</a>"
        view.text = HtmlCompat.fromHtml(
            message + " " + learnMoreLink,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        view.movementMethod = LinkMovementMethod.getInstance()
        CommonUtil.applyDefensiveURLSpan(
            view,
            authorizationClientActivityInteraction,
            requireArguments().getBoolean(ARG_USE_BROWSER, false)
        )

    }

    /* Show learn more text view with value as in the learn more url */
    protected fun setLearnMoreLink(urlSignUpLearnMore: String, view: TextView) {
        val learnMoreLink = "<a href=\"" + urlSignUpLearnMore + "\">" +
                getString(R.string.intuit_identity_learn_more) + "</a>"
        view.text = HtmlCompat.fromHtml(learnMoreLink, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.movementMethod = LinkMovementMethod.getInstance()
        CommonUtil.applyDefensiveURLSpan(
            view,
            authorizationClientActivityInteraction,
            requireArguments().getBoolean(ARG_USE_BROWSER, false)
        )
    }

    protected val offeringId: String
        get() = authorizationClient._offeringId

    /**
     * Open the Account Recovery Web Experience for the given user.
     */
    fun startAccountRecovery(
        userId: String?,
        startWithPii: Boolean,
        identifierFirst: Boolean
    ) {
        val mobileAccountRecoveryUrl =
            getAccountRecoveryUrl(userId, startWithPii, identifierFirst)
        startAccountRecovery(mobileAccountRecoveryUrl)
    }

    /* Handle account recovery in sign in */
    fun startAccountRecovery(accountRecoveryUrl: String) {
        Logger.getInstance().logDebug("Account Recovery URL: $accountRecoveryUrl")
        try {
            val webpage = Uri.parse(accountRecoveryUrl)
            // Any failure other than a missing browser, such as a malformed URL, shows a general
            // error toast and is logged.
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no web browser installed; display error
            Toast.makeText(
                activity,
                getString(R.string.intuit_identity_install_web_browser), Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                getString(R.string.intuit_identity_error_opening_account_recovery_url),
                Toast.LENGTH_LONG
            ).show()
            Logger.getInstance().log(e)
        }
    }

    /**
     * Get the URL to the Account Recovery Web Experience.
     */
    fun getAccountRecoveryUrl(
        userId: String?,
        startWithPii: Boolean,
        identifierFirst: Boolean
    ): String {
        val configUtilInternal = authorizationClient.configurationUtilInternal
        val secureDataInternal = authorizationClient.secureDataInternal

        // get params
        var encodedUsername: String? = null
        var clientId: String? = null
        var sessionId: String? = null
        var namespaceId: String? = null

        try {
            // The user id is URL-encoded because it is passed into the URL; an empty or null id
            // leaves the username out. If reading any parameter throws, the ones read before the
            // failure keep their values and the rest stay null, and the URL is still built.
            encodedUsername = if (!userId.isNullOrEmpty())
                URLEncoder.encode(userId, "utf-8")
            else
                null
            clientId = secureDataInternal.clientId
            sessionId = secureDataInternal.sessionId
            namespaceId = authorizationClient.namespaceId
        } catch (e: Exception) {
            Logger.getInstance().logError("Exception getting params for getAccountRecoverUrl: $e")
        }

        val mobileAccountRecoveryUrl = configUtilInternal.getAccountRecoveryUrl(
            offeringId, encodedUsername,
            namespaceId, clientId, sessionId,
            null, null, false,
            startWithPii, identifierFirst, authorizationClient.authProvider.flowId
        )

        // Adding locale to the account recovery URL as a query parameter
        val locale = Locale.getDefault()
        // The locale is added with "&", which assumes the built URL already has a query string.
        return mobileAccountRecoveryUrl + "&locale=" + locale.getFormattedLocale()
    }

    fun startReverseHydration() {
        try {
            val reverseHydrationUrl = reverseHydrationUrl
            Logger.getInstance().logDebug("Reverse Hydration URL: $reverseHydrationUrl")
            val webpage = Uri.parse(reverseHydrationUrl)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no web browser installed; display error
            Toast.makeText(
                activity,
                getString(R.string.intuit_identity_install_web_browser), Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }

    }

    private val reverseHydrationUrl: String
        get() {
            val configUtilInternal = authorizationClient.configurationUtilInternal
            val clientId = authorizationClient.secureDataInternal.clientId
            val namespaceId = authorizationClient.namespaceId
            val offeringId = authorizationClient._offeringId
            val scopes = authorizationClient.getScopes()
            // A new random state is made on every read, so each reverse-hydration launch gets its
            // own value.
            val state = UUID.randomUUID().toString()
            authorizationClient.lastSignInStateToken = state
            val sessionId = authorizationClient.secureDataInternal.sessionId
            return configUtilInternal.getReverseHydrationUrl(
                clientId,
                namespaceId,
                offeringId,
                scopes,
                state,
                sessionId
            )
        }

    // Async background task Fragment
    protected fun startSignInAsyncBackgroundTaskFragment(
        bundle: Bundle?,
        targetFragment: Fragment?
    ) {
        var args = bundle

        // Remove any old async fragment that is still around
        removeOldAsyncFragment(SignInAsyncBackgroundTaskFragment::class.java.name)

        if (args == null) {
            args = Bundle()
        }
        // The flag is written into the caller's bundle when one is given, so that bundle is
        // changed as a side effect. It tells the task that it was started on purpose and was not
        // recreated after the process was killed.
        args.putBoolean(
            BaseAuthorizationClientActivityFragment.ARG_NOT_FROM_APPKILL_RESTORE,
            true
        )

        val asyncBackgroundTaskFragment = SignInAsyncBackgroundTaskFragment()
        asyncBackgroundTaskFragment.setTargetFragment(targetFragment, 0)
        asyncBackgroundTaskFragment.arguments = args
        executeAsyncTaskFragment(asyncBackgroundTaskFragment)
    }

    // Async background task Fragment
    protected fun startSignUpAsyncBackgroundTaskFragment(bundle: Bundle?, targetFragment: Fragment?) {
        var args = bundle

        // Remove any old async fragment that is still around
        removeOldAsyncFragment(SignUpAsyncBackgroundTaskFragment::class.java.name)

        if (args == null) {
            args = Bundle()
        }
        args.putBoolean(
            BaseAuthorizationClientActivityFragment.ARG_NOT_FROM_APPKILL_RESTORE,
            true
        )

        val asyncBackgroundTaskFragment = SignUpAsyncBackgroundTaskFragment()
        asyncBackgroundTaskFragment.setTargetFragment(targetFragment, 0)
        asyncBackgroundTaskFragment.arguments = args
        executeAsyncTaskFragment(asyncBackgroundTaskFragment)
    }

    protected fun updateMarginForBackButton(wrapperView: ViewGroup) {
        try {
            if (authorizationClient.shouldDisplayBackIcon()) {
                val relativeParams = wrapperView.layoutParams as RelativeLayout.LayoutParams
                // get the height of the arrow button
                val arrowView = authorizationClientActivityInteraction.backButtonView ?: return
                // Measuring with 0, 0 (UNSPECIFIED) gives the arrow's natural height even if it
                // has not been laid out yet.
                arrowView.measure(0, 0)
                val arrowHeight = arrowView.measuredHeight
                // Reduce the top margin by the height of the back button
                relativeParams.topMargin = relativeParams.topMargin - arrowHeight
                wrapperView.layoutParams = relativeParams
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }

    }

    /**
     * Called by the hosting activity when the back button is clicked.
     */
    abstract fun backButtonClicked(backButton: ImageButton)


    /* Launch fingerprint registration and push it onto the backstack */
    private fun startFingerprintRegistrationFragment() {
        val fragment = FidoSuggestBiometricFragment.newInstance()
        authorizationClientActivityInteraction.pushFragmentOntoStack(fragment, false, false)
    }

    // Async background task Fragment
    fun startCheckContactInfoStatusAsyncBackgroundTaskFragment(
        scopes: ArrayList<String>?,
        countries: ArrayList<String>?
    ) {

        // Remove any old async fragment that is still around
        removeOldAsyncFragment(CheckContactInfoStatusAsyncBackgroundTaskFragment::class.java.name)

        // Create the Bundle for the AsyncBackgroundTaskFragment that we will be creating
        // next and put the scopes and countries list (if available) in there
        val asyncBackgroundTaskFragmentBundle = Bundle()

        asyncBackgroundTaskFragmentBundle.putBoolean(
            BaseAuthorizationClientActivityFragment.ARG_NOT_FROM_APPKILL_RESTORE,
            true
        )

        scopes?.let {
            // This key is a literal string, unlike the companion constants used for the other
            // arguments, so the reader must use the same literal.
            asyncBackgroundTaskFragmentBundle.putStringArrayList("ARG_SCOPES", scopes)
        }

        countries?.let {
            asyncBackgroundTaskFragmentBundle.putStringArrayList(
                BaseAuthorizationClientActivityFragment.ARG_PHONE_COUNTRIES_LIST_PROVIDED,
                countries
            )
        }

        // create AsyncBackgroundTaskFragment and configure it
        val asyncBackgroundTaskFragment = CheckContactInfoStatusAsyncBackgroundTaskFragment()
        // The interaction is set directly instead of through onAttachFragment because this task is
        // added to the parent's fragment manager, not as a child of this fragment.
        asyncBackgroundTaskFragment.authorizationClientActivityInteraction =
            authorizationClientActivityInteraction
        asyncBackgroundTaskFragment.arguments = asyncBackgroundTaskFragmentBundle
        executeAsyncTaskFragment(asyncBackgroundTaskFragment)
    }

    private fun executeAsyncTaskFragment(asyncBackgroundTaskFragment: AsyncBackgroundTaskFragment) {
        try {
            // select a non-null fragment manager
            var fragmentManager: FragmentManager? = null
            try {
                fragmentManager = parentFragmentManager
            } catch (e: IllegalStateException) {
                // This fragment is not attached to a fragment manager
                Logger.getInstance().log(e)
            }

            // A null target fragment here throws a NullPointerException, which the outer catch
            // turns into a bailout.
            if (fragmentManager == null) {
                // use the target fragment's fragment manager instead
                fragmentManager = asyncBackgroundTaskFragment.targetFragment!!.parentFragmentManager
            }

            // Execute the async fragment
            val fragmentTransaction = fragmentManager.beginTransaction().add(asyncBackgroundTaskFragment,asyncBackgroundTaskFragment.javaClass.name)
            try {
                fragmentTransaction.commit()
            } catch (e: IllegalStateException) {
                // Two cases fall back to commitAllowingStateLoss: the commit failed because state
                // was already saved, or the task is a contact-info status check, which is retried
                // on any IllegalStateException. Any other failure is rethrown and then handled by
                // the outer catch.
                if ("Can not perform this action after onSaveInstanceState".equals(
                        e.message,
                        ignoreCase = true
                    ) ||
                    asyncBackgroundTaskFragment is CheckContactInfoStatusAsyncBackgroundTaskFragment
                ) {
                    val retryTransaction = fragmentManager.beginTransaction()
                    retryTransaction.add(
                        asyncBackgroundTaskFragment,
                        asyncBackgroundTaskFragment.javaClass.name
                    )

                    Logger.getInstance().logWarn("fragmentTransaction.commit() failed for " +
                                        asyncBackgroundTaskFragment.javaClass.name +
                                        "; attempting to use commitAllowingStateLoss()")
                    retryTransaction.commitAllowingStateLoss()
                } else {
                    Logger.getInstance().logError(e.toString())
                    throw e
                }
            }

        } catch (t: Throwable) {
            Logger.getInstance().logWarn(TAG + ":" + t)
            authorizationClientActivityInteraction.bailout()
        }

    }

    /**
     * Broadcasts a click metrics event for the given UI element on the security challenge screen.
     */
    protected fun broadcastEventWithAttributes(uiElementId: String) {
        MetricsEventBroadcaster.broadcastEvent("click", mapOf(
            Pair(MetricsAttributeName.SCREEN_ID, "Security Challenge"),
            Pair(MetricsAttributeName.EVENT_CATEGORY, "dom"),
            Pair(MetricsAttributeName.UI_ELEMENT_ID, uiElementId)
        ),offeringId)
    }

    /**
     * close keyboard and go to previous fragment.
     */
    protected fun dismissKeyboardAndGoBack() {
        authorizationClientActivityInteraction.dismissKeyboard()
        // Only pop the back stack while the fragment is still attached to an activity
        if (activity != null && isAdded) {
            // safePopParentBackStack is called only while the fragment is still attached to an
            // activity, so a pop is never attempted after detach.
            safePopParentBackStack()
        }
    }

    /**
     * attempts to remove an old AsyncBackgroundTaskFragment that may still be around
     */
    protected fun removeOldAsyncFragment(className: String?) {
        try {
            val parentManager = parentFragmentManager
            if (className != null) {
                val asyncBackgroundTaskFragment =
                    parentManager.findFragmentByTag(className) as AsyncBackgroundTaskFragment?
                if (asyncBackgroundTaskFragment != null) {
                    try {
                        val fragmentTransaction = parentManager.beginTransaction().remove(
                            asyncBackgroundTaskFragment
                        )
                        fragmentTransaction.commit()
                        // Running the removal at once keeps the old fragment from still being in
                        // the manager when the new one with the same tag is added straight after.
                        parentManager.executePendingTransactions()
                        Logger.getInstance()
                            .logInfo("removed pre-existed $className")
                    } catch (e: IllegalStateException) {
                        Logger.getInstance()
                            .logWarn("Failed to remove old async fragment - $className")
                    }

                }
            }
        } catch (e: IllegalStateException) {
            Logger.getInstance().log(e)
        }

    }

    protected val isTargetFragmentNotNullAndAttached: Boolean
        get() = CommonUtil.isFragmentNotNullAndAttached(targetFragment)


    /**
     * Update the TextView to display links to License agreement and Privacy statement
     *
     * @param textView view to be changed to display links
     * @param updatedOnTextView view showing the privacy statement update notice
     * @param message format string taking the two links
     */
    protected fun configureLegalLinks(
        textView: TextView,
        updatedOnTextView: TextView,
        message: String
    ) {
        configureLegalLinks(textView, updatedOnTextView, false, message)
    }

    //hideUpdatedOn - A switch to hide update date if it is not applicable

    protected fun configureLegalLinks(
        textView: TextView,
        updatedOnTextView: TextView,
        hideUpdatedOn: Boolean,
        message: String
    ) {
        val licenseAgreementUrl =
            authorizationClient.configurationUtilInternal.licenseAgreementUrl
        val privacyStatementUrl =
            authorizationClient.configurationUtilInternal.privacyStatementUrl
        val config = ConfigurationController.config
        val pvtstmAnno = config.privacyStatementAnnouncement
        // All three dates must parse for the notice to show. Before activation it is hidden; from
        // activation until the effective date it says the terms will update on that date; from the
        // effective date until deactivation it says they were updated on that date; after that it
        // is hidden again. The boundaries use before(), so on the exact effective instant the
        // notice already shows "updated on".
        if (!hideUpdatedOn && pvtstmAnno.isEnabled) {
            val today = Calendar.getInstance().time
            val activationDate = parseDateTime(pvtstmAnno.activationDateTime)
            val effectiveDate = parseDateTime(pvtstmAnno.effectiveDateTime)
            val deactivationDate = parseDateTime(pvtstmAnno.deactivationDateTime)
            if (activationDate != null && effectiveDate != null && deactivationDate != null) {
                if (today.before(activationDate)) {
                    // announcement period has not started yet
                    updatedOnTextView.visibility = View.GONE
                } else if (today.before(effectiveDate)) {
                    // transition period
                    val dateStr = DateFormat.getDateInstance(
                        DateFormat.LONG,
                        Locale.getDefault()
                    ).format(effectiveDate)
                    updatedOnTextView.text = getString(R.string.intuit_identity_license_privacy_update_notice,
                        dateStr)
                    updatedOnTextView.visibility = View.VISIBLE
                } else if (today.before(deactivationDate)) {
                    // update is effective, announcement still shown
                    val dateStr = DateFormat.getDateInstance(
                        DateFormat.LONG,
                        Locale.getDefault()
                    ).format(effectiveDate)
                    updatedOnTextView.text = getString(
                        R.string.intuit_identity_license_privacy_updated_on, dateStr
                    )
                    updatedOnTextView.visibility = View.VISIBLE
                } else {
                    // announcement period has ended
                    updatedOnTextView.visibility = View.GONE
                }
            } else {
                // no date information available
                updatedOnTextView.visibility = View.GONE
            }
        } else {
            // no announcement configured
            updatedOnTextView.visibility = View.GONE
        }

        val licenseAgreementLink = "<a href=\"" + licenseAgreementUrl + "\">" +
                getString(R.string.intuit_identity_license_agreement) + "</a>"
        val privacyStatementLink = "<a href=\"" + privacyStatementUrl + "\">" +
                getString(R.string.intuit_identity_privacy_statement) + "</a>"
        // The message must hold two format slots, filled with the license link first and then the
        // privacy link.
        val stringToFormat = String.format(message, licenseAgreementLink, privacyStatementLink)


        textView.text = HtmlCompat.fromHtml(
            stringToFormat,
            HtmlCompat.FROM_HTML_MODE_COMPACT)
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Unlike the learn-more helpers, this reads the arguments through a null check, so it also
        // works when the fragment was created with no arguments.
        var useBrowser = false
        val args = arguments
        if (args != null) {
            useBrowser = args.getBoolean(BaseAuthorizationClientActivityFragment.ARG_USE_BROWSER, false)
        }
        CommonUtil.applyDefensiveURLSpan(textView,authorizationClientActivityInteraction,useBrowser)
    }

    private fun parseDateTime(dateTimeString: String?): Date? {
        var targetDateTime: Date? = null
        try {
            // The trailing Z is matched as a literal, not as a zone, so the time is read in the
            // device's default zone. A null or badly formed string is logged and gives null, which
            // hides the notice.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            targetDateTime = df.parse(dateTimeString!!)
        } catch (e: Exception) {
            Logger.getInstance().logError("Failed to parse dateTime: $e")
        }

        return targetDateTime
    }

    /**
     * Returns the name of the application from the info specified in the app's Manifest.
     * If loading from the manifest fails for any reason, it will return the default product name.
     */
    protected fun getAppNameFromInfo(): String {
        try {
            val appContext = activity
            if (appContext != null) {
                val applicationInfo = appContext.applicationInfo
                if (applicationInfo != null) {
                    val productName = applicationInfo.loadLabel(appContext.packageManager)
                    if (productName != null) {
                        return productName.toString()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.getInstance().logError("Exception trying to get the app name from the ApplicationInfo: $e")
        }

        // This fallback is used when there is no activity, when there is no label, or when loading
        // the label throws.
        return getString(R.string.intuit_identity_default_product_name)
    }

    /**
     * Configure the legacy app logo view with the specified app logo and reset the top margin
     * of the wrapper view when the back button is displayed.
     *
     * @param legacyLogoResource     logo drawable resource.
     * @param wrapperView            parent container in fragment layout.
     * @param legacyAppLogoImageView legacy logo view in fragment layout.
     */
    protected fun configureLegacyLogo(
        legacyLogoResource: Int,
        wrapperView: View?,
        legacyAppLogoImageView: ImageView
    ) {
        legacyAppLogoImageView.setImageResource(legacyLogoResource)
        legacyAppLogoImageView.visibility = View.VISIBLE

        if (authorizationClient.shouldDisplayBackIcon() && wrapperView != null) {
            val relativeParams = wrapperView.layoutParams as RelativeLayout.LayoutParams
            // When the back icon is shown, the margin is reset to 0 instead of being reduced by
            // the arrow height as updateMarginForBackButton does.
            relativeParams.topMargin = 0
            wrapperView.layoutParams = relativeParams
        }
    }

    /**
     * Proceed to the appropriate next screen for a successful sign up.
     *
     * @param username         The user name.
     * @param scopes           The scopes of the sign up request.
     * @param signUpInfoObject The sign up information.
     */
    protected fun proceedToPostSignUpTasks(
        username: String?,
        scopes: Collection<String>?,
        signUpInfoObject: SignUpSignInInfoObject
    ) {
        // The application is unlocked before any next screen is chosen, on both the biometric path
        // and the direct path.
        authorizationClient.unlockApplicationInternal()

        val shouldPromptForFidoRegistration =
            FidoUtil.shouldPromptForFidoBiometricRegistration(authorizationClient,
                signUpInfoObject.signUpFlowType?.let {
                    SignInUpUtil.signUpFlowToV1SignUpFlow(it)
                }
            )


        if (shouldPromptForFidoRegistration) {
            val fragment = FidoSuggestBiometricFragment.newInstance(
                BaseFlowConfiguration.FlowType.SIGN_UP,
                signUpInfoObject
            )
            authorizationClientActivityInteraction.pushFragmentOntoStack(fragment, false, false)
        } else {
            CommonUtil.proceedToSignedUp(
                username,
                scopes,
                signUpInfoObject,
                authorizationClientActivityInteraction, this
            )
        }
    }

    /**
     * Proceed to the appropriate next screen for a successful sign in.
     *
     * @param username The user name.
     * @param scopes   The scopes of the sign in request.
     */
    protected fun proceedToPostSignInTasks(
        username: String?,
        scopes: Collection<String>?
    ) {
        authorizationClient.unlockApplicationInternal()

        val shouldPromptForFidoRegistration =
            FidoUtil.shouldPromptForFidoBiometricRegistration(authorizationClient)

        if (shouldPromptForFidoRegistration) {
            startFingerprintRegistrationFragment()
        } else {
            CommonUtil.proceedToSignedIn(
                username,
                scopes,
                authorizationClientActivityInteraction, this
            )
        }
    }

    /**
     * An empty string is returned when the host is not an AuthorizationClientActivity or it has no
     * display name.
     */
    protected open fun getApplicationDisplayName(): String {
        val activity = requireActivity() as? AuthorizationClientActivity
        if (activity != null) {
            val intentApplicationDisplayName = activity.applicationDisplayName
            if (intentApplicationDisplayName != null) {
                return intentApplicationDisplayName
            }
        }
        return ""
    }

    enum class EditFieldType {
        EMAIL, CONFIRMEMAIL, USERID, PASSWORD, CONFIRMPASSWORD, SECURITYQUESTIONANSWER, PHONE
    }

    companion object {

        const val ARG_PHONE_COUNTRIES_LIST_PROVIDED = "ARG_PHONE_COUNTRIES_LIST_PROVIDED"
        const val ARG_FLOW_TYPE = "ARG_FLOW_TYPE"
        const val ARG_SIGN_UP_INFO_OBJECT = "ARG_SIGN_UP_SIGN_IN_INFO_OBJECT"

        const val ARG_USE_BROWSER = "ARG_USE_BROWSER"

        const val ARG_NOT_FROM_APPKILL_RESTORE = "ARG_NOT_FROM_APPKILL_RESTORE"
        const val ARG_COUNTRIES_LIST_PROVIDED = "ARG_COUNTRIES_LIST_PROVIDED"
    }
}
