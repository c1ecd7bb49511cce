package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Config for a custom carousel animation card.
 * @property animationName The key name of the lottie animation to display
 * @property motionlessFrame The frame at which the animation will stop moving
 * @property isLooping Whether the animation is repeated a number of times or continuous
 * @property title The title of the animation card
 * @property subHeading The subheading of the animation card
 */
class CarouselCardAnimationConfig : CarouselCardConfig {
    @SerializedName("loop") var isLooping: Boolean = true
    @SerializedName("animation") var animationName: String? = null
    @SerializedName("motionlessFrame") var motionlessFrame: Int? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("subtitle") var subHeading: String? = null

    /**
     * Reads the base fields first, then the animation fields in the order writeToParcel writes
     * them.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        animationName = parcel.readString()
        // -1 is the marker for a null frame, so a real frame of -1 reads back as null.
        motionlessFrame = parcel.readInt().takeIf { it != -1 }
        // The loop flag is stored as an int: any non-zero value reads back as true.
        isLooping = parcel.readInt() != 0
        title = parcel.readString()
        subHeading = parcel.readString()
    }

    /**
     * Builds an Animation card with an empty name and no button.
     */
    constructor(
        animationName: String?,
        motionlessFrame: Int?,
        isLooping: Boolean,
        title: String?,
        subHeading: String?,
    ) : super(
        CardType.Animation,
        name = "",
        button = null
    ) {
        this.animationName = animationName
        this.motionlessFrame = motionlessFrame
        this.isLooping = isLooping
        this.title = title
        this.subHeading = subHeading
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(animationName)
        // Writes -1 for a null frame because an int cannot hold null.
        parcel.writeInt(motionlessFrame ?: -1)
        // Writes the flag as 1 or 0 so the reader can turn it back into a Boolean.
        parcel.writeInt(if (isLooping) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subHeading)
    }

    override fun describeContents(): Int {
        return 0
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
