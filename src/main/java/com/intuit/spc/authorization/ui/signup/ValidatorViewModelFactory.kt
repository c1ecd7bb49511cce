/*
 * Builds ValidatorViewModel with the fragment's identityClient, so ViewModelProvider can create a
 * model that needs a constructor argument. Requesting any other class throws
 * IllegalArgumentException.
 */
package com.intuit.spc.authorization.ui.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.iip.common.validators.ValidatorViewModel

class ValidatorViewModelFactory(
    private val fragment: SignUpFragment
) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ValidatorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ValidatorViewModel(fragment.identityClient) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
