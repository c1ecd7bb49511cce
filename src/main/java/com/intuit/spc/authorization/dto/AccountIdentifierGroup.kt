/*
 * Holds an account's username, email and phone, any of which may be null. It is built either from
 * a merge-candidates response, where each identifier is placed by its type, or from a Parcel. The
 * fields are written and read in the fixed order username, email, phone, and toString turns them
 * into display text.
 */
package com.intuit.spc.authorization.dto

import android.os.Parcel
import android.os.Parcelable
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

class AccountIdentifierGroup(
    internal val username: String?,
    val email: String?,
    val phone: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This order must match the constructor arguments used in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(phone)
    }

    /**
     * Null fields are skipped, but an empty non-null field still prints a line. Each line ends
     * with a space and CRLF, and dropLast(2) removes only the last CRLF. For example, username "u"
     * and email "e" give "Username: u \r\nEmail: e " with a trailing space.
     */
    override fun toString(): String =
        if (username.isNullOrEmpty() && phone.isNullOrEmpty() && email.isNullOrEmpty()) "No Identifiers Available"
        else    "".let { display -> if (username != null) "${display}Username: $username \r\n" else display }
                .let { display -> if (phone != null) "${display}Phone: $phone \r\n" else display }
                .let { display -> if (email != null) "${display}Email: $email \r\n" else display }
                .dropLast(2)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AccountIdentifierGroup> {
            override fun createFromParcel(parcel: Parcel): AccountIdentifierGroup {
                return AccountIdentifierGroup(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AccountIdentifierGroup?> = arrayOfNulls(size)
        }

        internal fun create(response: AccountsService.RetrieveMergeCandidatesResponse): AccountIdentifierGroup {
            var username: String? = null
            var email: String? = null
            var phone: String? = null

            for (identifier in response.identifiers) {
                // A null identifierType throws. Types are matched case-insensitively, a repeated
                // type overwrites the earlier value, and unknown types are only logged.
                when (identifier.identifierType!!.lowercase()) {
                    "username" ->
                        username = identifier.identifier
                    "phone" ->
                        phone = identifier.identifier
                    "email" ->
                        email = identifier.identifier
                    else ->
                        Logger.getInstance()
                            .logDebug("Unexpected authenticator type: ${identifier.identifierType}")
                }
            }

            return AccountIdentifierGroup(username, email, phone)
        }
    }
}
