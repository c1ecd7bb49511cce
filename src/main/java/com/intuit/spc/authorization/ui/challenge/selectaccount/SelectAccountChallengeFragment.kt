/*
 * Shows the user a list of accounts, lets them tap one, and reports the outcome to the base
 * challenge flow. `newInstance` stores a `Config` in `fragmentConfig`. The lazily created view
 * model reads that `Config` and also sets up `metricsContext`, which the tap and screen-loaded
 * metrics use. `onCreate` turns view-model results into challenge passed, additional-challenge or
 * failed notifications. `onViewCreated` observes the account list, builds one row per account, and
 * then starts `fetchAccounts`, so a tapped row leads to `selectAccount` and the result returns
 * through `accountSelected`.
 */
package com.intuit.spc.authorization.ui.challenge.selectaccount

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.account.AccountFilter
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption.SignInDigitalIdentityCandidate
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.common.util.forEachChild
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeSelectAccountBinding
import com.intuit.spc.authorization.databinding.FragmentChallengeSelectAccountItemBinding
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import java.util.Date

internal class SelectAccountChallengeFragment :
    BaseChallengeFragment<SelectAccountChallengeFragment.Config>() {

    /**
     * Parcelable arguments for one fragment instance, built by `newInstance`.
     */
    class Config(
        val accountExclusionFilter: AccountFilter?,
        val optionId: String? = null,
        val digitalIdentities: List<SignInDigitalIdentityCandidate>? = null
    ) : Parcelable {

        override fun describeContents() = 0

        // Digital identities are not written to the parcel.
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A leading 0/1 int marks whether a filter follows, because a null parcelable cannot
            // be written on its own; the write order (flag, filter, `optionId`) must match
            // `createFromParcel`.
            accountExclusionFilter.let { filter ->
                if (filter == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeParcelable(filter, flags)
                }
            }
            out.writeString(optionId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Config> {

                // Reads in the same order `writeToParcel` wrote, so a restored `Config` always has
                // null `digitalIdentities`, and `fetchAccounts` then receives null for them.
                override fun createFromParcel(parcel: Parcel) = Config(
                    accountExclusionFilter = if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readParcelable(AccountFilter::class.java.classLoader)
                    },
                    optionId = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Config>(size)
            }
        }
    }


    override val fragmentLayout: Int = R.layout.fragment_challenge_select_account

    /**
     * Null until the `viewModels` factory lambda runs on first access of `viewModel` (in
     * `onCreate`), which is why every use goes through `?.`.
     */
    private var metricsContext: MetricsContext? = null
    private val viewModel: SelectAccountChallengeViewModel by viewModels {
        metricsContext = MetricsContext(
            MetricsScreenId.SELECT_ACCOUNT.value,
            authorizationClient._offeringId,
            additionalScreenAttributes
        )

        // An injected test factory wins when present; `metricsContext` is still created first, so
        // metrics calls work in both cases.
        viewModelFactory ?: SelectAccountChallengeViewModelFactory(
            identityClient,
            authorizationClient.httpClientInternal,
            fragmentConfig.accountExclusionFilter,
            metricsContext!!
        )
    }


    /* For unit tests only. */
    private var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only `Passed` and `ChallengeRequired` are handled; other `AuthResult` kinds are ignored,
        // and a `ChallengeRequired` without `userIdentifierInfo` throws at `!!`.
        viewModel.accountSelected.observe(this) {
            when (it) {
                is AuthResult.Passed -> {
                    notifyChallengePassed(AuthChallenge.SELECT_ACCOUNT)
                }
                is AuthResult.ChallengeRequired -> {
                    notifyAdditionalChallengeRequired(
                        AdditionalChallenge.PostAuthDigitalIdentityChallenge(
                            it.challengeOptions,
                            it.userIdentifierInfo!!
                        )
                    )
                }
            }
        }

        // A null error is skipped; dismissing the dialog calls `errorDismissed` so the view model
        // can reset its error state.
        viewModel.error.observe(this) {
            if (null != it) {
                showCancelableDialog(
                    title = getString(R.string.intuit_identity_default_error),
                    message = it.localizedMessage,
                    onDismiss = viewModel::errorDismissed
                )
            }
        }

        // True shows the progress dialog, false hides it, and a null value would throw at `!!`.
        viewModel.isInProgress.observe(this) { isInProgress: Boolean? ->
            if (isInProgress!!) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

        // Every emission, whatever its value, ends the challenge as failed.
        viewModel.bailout.observe(this) {
            notifyChallengeFailed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = FragmentChallengeSelectAccountBinding.bind(view)

        // Bound to `viewLifecycleOwner` because the binding belongs to this view. A non-null list,
        // e.g. of three accounts, builds three rows and reports "3" as the account count. A null
        // list hides the content but keeps its layout space.
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            if (null != accounts) {
                updateAccountViewsList(viewBinding, accounts)

                // Only show the challenge view root layout once the accounts list is available
                viewBinding.challengeRootLayout.visibility = View.VISIBLE


                // Broadcast screen loaded.
                metricsContext?.broadcastScreenLoaded(mapOf(Pair(
                    MetricsAttributeName.SELECT_ACCOUNT_NUMBER_OF_ACCOUNTS,
                    accounts.size.toString()
                )))
            } else {
                viewBinding.challengeRootLayout.visibility = View.INVISIBLE
            }
        }


        // Only rows present when this fires are updated; rows built later read the current value
        // themselves.
        viewModel.isInteractionEnabled.observe(viewLifecycleOwner) { isInteractionEnabled ->
            viewBinding.accountsLayout.forEachChild { it.isEnabled = isInteractionEnabled }
        }


        // Called on each view creation, so a recreated view fetches the accounts again.
        viewModel.fetchAccounts(
            fragmentConfig.optionId,
            fragmentConfig.digitalIdentities
        )
    }


    private fun updateAccountViewsList(
        viewBinding: FragmentChallengeSelectAccountBinding,
        accounts: List<Account>
    ) {
        // One shared "now" keeps the relative times of all rows consistent with each other.
        val currentDate = Date()

        viewBinding.accountsLayout.removeAllViews()

        accounts.forEach { account ->
            val accountView =
                layoutInflater.inflate(
                    R.layout.fragment_challenge_select_account_item,
                    viewBinding.accountsLayout,
                    false
                )

            val accountViewBinding = FragmentChallengeSelectAccountItemBinding.bind(accountView)

            accountViewBinding.displayNameTextView.text = account.displayName

            // `SECOND_IN_MILLIS` resolution lets recent access show in seconds, e.g. 30 s before
            // `currentDate` gives "30 seconds ago", placed into the formatted resource string.
            if (account.lastAccessedDate != null) {
                val relativeDateString =
                    DateUtils.getRelativeTimeSpanString(
                        account.lastAccessedDate!!.time,
                        currentDate.time,
                        DateUtils.SECOND_IN_MILLIS
                    )

                accountViewBinding.lastAccessedTextView.text = getString(
                    R.string.intuit_identity_identifier_first_select_account_last_accessed,
                    relativeDateString
                )
            } else {
                // `GONE` removes the line from the row layout instead of leaving a blank gap.
                accountViewBinding.lastAccessedTextView.visibility = View.GONE
            }

            // Needed because the `isInteractionEnabled` observer does not reach rows created after
            // its last emission.
            accountView.isEnabled = viewModel.isInteractionEnabled.value == true
            // The selection result does not come back here; it arrives through the
            // `accountSelected` observer in `onCreate`.
            accountView.setOnClickListener {
                metricsContext?.broadcastTap("Account")
                viewModel.selectAccount(account)
            }

            // The layout is cleared before the rows are built, so each non-null emission shows
            // exactly one set.
            viewBinding.accountsLayout.addView(accountView)
        }
    }


    companion object {
        /**
         * The only place `fragmentConfig` is set in this class.
         */
        fun newInstance(
            accountExclusionFilter: AccountFilter?,
            optionId: String?,
            digitalIdentities: List<SignInDigitalIdentityCandidate>?
        ) = SelectAccountChallengeFragment().apply {
            fragmentConfig = Config(accountExclusionFilter, optionId, digitalIdentities)
        }


        /**
         * The factory is only used if it is set before `viewModel` is first accessed, which
         * `apply` does right after construction.
         */
        fun newInstanceForTest(
            accountExclusionFilter: AccountFilter?,
            optionId: String?,
            digitalIdentities: List<SignInDigitalIdentityCandidate>?,
            viewModelFactory: ViewModelProvider.Factory
        ) = newInstance(accountExclusionFilter, optionId, digitalIdentities).apply {
            this.viewModelFactory = viewModelFactory
        }
    }
}
