/*
 * Defines the presenter, view and repository roles for checking sensitive input. One presenter
 * exists for each kind: card, SSN, EIN and bank account. The view receives loading state plus a
 * success or error callback for each kind. Card and bank data go to the repository, which turns
 * them into a token string; SSN and EIN results come back as the verified string or an error
 * message resource id.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.chat.pii.data.PiiBankAccountData
import com.intuit.conversation.v2.chat.pii.data.PiiCreditCardData
import io.reactivex.Single

interface PiiContract {
    interface CreditCardPresenter {
        fun verifyCreditCardData(creditCardData: PiiCreditCardData)
    }

    interface SsnPresenter {
        fun verifySsn(ssn: String)
    }

    interface EinPresenter {
        fun verifyEin(ein: String)
    }

    interface BankAccountPresenter {
        fun verifyBankAccountData(bankAccountData: PiiBankAccountData)
    }

    interface View {

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun onReceiveCreditCardToken(creditCardToken: String)

        fun onCreditCardDataError(errorMap: Map<String, Any?>?)

        fun onSsnVerified(ssn: String)

        fun onSsnError(errorMessageId: Int)

        fun onEinVerified(ein: String)

        fun onEinError(errorMessageId: Int)

        fun onReceiveBankAccountToken(bankAccountToken: String)

        fun onBankAccountDataError(errorMap: Map<String, Any?>?)
    }

    interface Repository {
        /**
         * Both overloads emit a single token string, or fail through the Single's error path.
         */
        fun tokenize(creditCardData: PiiCreditCardData): Single<String>

        fun tokenize(bankAccountRequest: PiiBankAccountData): Single<String>
    }
}
