/*
 * Holds the settings shared by every card config: its type, its name and an optional
 * call-to-action button. It is parcelled as type, then name, then button. Subclasses write these
 * fields first and add their own after them, so their parcel constructors must chain to this one
 * before reading anything else.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CarouselCardConfig(
    @SerializedName("type")
    var type: CardType,
    @SerializedName("name")
    var name: String,
    @SerializedName("callToAction")
    var button: CarouselCardConfigButton?
) : Parcelable {


    /**
     * A missing type string becomes "", which valueOf rejects with IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        CardType.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readParcelable(CarouselCardConfigButton::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the enum constant name (for example "Standard", not "standard"), which is what
        // valueOf expects back.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeParcelable(button, flags)
    }

    companion object CREATOR : Parcelable.Creator<CarouselCardConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardConfig {
            return CarouselCardConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
