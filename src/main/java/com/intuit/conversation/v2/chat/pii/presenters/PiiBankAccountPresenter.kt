/*
 * Checks bank account details typed by the user and, when they pass, asks the repository to
 * tokenize them and hands the token to the view. verifyBankAccountData runs
 * validateBankAccountData first, and a non-empty map from it goes straight to the view with no
 * request made. On valid input the loading indicator is shown, the phone number is normalized, and
 * the tokenize result is observed with the provider's schedulers. Validation failures and service
 * failures both reach onBankAccountDataError as a map with the same message and type keys.
 */
package com.intuit.conversation.v2.chat.pii.presenters

import com.intuit.conversation.v2.chat.pii.PiiContract
import com.intuit.conversation.v2.chat.pii.data.PiiBankAccountData
import com.intuit.conversation.v2.chat.pii.errortypes.PiiBankAccountErrorType
import com.intuit.conversation.v2.chat.pii.utils.PiiConstants
import com.intuit.conversation.v2.chat.pii.utils.getNumbersOnly
import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The subscription is added to the injected compositeDisposable, so whoever owns that container
 * decides when an in-flight tokenize call is dropped.
 */
class PiiBankAccountPresenter(
    private val view: PiiContract.View,
    private val repository: PiiContract.Repository,
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable
) : PiiContract.BankAccountPresenter {

    override fun verifyBankAccountData(bankAccountData: PiiBankAccountData) {
        val verificationResult = validateBankAccountData(bankAccountData)
        // An empty map is the only sign of valid input; validation never adds the wallet exception
        // key, so service errors are marked by that key and the SERVICE_ERROR type.
        if (verificationResult.isNotEmpty()) {
            view.onBankAccountDataError(verificationResult)
        } else {
            view.showLoadingIndicator()
            // The phone number is replaced on the caller's object with its getNumbersOnly form
            // before tokenizing, while the routing number is sent as typed.
            bankAccountData.apply { phoneNumber = phoneNumber.getNumbersOnly() }
            repository.tokenize(bankAccountData)
                    .applyDefaultSchedulers(schedulerProvider)
                    .subscribeBy(
                            onSuccess = { bankAccountToken ->
                                view.hideLoadingIndicator()
                                view.onReceiveBankAccountToken(bankAccountToken)
                            },
                            onError = { throwable ->
                                view.hideLoadingIndicator()
                                mutableMapOf<String, Any>().apply {
                                    // Kotlin's toString on a null message yields the text "null",
                                    // so this entry is always present.
                                    put("pii_key_error_message", throwable.message.toString())
                                    put("pii_key_wallet_exception", throwable)
                                    put("pii_key_error_type", PiiBankAccountErrorType.SERVICE_ERROR)
                                }.also { view.onBankAccountDataError(it) }
                            }
                    ).addTo(compositeDisposable)
        }
    }

    /**
     * Method to verify user inputs for bank account details
     */
    private fun validateBankAccountData(bankAccountData: PiiBankAccountData): MutableMap<String, Any> {
        // when stops at the first matching branch, so at most one error is reported, checked in
        // the order owner name, account number, routing number, phone number; e.g. an owner name
        // "Al" (length 2) yields INVALID_OWNER_ACCOUNT_NAME even if every other field is blank.
        val errorsMap = mutableMapOf<String, Any>()
        bankAccountData.apply {
            when {
                ownerName.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.OWNER_NAME
                }
                ownerName.length < 3 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_OWNER_ACCOUNT_NAME
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.OWNER_NAME
                }

                accountNumber.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.ACCOUNT_NUMBER
                }
                accountNumber.length < 6 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_BANK_ACCOUNT_NUMBER
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.ACCOUNT_NUMBER
                }

                routingNumber.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.ROUTING_NUMBER
                }
                // Routing and phone lengths are measured on the getNumbersOnly form, whereas owner
                // name and account number are measured on the raw text.
                routingNumber.getNumbersOnly().length < 9 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_ROUTING_NUMBER
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.ROUTING_NUMBER
                }

                phoneNumber.isBlank() -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.EMPTY_FIELDS
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.PHONE_NUMBER
                }
                // Unlike the other length checks, this one needs exactly 10, so phone numbers that
                // are too short and too long both fail.
                phoneNumber.getNumbersOnly().length != 10 -> {
                    errorsMap["pii_key_error_message"] = PiiConstants.INVALID_PHONE_NUMBER
                    errorsMap["pii_key_error_type"] = PiiBankAccountErrorType.PHONE_NUMBER
                }
            }
        }

        return errorsMap
    }

}
