/*
 * Carries the minimum supported Android SDK level and the texts shown when the device falls below
 * it, and is built only from a Parcel. Message and title getters prefer the unSupported-spelled
 * field and fall back to the unsupported-spelled one when it is null. The French texts and the
 * call-to-action have no fallback. isUnsupportedOSVersion compares the running SDK level with
 * minSDK, while isForceOSUpgrade reports the stored flag independently of that comparison.
 */
package com.intuit.turbotax.platform.config.remote.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class TTUUnsupportedOSConfiguration : Parcelable {

    private val minSDK: Int
    private val forceUnsupport: Boolean
    private val unSupportedMessage: String?
    private val unSupportedMessageTittle: String?
    private val unsupportedCTA: String?
    private val unsupportedCTAFr: String?
    private val unsupportedMessage: String?
    private val unsupportedMessageFr: String?
    private val unsupportedMessageTittle: String?
    private val unsupportedMessageTittleFr: String?

    constructor(parcel: Parcel) {
        // Field order here must mirror writeToParcel exactly, since a Parcel carries no field
        // names. The boolean is read back as true only for 1 and as false for any other int.
        minSDK = parcel.readInt()
        forceUnsupport = parcel.readInt() == 1
        unSupportedMessage = parcel.readString()
        unSupportedMessageTittle = parcel.readString()
        unsupportedCTA = parcel.readString()
        unsupportedCTAFr = parcel.readString()
        unsupportedMessage = parcel.readString()
        unsupportedMessageFr = parcel.readString()
        unsupportedMessageTittle = parcel.readString()
        unsupportedMessageTittleFr = parcel.readString()
    }

    fun getMinSDKSupport(): Int {
        return minSDK
    }

    val isForceOSUpgrade:Boolean
        get() {
            return forceUnsupport
        }

    val startUnSupportedCTA:String?
        get() {
            return unsupportedCTA
        }

    val startUnSupportedCTAFr:String?
        get() {
            return unsupportedCTAFr
        }

    fun getStartUnSupportedMessage(): String? {
        // Returns unSupportedMessage whenever it is non-null, even if empty. Only null falls
        // through to unsupportedMessage, which may itself be null.
        return if (unSupportedMessage == null) {
            unsupportedMessage;
        } else unSupportedMessage;
    }

    fun getStartUnSupportedMessageFr(): String? {
        return unsupportedMessageFr;
    }

    val startUnSupportedMessageTitle:String?
        get() {
            return if (unSupportedMessageTittle == null) {
                unsupportedMessageTittle
            } else unSupportedMessageTittle;
        }

    val startUnSupportedMessageTitleFr:String?
        get() {
            return unsupportedMessageTittleFr;
        }

    val isUnsupportedOSVersion:Boolean
        get() {
            // The comparison is strictly less than. With minSDK 26, a device on SDK 26 is
            // supported and one on 25 is not, and a minSDK of 0 marks no device as unsupported.
            return (Build.VERSION.SDK_INT < minSDK)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minSDK)
        dest.writeInt(if (forceUnsupport) 1 else 0)
        dest.writeString(unSupportedMessage)
        dest.writeString(unSupportedMessageTittle)
        dest.writeString(unsupportedCTA)
        dest.writeString(unsupportedCTAFr)
        dest.writeString(unsupportedMessage)
        dest.writeString(unsupportedMessageFr)
        dest.writeString(unsupportedMessageTittle)
        dest.writeString(unsupportedMessageTittleFr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TTUUnsupportedOSConfiguration> {
        override fun createFromParcel(parcel: Parcel): TTUUnsupportedOSConfiguration {
            return TTUUnsupportedOSConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<TTUUnsupportedOSConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
