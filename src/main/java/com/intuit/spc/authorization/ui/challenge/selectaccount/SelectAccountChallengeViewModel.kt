package com.intuit.spc.authorization.ui.challenge.selectaccount

import androidx.lifecycle.MutableLiveData

import com.intuit.identity.account.AccountFilter
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.ui.challenge.BaseChallengeViewModel

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectAccountChallengeViewModel(
    private val challengeHandler: SelectAccountChallengeHandler,
    private val accountExclusionFilter: AccountFilter?,
    metricsContext: MetricsContext
) : BaseChallengeViewModel(metricsContext) {

    /**
     * Kept from fetchAccounts so a later selectAccount sends the same option id the list was
     * fetched with.
     */
    private var optionId: String? = null

    /**
     * Starts as null so errorDismissed can tell an account list that was never loaded apart from
     * one that was shown.
     */
    val accounts = MutableLiveData<List<Account>?>(null)
    val accountSelected = LiveEvent<AuthResult>()
    val bailout = LiveEvent<Unit>()

    /**
     * Overrides the default behaviour of error dismissal to terminate if we weren't able to retrieve the list of
     * accounts from the server. LiveData.getValue() returns null if the value hasn't been set yet or if it's
     * explicitly set to null (which we're doing at construction). We rely on fact that LiveData has the same
     * semantics as Kotlin nullability to separate the two cases (i.e. we're doing all of this on the main thread)
     */
    override fun errorDismissed() {
        super.errorDismissed()
        if (accounts.value == null) {
            bailout.value = Unit
        }
    }

    internal fun fetchAccounts(optionId: String? = null, digitalIdentities: List<SignInOption.SignInDigitalIdentityCandidate>? = null) {
        apiCall {
            // Stored before the list is retrieved, so a failed retrieval still leaves the option
            // id in place.
            this.optionId = optionId
            val accountList = challengeHandler.retrieveAccounts(digitalIdentities)
                // Remove all accounts that the SDK consumer has asked us to ignore
                .filter { (user, _) -> accountExclusionFilter?.matches(user?.userId) != true }
                .map { (user, offeringUsage) ->
                    Account(
                        userId = user!!.userId!!,
                        displayName = user.username ?: "Unknown",
                        lastAccessedDate = offeringUsage?.lastAccessTimestamp?.let { ts -> Date(ts) }
                    )
                }

            // We need to finish processing on the main thread because we rely on LiveData for state management
            withContext(Dispatchers.Main) {
                // Reads accountList from the worker block; only LiveData writes need the main
                // thread here.
                if (accountList.isEmpty()) {
                    // Zero accounts is unsupported; cannot continue, so terminate the challenge process
                    bailout.value = Unit
                } else if (accountList.size == 1) {
                    // Don't bother showing the account list if there's only one account
                    verifySelectedAccount(accountList.first(), optionId) {
                        // On failure of the automatic single-account pick, the list is shown
                        // instead and returning true marks the error as handled.
                        showAccountList(accountList)
                        // Fall back to the account list and absorb the error
                        true
                    }
                } else {
                    // Normal case: two or more accounts
                    showAccountList(accountList)
                }
            }
        }
    }

    private fun showAccountList(accountList: List<Account>) {
        accounts.value = accountList
        // Reset state
        isInProgress.value = false
    }

    fun selectAccount(account: Account) {
        // Blocks further taps until the selection call finishes, so one account is not submitted
        // twice.
        isInteractionEnabled.value = false
        verifySelectedAccount(account, optionId)
    }

    /**
     * handleError returns true when it has dealt with the error itself; null keeps the default
     * error handling.
     */
    internal fun verifySelectedAccount(account: Account, optionId: String?, handleError: ((Throwable) -> Boolean)? = null) {
        apiCall(
            {
                // postValue is used because this block may run off the main thread.
                accountSelected.postValue(challengeHandler.selectAccount(account, optionId))
            },
            handleError
        )
    }
}
