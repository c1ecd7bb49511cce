/*
 * Builds EvaluateAuthChallengeModel around the sign-in fragment's identityClient and rejects any
 * other requested class with IllegalArgumentException.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.spc.authorization.ui.challenge.evaluateauth.EvaluateAuthChallengeModel

internal class EvaluateAuthChallengeModelFactory(
    private val signInFragment: IdentifierFirstSignInFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = when {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then gets an
        // EvaluateAuthChallengeModel; the cast to T is unchecked.
        modelClass.isAssignableFrom(EvaluateAuthChallengeModel::class.java) ->
            EvaluateAuthChallengeModel(signInFragment.identityClient) as T

        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
