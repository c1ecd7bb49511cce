/*
 * newInstance creates the form with an optional preset type; it then shows one of four sub-forms,
 * and on each Send press it builds a presenter that is given this fragment as its view. The
 * PiiContract.View overrides below either put an error on a field or call send, which shows
 * progress and passes the data to the listener. Outcomes arrive later on a PublishSubject held in
 * the companion object. So they reach every instance whose view is alive, and each instance keeps
 * the latest outcome until it is started and then shows it once.
 */
package com.intuit.conversation.v2.chat.pii

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil
import com.intuit.conversation.v2.chat.pii.data.PIIType
import com.intuit.conversation.v2.chat.pii.data.PiiBankAccountData
import com.intuit.conversation.v2.chat.pii.data.PiiCreditCardData
import com.intuit.conversation.v2.chat.pii.errortypes.PiiBankAccountErrorType
import com.intuit.conversation.v2.chat.pii.errortypes.PiiCreditCardErrorType
import com.intuit.conversation.v2.chat.pii.formatters.CreditCardExpiryDateFormatter
import com.intuit.conversation.v2.chat.pii.formatters.CreditCardNumberFormatter
import com.intuit.conversation.v2.chat.pii.formatters.NameFormatter
import com.intuit.conversation.v2.chat.pii.formatters.PhoneNumberFormatter
import com.intuit.conversation.v2.chat.pii.formatters.SsnFormatter
import com.intuit.conversation.v2.chat.pii.network.PiiWalletService
import com.intuit.conversation.v2.chat.pii.network.model.BankAccount
import com.intuit.conversation.v2.chat.pii.presenters.PiiBankAccountPresenter
import com.intuit.conversation.v2.chat.pii.presenters.PiiCreditCardPresenter
import com.intuit.conversation.v2.chat.pii.presenters.PiiEinPresenter
import com.intuit.conversation.v2.chat.pii.presenters.PiiSsnPresenter
import com.intuit.conversation.v2.chat.pii.utils.PiiConstants
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.network.HeaderProvider
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.spc.authorization.AuthorizationClientIntegration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/**
 * The secure form of the chat: the user enters a Social Security number, an employer ID, a card or
 * a bank account, which is checked (cards and accounts are exchanged for a wallet token) and
 * handed to the [SendListener] (the target fragment) to send as a secure data event. The form
 * stays open, with its progress shown, until the chat reports the outcome of that event through
 * [onSuccessSecureDataEvent] or [onFailureSecureDataEvent].
 */
internal class PiiSecureFormFragment : DialogFragment(), PiiContract.View {

    /**
     * onPiiSecureDataSent receives the entered SSN or EIN, or the wallet token for a card or bank
     * account; onPiiSecureDataSentSuccess is called after a success outcome, just before the form
     * dismisses itself.
     */
    interface SendListener {
        fun onPiiSecureDataSent(piiType: PIIType, piiData: String)

        fun onPiiSecureDataSentSuccess()
    }

    private val config: ConversationFramework.Config by lazy(PiiSecureFormConfigProvider(this))
    private val chatAnalyticsUtil: ChatAnalyticsUtil by lazy(PiiSecureChatAnalyticsUtilInitializer)
    /**
     * Cleared in onStop, which drops the token requests handed to the card and bank presenters;
     * clear rather than dispose keeps the same lazy instance usable after a restart.
     */
    private val compositeDisposable: CompositeDisposable by lazy(PiiSecureCompositeDisposableInitializer)
    private val schedulerProvider: DefaultSchedulerProvider by lazy(PiiSecureSchedulerProviderInitializer)

    /**
     * Built on the first card or bank verification; it needs an attached activity whose
     * application implements AuthorizationClientIntegration, otherwise the cast fails.
     */
    private val repository: PiiContract.Repository by lazy {
        val headerProvider = HeaderProvider(
            requireActivity().application as AuthorizationClientIntegration,
            CFSplunkLogger.getInstance(requireContext(), config)
        )
        PiiRepository(PiiWalletService(config.environment, headerProvider))
    }

