/*
 * Serializable holder for welcome-back state. It carries boolean update, verification and password
 * flags, a recorded action that defaults to CONTINUE, and user and phone text fields that default
 * to empty strings. Only the phone country and the two lists can be null.
 */
package com.intuit.spc.authorization.ui.welcomeback

import com.intuit.identity.common.Country
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction
import java.io.Serializable

class WelcomeBackDataObject : Serializable {
    var isEmailUpdateRequired: Boolean = false
    var isPhoneUpdateRequired: Boolean = false
    var isPhoneVerificationRequired: Boolean = false
    var isFullNameUpdateRequired: Boolean = false
    var isUsernameUpdateRequired: Boolean = false
    var isPasswordRequired: Boolean = false

    var isPhoneVerificationForced: Boolean = false

    /**
     * CONTINUE stays in place until a caller assigns a different RecordContactInfoStatusAction.
     */
    var action: RecordContactInfoStatusAction = RecordContactInfoStatusAction.CONTINUE

    var phoneCountry: Country? = null
    var phoneNumber: String = ""
    var formattedNationalNumber: String = ""
    var email: String = ""
    var username: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var password: String = ""

    var scopes: List<String>? = null
    var defaultPhoneList: List<String>? = null
}
