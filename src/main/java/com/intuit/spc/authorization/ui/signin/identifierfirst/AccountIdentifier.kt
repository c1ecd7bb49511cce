package com.intuit.spc.authorization.ui.signin.identifierfirst

import android.os.Parcel
import android.os.Parcelable

/**
 * What the user signs in with: the identifier text, what kind of identifier it is, and whether the
 * user typed it (rather than it being filled in from stored data).
 */
internal class AccountIdentifier(
    value: String,
    val type: IdentifierType,
    val isUserInput: Boolean
) : Parcelable {

    /** The identifier text (a username, an email address or a phone number). */
    val identifier: String = value

    override fun describeContents(): Int = 0

    /** Layout: identifier, type name, user-input flag as 1 or 0. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(type.name)
        dest.writeInt(if (isUserInput) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is AccountIdentifier && other.identifier == identifier && other.type == type && other.isUserInput == isUserInput

    override fun hashCode(): Int = (identifier.hashCode() * 31 + type.hashCode()) * 31 + isUserInput.hashCode()

    override fun toString(): String = "AccountIdentifier(type=$type, isUserInput=$isUserInput)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountIdentifier> = object : Parcelable.Creator<AccountIdentifier> {
            override fun createFromParcel(source: Parcel): AccountIdentifier = AccountIdentifier(
                value = source.readString().orEmpty(),
                type = IdentifierType.valueOf(source.readString() ?: IdentifierType.USERNAME_OR_EMAIL.name),
                isUserInput = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<AccountIdentifier?> = arrayOfNulls(size)
        }
    }
}
