/*
 * Holds the settings of an animated card on top of the base card's type, name and button: the
 * animation name, an optional still frame, whether it loops, a title and a subtitle. When
 * parcelled it writes the base fields first and then its own fields in a fixed order. The private
 * parcel constructor reads them back in that same order through the CREATOR.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarouselCardAnimationConfig : CarouselCardConfig {

    @SerializedName("animation")
    var animationName: String? = null

    @SerializedName("motionlessFrame")
    var motionlessFrame: Int? = null

    @SerializedName("loop")
    var isLooping = true

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subHeading: String? = null

    /**
     * Sets type to Animation, an empty name and no button.
     */
    constructor(
        animationName: String?,
        motionlessFrame: Int?,
        isLooping: Boolean,
        title: String?,
        subHeading: String?
    ) : super(CardType.Animation, "", null) {
        this.animationName = animationName
        this.motionlessFrame = motionlessFrame
        this.isLooping = isLooping
        this.title = title
        this.subHeading = subHeading
    }

    /**
     * Runs the base parcel constructor first, which consumes the base fields before this one reads
     * its own.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        animationName = parcel.readString()
        val motionlessFrameInt = parcel.readInt()
        // -1 stands for null, so a frame that really is -1 also comes back as null.
        motionlessFrame = if (motionlessFrameInt == -1) null else motionlessFrameInt
        isLooping = parcel.readInt() != 0
        title = parcel.readString()
        subHeading = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields must come first because the parcel constructor's super(parcel) reads them
        // first.
        super.writeToParcel(parcel, flags)
        parcel.writeString(animationName)
        parcel.writeInt(motionlessFrame ?: -1)
        parcel.writeInt(if (isLooping) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subHeading)
    }

    companion object CREATOR : Parcelable.Creator<CarouselCardAnimationConfig> {
        override fun createFromParcel(parcel: Parcel): CarouselCardAnimationConfig {
            return CarouselCardAnimationConfig(parcel)
        }

        override fun newArray(size: Int): Array<CarouselCardAnimationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