    /**
     * The sub-form on display; it is saved in onSaveInstanceState and restored in onViewCreated.
     */
    private var piiType: PIIType = PIIType.NONE
    private var secureDataEventResultsDisposable: Disposable? = null
    /**
     * The latest outcome not yet shown, or null; a newer outcome replaces an older unshown one.
     */
    private var pendingSecureDataEventResult: Boolean? = null

    /**
     * Prefers the target fragment and falls back to the parent; when neither implements
     * SendListener the calls on it are skipped.
     */
    private val sendListener: SendListener?
        get() = (targetFragment ?: parentFragment) as? SendListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cf_fragment_pii_secure_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved type wins over the argument, so a type picked with the radio group survives
        // recreation; when neither is present the form starts with NONE.
        piiType = savedInstanceState?.getSerializable(ARG_PII_TYPE) as? PIIType
            ?: arguments?.getSerializable(ARG_PII_TYPE) as? PIIType ?: PIIType.NONE

        // Formatters rewrite the text as it is typed; the EIN, CVV, account number and routing
        // number fields get none.
        view.findViewById<EditText>(R.id.piiSsnInput).addTextChangedListener(SsnFormatter())
        view.findViewById<EditText>(R.id.piiCardName).addTextChangedListener(NameFormatter())
        view.findViewById<EditText>(R.id.piiCardNumber).addTextChangedListener(CreditCardNumberFormatter())
        view.findViewById<EditText>(R.id.piiCardExpiry).addTextChangedListener(CreditCardExpiryDateFormatter())
        view.findViewById<EditText>(R.id.piiBankOwnerName).addTextChangedListener(NameFormatter())
        view.findViewById<EditText>(R.id.piiBankPhone).addTextChangedListener(PhoneNumberFormatter())

