/*
 * Adds a locale URL tag and converts AuthModel back to User.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

import com.intuit.turbotax.platform.network.service.identity.model.User
import java.util.Locale

/**
 * Locale("en", "US") gives "en-us".
 */
val Locale.urlParameter: String
    get() = "${language.lowercase(Locale.getDefault())}-${country.lowercase(Locale.getDefault())}"

fun AuthModel.toUser(): User {
    return User(
        userId,
        userIdPseudonym,
        uid,
        app,
        pt,
        proddata,
        readOnly,
        email,
        firstName,
        lastName
    )
}
