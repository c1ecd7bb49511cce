/*
 * Represents the two outcomes of a sign-in as Parcelable values: a completed authentication, or a
 * list of challenge options. Each subclass writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order, so the two must be changed together. Both subclasses
 * carry optional scopes and an optional authorization code.
 */
package com.intuit.identity.internal.signinup.signin.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.transactions.dataobjects.ChallengeOption

sealed class AuthenticationResult: Parcelable {
    /**
     * Because the class is sealed, a when over a result can cover both subclasses exhaustively.
     */
    abstract val scopes: List<String>?
    abstract val authorizationCode: String?

    /**
     * @param [updatePasswordRequired] Indicates whether the user needed to update their password upon authentication.
     */
    data class Completed internal constructor(val updatePasswordRequired: Boolean,
                            val userIDPseudonym: String?,
                            override val scopes: List<String>?,
                            override val authorizationCode: String?) : AuthenticationResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as an int; on reading, any nonzero value becomes true.
            parcel.writeInt(if (updatePasswordRequired) 1 else 0)
            parcel.writeString(userIDPseudonym)
            // A null list is written as a null marker, and createStringArrayList gives null back.
            parcel.writeStringList(scopes)
            parcel.writeString(authorizationCode)
        }

        companion object CREATOR : Parcelable.Creator<Completed> {
            override fun createFromParcel(parcel: Parcel): Completed {
                // Values are read in the order they were written: flag, pseudonym, scopes, then
                // code.
                return Completed(parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Completed?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ChallengesAvailable internal constructor(val challengeOptions: List<ChallengeOption>,
                                   override val scopes: List<String>?,
                                   override val authorizationCode: String?) : AuthenticationResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count tells createFromParcel how many options to read. Each option writes its
            // own fields inline, with no class name stored.
            parcel.writeInt(challengeOptions.size)
            for(challengeOption in challengeOptions) {
                challengeOption.writeToParcel(parcel, flags)
            }
            parcel.writeStringList(scopes)
            parcel.writeString(authorizationCode)
        }

        companion object CREATOR : Parcelable.Creator<ChallengesAvailable> {
            override fun createFromParcel(parcel: Parcel): ChallengesAvailable {
                val size = parcel.readInt()
                val challengeOptions = mutableListOf<ChallengeOption>()
                for (i in 0 until size) {
                    // Each option is read directly through its CREATOR to match the inline write.
                    // For example, a size of 2 reads two options before the scopes list.
                    challengeOptions.add(ChallengeOption.CREATOR.createFromParcel(parcel))
                }

                return ChallengesAvailable(
                    challengeOptions,
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChallengesAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
