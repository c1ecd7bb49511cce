/*
 * Models a topic as either one of the known Id constants or an Unknown wrapper around any other
 * identifier string. Both are Parcelable, and each writes a single string to the parcel that its
 * CREATOR reads back.
 */
package com.intuit.turbotaxuniversal.model

import android.os.Parcel
import android.os.Parcelable

sealed interface Topic : Parcelable {
    enum class Id(
        val identifier : String
    ) : Topic {
        NOT_STARTED("NOT_STARTED"),
        TTO("TTO"),
        MYTT("MYTT"),
        POSTFILE("POSTFILE"),
        FIRST_USE_EXPERIENCE("FIRST_USE_EXPERIENCE"),
        PROLOGUE("PROLOGUE"),
        FULL_SERVICE("FULL_SERVICE"),
        TOUR_GUIDE("TOUR_GUIDE"),
        VAULT("VAULT");

        /**
         * Routes are the lowercased identifier, so FULL_SERVICE becomes full_service.
         */
        fun toRoute() : String {
            return identifier.lowercase()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant name rather than identifier, because createFromParcel resolves
            // it with valueOf, so the two must stay paired.
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = object : Parcelable.Creator<Id> {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // the !! throws on a null string.
                override fun createFromParcel(parcel: Parcel): Id = valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<Id?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A topic whose identifier does not match any known [Id].
     */
    data class Unknown(val identifier : String) : Topic {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(identifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown = Unknown(parcel.readString()!!)
                override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
            }
        }
    }
}
