/*
 * Immutable value holding a username, optional scopes and the sign-up/sign-in info object.
 */
package com.intuit.spc.authorization.ui.signup.model

import com.intuit.identity.signinup.SignUpSignInInfoObject

data class SignUpResult(
    val username: String,
    val scopes: Collection<String>?,
    val signUpSignInInfoObject: SignUpSignInInfoObject
)
