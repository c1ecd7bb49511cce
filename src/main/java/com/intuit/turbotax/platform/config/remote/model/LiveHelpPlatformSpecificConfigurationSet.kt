/*
 * Wraps a single piiMaskingEnabled flag so it can pass through a Parcel; the parcel constructor
 * and writeToParcel must agree on one byte.
 */
package com.intuit.turbotax.platform.config.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class LiveHelpPlatformSpecificConfigurationSet(val piiMaskingEnabled: Boolean) : Parcelable {
    /**
     * Reads back the one byte written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        piiMaskingEnabled = parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; reading treats any nonzero byte as true.
        parcel.writeByte(if (piiMaskingEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<LiveHelpPlatformSpecificConfigurationSet> {
        override fun createFromParcel(parcel: Parcel): LiveHelpPlatformSpecificConfigurationSet {
            return LiveHelpPlatformSpecificConfigurationSet(parcel)
        }

        override fun newArray(size: Int): Array<LiveHelpPlatformSpecificConfigurationSet?> {
            return arrayOfNulls(size)
        }
    }
}
