/*
 * Adds a color string to the standard card settings. When parcelled, it writes color after all the
 * standard fields. Its private parcel constructor reads the standard fields through the superclass
 * and then reads color, so the two orders have to stay matched.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarouselCardWelcomeHubStandardConfig : CarouselCardStandardConfig {
    /**
     * The color of the card.
     */
    @SerializedName("color")
    var color: String? = null

    /**
     * Built through the standard constructor, so type is Standard, name is empty and button is
     * null.
     */
    constructor(title: String?, subHeading: String?, imageName: String?, color: String?) : super(
        title,
        subHeading,
        imageName
    ) {
        this.color = color
    }

    private constructor(parcel: Parcel) : super(parcel) {
        color = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<CarouselCardWelcomeHubStandardConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardWelcomeHubStandardConfig {
            return CarouselCardWelcomeHubStandardConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardWelcomeHubStandardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
