package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Config for a custom carousel card.
 * @param type The type of the carousel card to display
 * @param name The key identifying the carousel card of the given type
 * @param button The custom label and action for the carousel card call to action button
 */
open class CarouselCardConfig(
    @SerializedName("type") var type: CardType,
    @SerializedName("name") var name: String,
    @SerializedName("callToAction") var button: CarouselCardConfigButton?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a missing type string becomes "",
     * which valueOf rejects with an exception.
     */
    constructor(parcel: Parcel) : this(
        CardType.valueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readParcelable(CarouselCardConfigButton::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the type's enum name, not its json value, so the parcel reader can use valueOf.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Subclasses write more fields after these three, so this creator reads only a base config and
     * ignores the rest.
     */
    companion object CREATOR : Parcelable.Creator<CarouselCardConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardConfig {
            return CarouselCardConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
