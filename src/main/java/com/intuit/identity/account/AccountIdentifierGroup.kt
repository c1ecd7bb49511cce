package com.intuit.identity.account

import android.os.Parcelable
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Data object representation for the identifiers for authenticators associated with a single user.
 *
 * Username, Email and Phone are identifiers for authenticators associated with a single user.
 * Email and phone numbers will be null if no available authenticator of the corresponding type exists.
 *
 * @param username The primary account identifier.
 * @param email The email identifier if one exists.
 * @param phone The phone identifier if one exists.
 */
@Parcelize
class AccountIdentifierGroup(
    internal val username: String?,
    val email: String?,
    val phone: String?
) : Parcelable {
    /**
     * String representation for the Account Identifier Group
     *
     * @return The string representation for the Account Identifier Group.
     */
    override fun toString(): String {
        // Empty strings count as absent only in this check; a non-null empty value below still
        // gets its own line.
        if (username.isNullOrEmpty() &&
            phone.isNullOrEmpty() &&
            email.isNullOrEmpty()) {
            return "No Identifiers Available"
        }

        var response = ""
        if (username != null) {
            response += "Username: $username \r\n"
        }

        if (phone != null) {
            response += "Phone: $phone \r\n"
        }

        if (email != null) {
            response += "Email: $email \r\n"
        }
         // Each line ends in " \r\n", so dropping two characters removes only the final line
         // break. For example, "Username: a \r\n" becomes "Username: a ".
         return response.dropLast(2)
    }

    companion object {

        internal fun create(response: AccountsService.RetrieveMergeCandidatesResponse): AccountIdentifierGroup {
            var username: String? = null
            var email: String? = null
            var phone: String? = null

            response.identifiers.forEach {
                // Type matching ignores case, so "EMAIL" also fills email. A repeated type keeps
                // its last identifier, and unknown types are logged and skipped.
                when(it.identifierType.lowercase(Locale.ROOT)) {
                    "username" -> username = it.identifier
                    "email" -> email = it.identifier
                    "phone" -> phone = it.identifier
                    else -> Logger.getInstance().logDebug("Unexpected authenticator type: ${it.identifierType}")
                }
            }
            // Types missing from the response stay null.
            return AccountIdentifierGroup(username, email, phone)
        }
    }
}
