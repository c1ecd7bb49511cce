/*
 * Runs the sign-in challenge step by hosting one sub challenge at a time and choosing the next one
 * from the callbacks that sub challenge triggers. On first creation it picks a post-auth
 * evaluation, a sign-in password update, or a list of the initial challenge options, based on the
 * option types in the Config. When a sub challenge passes, the V1 and Default API versions go
 * straight to a contact info status check. V2 first signs in with the verifier token through the
 * view model, and the observed result either starts that check or swaps in a post-auth evaluation.
 * A failed sub challenge reports the failure and pops the parent back stack. The view model keeps
 * the started flag and the sign-in result, and newInstance must set fragmentConfig before the
 * fragment is used.
 */
package com.intuit.spc.authorization.ui.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.Logger
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.challengeoptionslist.ChallengeOptionsListFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeFragment
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthContext
import com.intuit.spc.authorization.ui.challenge.updatepassword.UpdatePasswordChallengeFragment
import kotlinx.parcelize.Parcelize

internal class SignInChallengeOrchestratorFragment : BaseChallengeWithSubChallengesFragment<SignInChallengeOrchestratorFragment.Config>() {

    //region Properties
    // This fragment has no layout of its own; sub challenges provide the UI
    override val initialChallengeLayout: Int = 0

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so the started flag and the
     * result LiveData outlive a recreated view or instance; the lazy delegate creates it on first
     * access.
     */
    private val signInChallengeOrchestratorModel by lazy {
        ViewModelProvider(this)[SignInChallengeOrchestratorModel::class.java]
    }
    //endregion Properties

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A sub challenge is added only when there is no saved state and the model flag is still
        // unset, so a recreated fragment does not add a second initial challenge.
        if (savedInstanceState == null && !signInChallengeOrchestratorModel.didStartInitialChallenge) {
            // The flag is set before the fragment is added, so any later onCreate that shares this
            // model skips this block.
            signInChallengeOrchestratorModel.didStartInitialChallenge = true

            Logger.getInstance().logInfo("SignInChallengeOrchestratorFragment: Starting initial challenge")

            authorizationClientActivityInteraction.dismissKeyboard()

            // The branches are checked in order: if the options include both POST_AUTH_CHALLENGES
            // and PASSWORD_RESET, the evaluation fragment wins; if they include neither, or the
            // list is empty, all the initial options are shown as a list.
            val challengeFragment = when {
                // check if after auth policy exists
                fragmentConfig.initialChallengeOptions.any { it.type == AuthChallenge.POST_AUTH_CHALLENGES } -> EvaluateAuthChallengeFragment.newInstance(EvaluateAuthChallengeFragment.Config(authorizationClient.targetAAL, null, UpdatePasswordFlow.SIGN_IN, EvaluateAuthContext.SIGN_IN, null, null, null, null))
                // chose password reset challenge step from challenges list
                fragmentConfig.initialChallengeOptions.any { it.type == AuthChallenge.PASSWORD_RESET } -> {
                    UpdatePasswordChallengeFragment.newInstance(UpdatePasswordChallengeFragment.Config(UpdatePasswordFlow.SIGN_IN, null, null, false, null, null))
                }
                // show remaining challenge options
                else -> ChallengeOptionsListFragment.newInstance(
                    ChallengeOptionsListFragment.Config(
                        fragmentConfig.initialChallengeOptions,
                        null,
                        false,
                        true,
                        null,
                        null
                    )
                )
            }

            addSubChallengeFragment(challengeFragment)
        }
    }
    //endregion Lifecycle

    //region BaseChallengeWithSubChallengesFragment
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        Logger.getInstance().logInfo("SignInChallengeOrchestratorFragment: Sub challenge passed")

        // Any other API version falls into the empty else, so a passed sub challenge then leads to
        // no next step.
        when (identityClient.identityServiceAPIVersion) {
            IdentityServiceAPIVersion.V1, IdentityServiceAPIVersion.Default -> startCheckContactInfoStatusAsyncBackgroundTaskFragment(fragmentConfig.scopes.toArrayList(), fragmentConfig.defaultPhoneNumberCountryCodes.toArrayList())
            IdentityServiceAPIVersion.V2 -> {
                signInChallengeOrchestratorModel.signInWithVerifierTokenResult.removeObservers(this)
                // The V2 path requires identityClient.verifierToken to be set, because the !!
                // throws when it is null.
                signInChallengeOrchestratorModel.signInWithVerifierToken(identityClient, identityClient.verifierToken!!)

                // Any earlier observer is removed before a new one is attached, bound to this
                // fragment's lifecycle.
                signInChallengeOrchestratorModel.signInWithVerifierTokenResult.observe(this) { result ->
                    when (result) {
                        is AsyncResult.Success -> {
                            val authResultVal = result.result

                            // ChallengeRequired goes through the same replacement path that sub
                            // challenges use, which adds the post-auth evaluation. Other
                            // AuthResult types and non-terminal AsyncResult states are ignored.
                            when (authResultVal) {
                                is AuthResult.Passed -> {
                                    // Complete auth
                                    startCheckContactInfoStatusAsyncBackgroundTaskFragment(fragmentConfig.scopes.toArrayList(), fragmentConfig.defaultPhoneNumberCountryCodes.toArrayList())
                                }
                                is AuthResult.ChallengeRequired -> {
                                    onSubChallengeAdditionalChallengeRequired(AdditionalChallenge.PostAuthChallenges)
                                }
                                else -> {
                                }
                            }
                        }
                        is AsyncResult.Error -> {
                            // An error only reports the failure; unlike onSubChallengeFailed, it
                            // does not pop the parent back stack.
                            notifyChallengeFailed()
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> { }
        }
    }

    override fun onSubChallengeFailed() {
        Logger.getInstance().logInfo("SignInChallengeOrchestratorFragment: Sub challenge failed")

        notifyChallengeFailed()

        // The failure is reported before the parent back stack is popped.
        safePopParentBackStack()
    }

    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        Logger.getInstance().logInfo("SignInChallengeOrchestratorFragment: Additional challenge required by sub challenge")

        // The current sub challenge is removed before its replacement is added below.
        removeSubChallengeFragment()

        // Only PostAuthChallenges maps to the evaluation fragment; every other additional
        // challenge falls back to the full initial option list.
        val challengeFragment = when (additionalChallenge) {
            // Chose auth after auth requirements
            is AdditionalChallenge.PostAuthChallenges -> {
                EvaluateAuthChallengeFragment.newInstance(EvaluateAuthChallengeFragment.Config(authorizationClient.targetAAL, null, UpdatePasswordFlow.SIGN_IN, EvaluateAuthContext.SIGN_IN, null, null, null, null))
            }
            else -> {
                ChallengeOptionsListFragment.newInstance(
                    ChallengeOptionsListFragment.Config(
                        fragmentConfig.initialChallengeOptions,
                        null,
                        false,
                        true,
                        null,
                        null
                    )
                )
            }
        }

        addSubChallengeFragment(challengeFragment)
    }

    //endregion BaseChallengeWithSubChallengesFragment

    //region Helpers
    private fun <T> List<T>?.toArrayList(): ArrayList<T> {
        // A null list becomes an empty ArrayList, and a non-null one is copied, so listOf("a")
        // gives a new ArrayList holding "a". This lets the nullable Config lists feed the contact
        // info check.
        return when (this) {
            null -> ArrayList()
            else -> ArrayList(this)
        }
    }
    //endregion Helpers

    //region Data
    @Parcelize
    data class Config(
        val initialChallengeOptions: List<ChallengeOption>,
        val scopes: List<String>?,
        val defaultPhoneNumberCountryCodes: List<String>?,
    ) : Parcelable
    //endregion Data

    companion object {
        //region Static Methods
        fun newInstance(config: Config): SignInChallengeOrchestratorFragment {
            return SignInChallengeOrchestratorFragment().apply {
                // The Config is set on the new instance inside apply, and apply returns the
                // fragment itself.
                fragmentConfig = config
            }
        }
        //endregion Static Methods
    }
}