        view.findViewById<RadioGroup>(R.id.piiTypeGroup).setOnCheckedChangeListener { _, checkedId ->
            val selectedType = when (checkedId) {
                R.id.piiTypeSsn -> PIIType.SSN
                R.id.piiTypeEin -> PIIType.EIN
                R.id.piiTypeCreditCard -> PIIType.CREDIT_CARD
                R.id.piiTypeBankAccount -> PIIType.BANK_ACCOUNT
                else -> PIIType.NONE
            }
            // Analytics records only a real choice, not a cleared selection.
            if (selectedType != PIIType.NONE) chatAnalyticsUtil.piiSecureFormSelected(selectedType)
            showForm(selectedType)
        }
        view.findViewById<Button>(R.id.piiFormSend).setOnClickListener { verify() }
        view.findViewById<Button>(R.id.piiFormCancel).setOnClickListener {
            chatAnalyticsUtil.piiCancelSecureForm(piiType)
            dismiss()
        }
        showForm(piiType)
        // Outcomes are delivered on the UI scheduler; the subject does not replay, so an outcome
        // emitted while this instance has no view never reaches it.
        secureDataEventResultsDisposable = secureDataEventResults
            .observeOn(schedulerProvider.ui())
            .subscribeBy { succeeded ->
                pendingSecureDataEventResult = succeeded
                // While the form is stopped, the outcome is only stored, and onStart shows it.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) showSecureDataEventResult()
            }
    }

    override fun onStart() {
        super.onStart()
        showSecureDataEventResult()
    }

    private fun showSecureDataEventResult() {
        // The pending value is cleared before it is acted on, so an outcome is shown once even if
        // both the subscription and onStart reach this method.
        val succeeded = pendingSecureDataEventResult ?: return
        pendingSecureDataEventResult = null
        hideLoadingIndicator()
        if (succeeded) {
            // The listener is told before dismiss, while this fragment is still attached to its
            // target or parent.
            sendListener?.onPiiSecureDataSentSuccess()
            dismiss()
        } else {
            // The form stays open with the error under it, and hideLoadingIndicator above has
            // re-enabled Send for another try.
            showFormError(getString(R.string.cf_pii_secure_send_failed))
        }
    }

    override fun onStop() {
        // Stops pending card or bank token requests when the form leaves the screen.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        // Ends this view's subscription to the shared subject, so a destroyed view is never
        // touched by a later outcome.
        secureDataEventResultsDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_PII_TYPE, piiType)
    }

    /**
     * Tells the form that is shown that the chat sent its data.
     */
    fun onSuccessSecureDataEvent() {
        // Because the subject lives in the companion object, calling this on any instance reaches
        // every form whose view is alive.
        secureDataEventResults.onNext(true)
    }

    /**
     * Tells the form that is shown that the chat could not send its data.
     */
    fun onFailureSecureDataEvent() {
        secureDataEventResults.onNext(false)
    }

    private fun showForm(type: PIIType) {
        piiType = type
        val view = requireView()
        // The type picker shows only when the form was created with NONE, and it stays visible
        // after a pick because the test reads the arguments; e.g. newInstance(PIIType.SSN) hides
        // the picker and shows only the SSN form.
        view.findViewById<RadioGroup>(R.id.piiTypeGroup).visibility =
            if (arguments?.getSerializable(ARG_PII_TYPE) == PIIType.NONE) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.piiSsnForm).visibility = visibleIf(type == PIIType.SSN)
        view.findViewById<View>(R.id.piiEinForm).visibility = visibleIf(type == PIIType.EIN)
        view.findViewById<View>(R.id.piiCreditCardForm).visibility = visibleIf(type == PIIType.CREDIT_CARD)
        view.findViewById<View>(R.id.piiBankAccountForm).visibility = visibleIf(type == PIIType.BANK_ACCOUNT)
        // Send stays disabled until a type is chosen.
        view.findViewById<Button>(R.id.piiFormSend).isEnabled = type != PIIType.NONE
        // Switching forms removes an error left from the previous one.
        view.findViewById<TextView>(R.id.piiFormError).visibility = View.GONE
    }

    private fun verify() {
        val view = requireView()
        view.findViewById<TextView>(R.id.piiFormError).visibility = View.GONE
        // A new presenter is created for each press, with this fragment as its view; the card and
        // bank presenters also get the repository, schedulers and the disposable container.
        when (piiType) {
            PIIType.SSN -> PiiSsnPresenter(this).verifySsn(view.textOf(R.id.piiSsnInput))
            PIIType.EIN -> PiiEinPresenter(this).verifyEin(view.textOf(R.id.piiEinInput))
            PIIType.CREDIT_CARD -> PiiCreditCardPresenter(this, repository, schedulerProvider, compositeDisposable)
                .verifyCreditCardData(
                    PiiCreditCardData(
                        ownerName = view.textOf(R.id.piiCardName),
                        creditCardNumber = view.textOf(R.id.piiCardNumber),
                        creditCardCVV = view.textOf(R.id.piiCardCvv),
                        expiryDate = view.textOf(R.id.piiCardExpiry)
                    )
                )
            PIIType.BANK_ACCOUNT -> PiiBankAccountPresenter(this, repository, schedulerProvider, compositeDisposable)
                .verifyBankAccountData(
                    PiiBankAccountData(
                        ownerName = view.textOf(R.id.piiBankOwnerName),
                        accountType = when (view.findViewById<RadioGroup>(R.id.piiBankAccountTypeGroup).checkedRadioButtonId) {
                            // Any other selection, including no selection, is sent as personal
                            // checking.
                            R.id.piiBankAccountSavings -> BankAccount.AccountType.PERSONAL_SAVINGS
                            else -> BankAccount.AccountType.PERSONAL_CHECKING
                        },
                        accountNumber = view.textOf(R.id.piiBankAccountNumber),
                        routingNumber = view.textOf(R.id.piiBankRoutingNumber),
                        phoneNumber = view.textOf(R.id.piiBankPhone)
                    )
                )
            // Nothing to verify; Send is disabled for NONE anyway.
            PIIType.NONE -> Unit
        }
    }

    private fun send(type: PIIType, piiData: String) {
        chatAnalyticsUtil.piiSecureFormButtonSendClicked(type)
        // Progress is shown and Send disabled before the listener is called, so a second press
        // cannot send the data twice while the outcome is pending.
        showLoadingIndicator()
        sendListener?.onPiiSecureDataSent(type, piiData)
    }

    override fun showLoadingIndicator() {
        requireView().findViewById<ProgressBar>(R.id.piiFormProgress).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.piiFormSend).isEnabled = false
    }

    override fun hideLoadingIndicator() {
        requireView().findViewById<ProgressBar>(R.id.piiFormProgress).visibility = View.GONE
        requireView().findViewById<Button>(R.id.piiFormSend).isEnabled = true
    }

    /**
     * The wallet token, not the card data, is what gets sent.
     */
    override fun onReceiveCreditCardToken(creditCardToken: String) = send(PIIType.CREDIT_CARD, creditCardToken)

    override fun onCreditCardDataError(errorMap: Map<String, Any?>?) {
        // The error type picks the field to mark; a null map or an unlisted type gives null, which
        // puts the message under the form.
        val field = when (errorMap?.get(PiiConstants.KEY_ERROR_TYPE)) {
            PiiCreditCardErrorType.CARD_HOLDER_NAME -> R.id.piiCardName
            PiiCreditCardErrorType.CREDIT_CARD_NUMBER -> R.id.piiCardNumber
            PiiCreditCardErrorType.CVV -> R.id.piiCardCvv
            PiiCreditCardErrorType.EXPIRY_DATE -> R.id.piiCardExpiry
            else -> null
        }
        showError(field, errorMap)
    }

    override fun onSsnVerified(ssn: String) = send(PIIType.SSN, ssn)

    /**
     * The presenter supplies a string resource id, which is shown on the SSN input.
     */
    override fun onSsnError(errorMessageId: Int) {
        requireView().findViewById<EditText>(R.id.piiSsnInput).error = getString(errorMessageId)
    }

    override fun onEinVerified(ein: String) = send(PIIType.EIN, ein)

    override fun onEinError(errorMessageId: Int) {
        requireView().findViewById<EditText>(R.id.piiEinInput).error = getString(errorMessageId)
    }

    override fun onReceiveBankAccountToken(bankAccountToken: String) = send(PIIType.BANK_ACCOUNT, bankAccountToken)

    override fun onBankAccountDataError(errorMap: Map<String, Any?>?) {
        val field = when (errorMap?.get(PiiConstants.KEY_ERROR_TYPE)) {
            PiiBankAccountErrorType.OWNER_NAME -> R.id.piiBankOwnerName
            PiiBankAccountErrorType.ACCOUNT_NUMBER -> R.id.piiBankAccountNumber
            PiiBankAccountErrorType.ROUTING_NUMBER -> R.id.piiBankRoutingNumber
            PiiBankAccountErrorType.PHONE_NUMBER -> R.id.piiBankPhone
            else -> null
        }
        showError(field, errorMap)
    }

    /**
     * A field error goes on its field; a service error, or one without details, under the form.
     */
    private fun showError(fieldId: Int?, errorMap: Map<String, Any?>?) {
        // An Int under the message key is read as a string resource id; anything else, including a
        // null map, shows the generic send-failed text.
        val message = when (val error = errorMap?.get(PiiConstants.KEY_ERROR_MESSAGE)) {
            is Int -> getString(error)
            else -> getString(R.string.cf_pii_secure_send_failed)
        }
        if (fieldId != null) {
            requireView().findViewById<EditText>(fieldId).error = message
        } else {
            showFormError(message)
        }
    }

    private fun showFormError(message: String) {
        requireView().findViewById<TextView>(R.id.piiFormError).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * The current text of the EditText with that id, as a plain String.
     */
    private fun View.textOf(editTextId: Int): String = findViewById<EditText>(editTextId).text.toString()

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        /**
         * The same key is used for the creation arguments and for the saved instance state.
         */
        private const val ARG_PII_TYPE = "pii.type.key"

        /**
         * The outcomes of the secure data events the chat sends for a form; the form that is
         * shown takes them and shows them once it is started.
         */
        private val secureDataEventResults = PublishSubject.create<Boolean>()

        /**
         * The default of NONE opens the form with the type picker, so the user chooses what to
         * enter.
         */
        fun newInstance(piiType: PIIType = PIIType.NONE) = PiiSecureFormFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PII_TYPE, piiType) }
        }
    }
}
