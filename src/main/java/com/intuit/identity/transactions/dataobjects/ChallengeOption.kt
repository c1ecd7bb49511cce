/*
 * Holds one sign-in challenge option read from JSON through Gson and passes it between Android
 * components as a Parcelable written by hand. writeToParcel and the private parcel constructor
 * must touch the fields in the same order, because a Parcel keeps no field names. Before each
 * nullable object an int flag is written, 0 for null and 1 for present. Nested accompanied
 * challenges are written and read recursively through the same CREATOR.
 */
package com.intuit.identity.transactions.dataobjects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.network.AuthChallenge
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Challenge option details
 *
 */
data class ChallengeOption(
    @SerializedName("type")
    val type: AuthChallenge? = null,

    @SerializedName("primary")
    val primary: Boolean = false,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("tokenFormat")
    val tokenFormat: TokenFormat? = null,

    @SerializedName("gracePeriodMillis")
    val gracePeriodMillis: Long = 0L,

    @SerializedName("accompaniedChallenges")
    val accompaniedChallenges: ArrayList<ChallengeOption>? = null,

    @SerializedName("optionID")
    val optionID: String? = null,

    // Not written to the parcel; restored as null
    @SerializedName("digitalIdentities")
    val digitalIdentities: List<SignInOption.SignInDigitalIdentityCandidate>? = null

) : Parcelable {
    /**
     * Each flag is read before its payload, so a flag of 0 skips reading that payload and yields
     * null; any change here needs the same change in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readInt().takeIf { it != 0 }?.let { AuthChallenge.valueOf(parcel.readString()!!) },
        primary = parcel.readInt() != 0,
        value = parcel.readString(),
        country = parcel.readString(),
        tokenFormat = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<TokenFormat>().createFromParcel(parcel) },
        gracePeriodMillis = parcel.readLong(),
        accompaniedChallenges = parcel.readInt().takeIf { it != 0 }?.let {
            // The count follows the presence flag: for example 1, 2 and then two nested options,
            // each read in full by a recursive call.
            val optionsCount = parcel.readInt()
            val options = ArrayList<ChallengeOption>(optionsCount)
            for (i in 0 until optionsCount) {
                // The recursion ends at options whose accompaniedChallenges flag was written as 0.
                options.add(CREATOR.createFromParcel(parcel))
            }
            options
        },
        optionID = parcel.readString()
    )

    /**
     * Define the constraints that dictate the format of a token
     */
    @Parcelize
    data class TokenFormat(
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("minLength")
        val minLength: Int = 0,

        @SerializedName("maxLength")
        val maxLength: Int = 0
    ) : Parcelable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by name and rebuilt with valueOf, which throws if the name
                // matches no constant.
                writeString(type.name)
            }

            writeInt(if (primary) 1 else 0)

            writeString(value)
            writeString(country)

            if (tokenFormat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // TokenFormat is written inline without its class name, so the reader calls its
                // creator directly.
                tokenFormat.writeToParcel(parcel, flags)
            }

            writeLong(gracePeriodMillis)

            if (accompaniedChallenges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so that the reader knows how many nested
                // options to read.
                writeInt(accompaniedChallenges.size)
                accompaniedChallenges.forEach { option ->
                    option.writeToParcel(parcel, flags)
                }
            }

            writeString(optionID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChallengeOption> {
        override fun createFromParcel(source: Parcel): ChallengeOption {
            return ChallengeOption(source)
        }

        override fun newArray(size: Int): Array<ChallengeOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeOption> = Creator()
    }
}
