/*
 * Keeps per-activity sign-in state: a plain flag about skipping the automatic redirect to sign-in,
 * and an observable web sign-in switch that configureSignInFromWeb turns on only after both the
 * launch bundle and the authorization client allow it.
 */
package com.intuit.spc.authorization

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.sso.canAttemptSignInFromWeb
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import kotlinx.coroutines.launch

internal class AuthorizationClientActivityViewModel(
    val authorizationClient: AuthorizationClient
) : CoroutineScopeViewModel() {

    var shouldNotAutoRedirectToSignIn = false

    private val _isSignInFromWebEnabled = MutableLiveData<Boolean>()
    val isSignInFromWebEnabled: LiveData<Boolean>
        get() = _isSignInFromWebEnabled

    fun setSignInFromWebEnabled(isSignInFromWebEnabled : Boolean) {
        _isSignInFromWebEnabled.value = isSignInFromWebEnabled
    }

    fun configureSignInFromWeb(bundle: Bundle) {

        viewModelScope.launch {

            val isSignInFromWebArgEnabled = bundle.getBoolean(
                "ARG_SIGNIN_ALLOW_SIGN_IN_FROM_WEB",
                false
            )
            // Neither failed check writes false, so the LiveData keeps its earlier value, which
            // stays unset until something calls setSignInFromWebEnabled.
            if (!isSignInFromWebArgEnabled) return@launch

            val isSignInFromAppConfigured = authorizationClient.canAttemptSignInFromWeb()
            if (isSignInFromAppConfigured) setSignInFromWebEnabled(true)
        }
    }
}
