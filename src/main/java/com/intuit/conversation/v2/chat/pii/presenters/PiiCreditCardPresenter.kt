/*
 * Validates credit card details and, when they pass, asks the repository to tokenize them and
 * delivers the token to the view. verifyCreditCardData calls validateCreditCardData, and any
 * non-empty result goes to onCreditCardDataError with no request made. On valid input the loading
 * indicator is shown, the card number is normalized, and the tokenize result is observed with the
 * provider's schedulers, hiding the indicator on both success and failure. Subscriptions are added
 * to the injected compositeDisposable, whose owner controls their lifetime.
 */
package com.intuit.conversation.v2.chat.pii.presenters

import com.intuit.conversation.v2.chat.pii.PiiContract
import com.intuit.conversation.v2.chat.pii.data.PiiCreditCardData
import com.intuit.conversation.v2.chat.pii.errortypes.PiiCreditCardErrorType
import com.intuit.conversation.v2.chat.pii.utils.PiiConstants
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly
import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PiiCreditCardPresenter(
        private val view: PiiContract.View,
        private val repository: PiiContract.Repository,
        private val schedulerProvider: SchedulerProvider,
        private val compositeDisposable: CompositeDisposable
) : PiiContract.CreditCardPresenter {

    override fun verifyCreditCardData(creditCardData: PiiCreditCardData) {
        val verificationResult = validateCreditCardData(creditCardData)
        if (verificationResult.isNotEmpty()) {
            view.onCreditCardDataError(verificationResult)
        } else {
            view.showLoadingIndicator()
            // Only the card number is replaced with its getNumbersOnly form on the caller's
            // object; CVV and expiry date are sent as typed, even though validation measured their
            // getNumbersOnly forms.
            creditCardData.apply { creditCardNumber = creditCardNumber.getNumbersOnly() }
            repository.tokenize(creditCardData)
                    .applyDefaultSchedulers(schedulerProvider)
                    .subscribeBy(
                            onSuccess = { creditCardToken ->
                                view.hideLoadingIndicator()
                                view.onReceiveCreditCardToken(creditCardToken)
                            },
                            onError = { throwable ->
                                view.hideLoadingIndicator()
                                Timber.e("BDG: ErrorResponse - $throwable")
                                mutableMapOf<String, Any>().apply {
                                    // After logging the throwable, the failure is reshaped into
                                    // the same map form that validation uses. The map holds
                                    // SERVICE_ERROR as the type, the raw throwable under the
                                    // wallet exception key, and "null" as the message when the
                                    // throwable has none.
                                    put("pii_key_error_message", throwable.message.toString())
                                    put("pii_key_wallet_exception", throwable)
                                    put("pii_key_error_type", PiiCreditCardErrorType.SERVICE_ERROR)
                                }.also { view.onCreditCardDataError(it) }
                            }
                    ).addTo(compositeDisposable)
        }
    }

    /**
     * Method to verify user inputs for credit card details
     */
    private fun validateCreditCardData(creditCardData: PiiCreditCardData): MutableMap<String, Any> {
        // Only the first failing branch of the when is recorded, in the order card holder name,
        // card number, CVV, expiry date, so the map holds either nothing or one message and one
        // type; e.g. an owner name "Jo" gives INVALID_CARD_HOLDER_NAME without looking at the card
        // number.
        val errorsMap = mutableMapOf<String, Any>()
        creditCardData.apply {
            when {
                ownerName.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CARD_HOLDER_NAME
                }
                // The name length counts the raw text, spaces included, so "  A" passes both name
                // checks.
                ownerName.length < 3 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_CARD_HOLDER_NAME
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CARD_HOLDER_NAME
                }

                creditCardNumber.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CREDIT_CARD_NUMBER
                }
                // The card number, CVV and expiry lengths are only lower bounds: at least 14, 3
                // and 6 after getNumbersOnly, with no upper limit here.
                creditCardNumber.getNumbersOnly().length < 14 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_CREDIT_CARD_NUMBER
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CREDIT_CARD_NUMBER
                }

                creditCardCVV.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CVV
                }
                creditCardCVV.getNumbersOnly().length < 3 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_CVV
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.CVV
                }

                expiryDate.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.EXPIRY_DATE
                }
                expiryDate.getNumbersOnly().length < 6 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_EXPIRY_DATE
                    errorsMap["pii_key_error_type"] = PiiCreditCardErrorType.EXPIRY_DATE
                }
            }
        }

        return errorsMap
    }
}
