package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Config for a custom text card to display content on a standard template.
 * @property title The title of the text card
 * @property subHeading The subheading of the text card
 * @property imageName The key name of the image to display on the text card
 */
open class CarouselCardStandardConfig : CarouselCardConfig {
    @SerializedName("title") var title: String? = null
    @SerializedName("subtitle") var subHeading: String? = null
    @SerializedName("image") var imageName: String? = null

    /**
     * Builds a Standard card with an empty name and no button.
     */
    constructor(
        title: String?,
        subHeading: String?,
        imageName: String?
    ) : super(
        CardType.Standard,
        name = "",
        button = null
    ) {
        this.title = title
        this.subHeading = subHeading
        this.imageName = imageName
    }

    /**
     * Reads the base fields, then title, subheading and image in the order writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        subHeading = parcel.readString()
        imageName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base fields must be written first to match the reading order in the parcel
        // constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subHeading)
        parcel.writeString(imageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselCardStandardConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardStandardConfig {
            return CarouselCardStandardConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardStandardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
