/*
 * Holds a card's call-to-action text and action string, and parcels them as the text followed by
 * the action.
 */
package com.intuit.mobile.carousel.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @property action The action to call upon tapping the button.
 */
class CarouselCardConfigButton(@SerializedName("text") var text: String, @SerializedName("action") var action: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    companion object CREATOR : Parcelable.Creator<CarouselCardConfigButton> {
        override fun createFromParcel(parcel: Parcel): CarouselCardConfigButton {
            // Reads in the order writeToParcel wrote them: text first, then action. If either
            // string is null, the !! throws NullPointerException.
            return CarouselCardConfigButton(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarouselCardConfigButton?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(action)
    }


}
