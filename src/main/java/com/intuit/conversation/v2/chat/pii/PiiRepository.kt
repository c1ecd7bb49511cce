/*
 * Tokenizes card and bank account data by converting each into a tokenize request for the wallet
 * service and mapping the response to its value string. An info line is logged only on success.
 * Failures from the service pass through the returned Single unchanged.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.chat.pii.data.PiiBankAccountData
import com.intuit.conversation.v2.chat.pii.data.PiiCreditCardData
import com.intuit.conversation.v2.chat.pii.data.toTokenizeRequest
import com.intuit.conversation.v2.chat.pii.network.PiiWalletService
import io.reactivex.Single
import timber.log.Timber

internal class PiiRepository(private val walletService: PiiWalletService) : PiiContract.Repository {

    override fun tokenize(bankAccountRequest: PiiBankAccountData): Single<String> =
        walletService.tokenize(bankAccountRequest.toTokenizeRequest()).map { piiToken ->
            Timber.i("PII: TokenizationResponse")
            piiToken.value
        }

    override fun tokenize(creditCardData: PiiCreditCardData): Single<String> =
        walletService.tokenize(creditCardData.toTokenizeRequest()).map { piiToken ->
            Timber.i("PII: TokenizationResponse")
            piiToken.value
        }
}
