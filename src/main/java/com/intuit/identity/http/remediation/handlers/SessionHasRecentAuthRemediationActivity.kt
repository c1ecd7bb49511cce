/*
 * Runs a step-up screen for the session-has-recent-auth remediation. It offers FIDO authentication
 * when biometric or screen locking is enabled, and otherwise a list of challenge options built
 * from the user's digital identity credentials. Fragment results decide the outcome: FIDO success
 * or a passed challenge completes the remediation, and a FIDO cancel or failure falls back to the
 * challenge list. A failed, skipped or aborted challenge cancels the remediation. Back presses are
 * forwarded to the fragment currently in the container.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.Edge
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.EmailCredential
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.PasswordCredential
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest.IdentityCredential.PhoneCredential
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.intuit.identity.http.remediation.RemediationActivity
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.auth.FidoAuthFragment
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import com.intuit.spc.authorization.ui.challenge.challengeoptionslist.ChallengeOptionsListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Maps each email edge to one EMAIL_OTP option, each phone edge to an SMS_OTP and a VOICE_OTP
 * option for the same number, and each password edge to a value-less PASSWORD option, skipping
 * other node types. Options keep edge order, so an email edge followed by a phone edge gives three
 * options: EMAIL_OTP, SMS_OTP, VOICE_OTP. An empty edge list gives an empty list.
 */
private fun mapEdgesToChallengeOptions(edges: List<Edge>): List<ChallengeOption> {
    val challengeOptions = mutableListOf<ChallengeOption>()
    for (edge in edges) {
        if (edge.node is EmailCredential) {
            challengeOptions.add(
                ChallengeOption(
                    type = AuthChallenge.EMAIL_OTP,
                    value = edge.node.emailAddress
                )
            )
        } else if (edge.node is PhoneCredential) {
            challengeOptions.addAll(
                listOf(
                    ChallengeOption(
                        type = AuthChallenge.SMS_OTP,
                        value = edge.node.phoneNumber
                    ),
                    ChallengeOption(
                        type = AuthChallenge.VOICE_OTP,
                        value = edge.node.phoneNumber
                    )
                )
            )
        } else if (edge.node is PasswordCredential) {
            challengeOptions.add(
                ChallengeOption(
                    type = AuthChallenge.PASSWORD
                )
            )
        }
    }
    return challengeOptions
}

internal class SessionHasRecentAuthRemediationActivity : RemediationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Results are wired up whenever a fragment attaches, including fragments that
        // super.onCreate restores after recreation, so observers exist without relying on the
        // code that created the fragment.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is FidoAuthFragment -> {
                    // The activity is the lifecycle owner, so these observers stop when the
                    // activity is destroyed.
                    fragment.viewModel.fidoCompleted.observe(
                        this
                    ) { fidoResult ->
                        when (fidoResult) {
                            is FidoResult.Success -> completeRemediation()
                            is FidoResult.Cancel -> {
                                // Rebuilding with hasFidoAuthBeenAttempted set to true forces the
                                // challenge list even though locking is still enabled, so FIDO is
                                // not offered again.
                                lifecycleScope.launch {
                                    createAndAddFragment(true)
                                }
                            }

                            is FidoResult.Failure -> {
                                lifecycleScope.launch {
                                    createAndAddFragment(true)
                                }
                            }
                        }
                    }
                }

                is BaseChallengeFragment<*> -> {
                    fragment.challengeResultModel.let { challengeResultModel ->
                        challengeResultModel.challengePassedEvent.observe(this) {
                            completeRemediation()
                        }
                        // Failure, skip and abort are all treated alike and end the whole
                        // remediation, with no retry here.
                        challengeResultModel.challengeFailedEvent.observe(this) {
                            cancelRemediation()
                        }
                        challengeResultModel.challengeSkippedEvent.observe(this) {
                            cancelRemediation()
                        }
                        challengeResultModel.challengeFlowAbortedEvent.observe(this) {
                            cancelRemediation()
                        }
                    }
                }
            }
        }

        super.onCreate(savedInstanceState)

        // The dispatcher callback and the onBackPressed override both route to the same handler.
        onBackPressedDispatcher.addCallback { handleBackEvent() }

        // The first fragment is only created on a fresh start; after recreation the restored
        // fragment is kept, so a second one is not stacked on top.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                createAndAddFragment(false)
            }
        }
    }

    override fun onBackPressed() {
        handleBackEvent()
    }

    /**
     * Hides the keyboard, then calls backButtonClicked with a throwaway ImageButton on the
     * fragment in the container. Nothing else happens if that fragment is not a
     * BaseAuthorizationClientActivityFragment.
     */
    private fun handleBackEvent() {
        dismissKeyboard()
        (supportFragmentManager.findFragmentById(R.id.authorization_client_activity_fragment_container) as? BaseAuthorizationClientActivityFragment)?.backButtonClicked(
            android.widget.ImageButton(this)
        )
    }

    override fun dismissKeyboard() {
        // With no focused view there is no window token to hide the keyboard from.
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Chooses FIDO only when a locking flag is set and FIDO has not yet been tried. For example,
     * with biometric locking on, false gives a biometric FIDO fragment and true gives the
     * challenge list. The challenge path fetches the digital identity on the IO dispatcher, and
     * any exception from that fetch propagates into the launching coroutine.
     */
    internal suspend fun createAndAddFragment(hasFidoAuthBeenAttempted: Boolean) {
        // Check if biometric or screen locking is enabled and if FIDO auth has not been attempted
        val fidoAuthenticatorType = when {
            identityClient.authorizationClient.isBiometricLockingEnabledInternal -> FidoAuthenticatorType.BIOMETRIC
            identityClient.authorizationClient.isScreenLockingEnabledInternal -> FidoAuthenticatorType.SCREEN_LOCK
            else -> null
        }

        val fragment = if (fidoAuthenticatorType != null && !hasFidoAuthBeenAttempted) {
            createFidoAuthFragment(fidoAuthenticatorType)
        } else {
            val retrieveDigitalIdentityResponse = withContext(Dispatchers.IO) {
                identityClient.profileFeature.retrieveDigitalIdentity()
            }
            val challengeOptions =
                mapEdgesToChallengeOptions(retrieveDigitalIdentityResponse.identityDigitalIdentity.credentials.edges)
            createChallengeOptionsListFragment(challengeOptions)
        }

        // whenStarted suspends until the activity is at least STARTED, so the transaction commits
        // with allowStateLoss false after state can be safely changed. The fragment is not
        // recorded on the back stack.
        lifecycle.whenStarted {
            pushFragmentOntoStack(fragment, shouldAddToBackStack = false, allowStateLoss = false)
        }
    }

    private fun createChallengeOptionsListFragment(challengeOptions: List<ChallengeOption>): Fragment {
        return ChallengeOptionsListFragment.newInstance(
            config = ChallengeOptionsListFragment.Config(
                challengeOptions,
                null,
                false,
                true,
                null,
                null
            )
        )
    }

    private fun createFidoAuthFragment(fidoAuthenticatorType: FidoAuthenticatorType): Fragment {
        return FidoAuthFragment.newInstance(
            fidoAuthenticatorType,
            MetricsScreenId.SESSION_HAS_RECENT_AUTH_REMEDIATION,
            true,
        )
    }
}
