/*
 * Extends the standard carousel card config with a background color and a text color. Both are
 * nullable strings that Gson reads from JSON keys of the same names, and both travel through
 * Android parcels after the parent's fields.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarouselCardWelcomeHubConfig : CarouselCardStandardConfig {

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null

    @SerializedName("textColor")
    var textColor: String? = null

    constructor(
        title: String?,
        subHeading: String?,
        imageName: String?,
        backgroundColor: String?,
        textColor: String?
    ) : super(title, subHeading, imageName) {
        this.backgroundColor = backgroundColor
        this.textColor = textColor
    }

    /**
     * Reached only through CREATOR. The parent reads its fields first, then backgroundColor, then
     * textColor, matching the order in writeToParcel, so swapping either side would mix up the two
     * colors.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        backgroundColor = parcel.readString()
        textColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselCardWelcomeHubConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardWelcomeHubConfig {
            return CarouselCardWelcomeHubConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardWelcomeHubConfig?> {
            return arrayOfNulls(size)
        }
    }
}
