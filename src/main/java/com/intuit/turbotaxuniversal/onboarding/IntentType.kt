/*
 * Represents how onboarding was entered as a Parcelable value, so it can travel in an Intent or
 * Bundle. SignIn, ReturningUser, Carousel and WebToAppSSO are data-free singletons, while
 * PasswordReset wraps a Bundle. Each subtype supplies its own CREATOR, because Android rebuilds a
 * Parcelable from the concrete class recorded when it was written, not from the sealed parent.
 */
package com.intuit.turbotaxuniversal.onboarding

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

sealed class IntentType : Parcelable {
    object SignIn : IntentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int so the parcel holds one value for this case; the matching
            // createFromParcel reads it back to keep the read position aligned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SignIn> {
            override fun createFromParcel(parcel: Parcel): SignIn {
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so equality checks
                // and when-branches still match after a parcel round trip.
                return SignIn
            }

            override fun newArray(size: Int): Array<SignIn?> {
                return arrayOfNulls(size)
            }
        }
    }
    object ReturningUser : IntentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReturningUser> {
            override fun createFromParcel(parcel: Parcel): ReturningUser {
                parcel.readInt()
                return ReturningUser
            }

            override fun newArray(size: Int): Array<ReturningUser?> {
                return arrayOfNulls(size)
            }
        }
    }
    object Carousel : IntentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Carousel> {
            override fun createFromParcel(parcel: Parcel): Carousel {
                parcel.readInt()
                return Carousel
            }

            override fun newArray(size: Int): Array<Carousel?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class PasswordReset(
        val bundle:Bundle
    ) : IntentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the bundle is written, so this case's parcel format is exactly one Bundle.
            parcel.writeBundle(bundle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PasswordReset> {
                override fun createFromParcel(parcel: Parcel): PasswordReset {
                    // Uses this class's loader so Parcelables inside the bundle can be resolved; a
                    // null bundle read from the parcel makes !! throw a NullPointerException.
                    return PasswordReset(parcel.readBundle(PasswordReset::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<PasswordReset?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    object WebToAppSSO : IntentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WebToAppSSO> {
            override fun createFromParcel(parcel: Parcel): WebToAppSSO {
                parcel.readInt()
                return WebToAppSSO
            }

            override fun newArray(size: Int): Array<WebToAppSSO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
