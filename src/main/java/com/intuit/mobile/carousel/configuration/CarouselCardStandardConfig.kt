/*
 * Holds a standard card's title, subtitle and image asset id on top of the base fields. The class
 * is open, and the welcome-hub variant extends it. Parcelling writes the base fields, then title,
 * subtitle and image in that order. The parcel constructor reads them back in the same order.
 * Subclasses rely on this order, because they call it before reading their own fields.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CarouselCardStandardConfig : CarouselCardConfig {
    /**
     * The title of the card card.
     */
    @SerializedName("title")
    var title: String? = null

    /**
     * The subtitle of the card card.
     */
    @SerializedName("subtitle")
    var subHeading: String? = null

    /**
     * The asset id of the image.
     */
    @SerializedName("image")
    var imageName: String? = null

    /**
     * Sets type to Standard, an empty name and no button, and subclasses built through this
     * constructor inherit those values.
     */
    constructor(title: String?, subHeading: String?, imageName: String?) : super(CardType.Standard, "", null) {
        this.title = title
        this.subHeading = subHeading
        this.imageName = imageName
    }

    /**
     * This constructor is not private, because the welcome-hub subclass chains its own parcel
     * constructor to it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        subHeading = parcel.readString()
        imageName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Subclasses call this method first and then append their fields after imageName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subHeading)
        parcel.writeString(imageName)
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
