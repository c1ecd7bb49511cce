/*
 * Carries one canPresentNatively flag across Android parcels.
 */
package com.intuit.turbotax.mobile.tto.player.model

import android.os.Parcel
import android.os.Parcelable

data class Output(
  var canPresentNatively: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The boolean is stored as 1 or 0. createFromParcel reads any nonzero int back as true, so the
    // write and read must stay in the same order.
    parcel.writeInt(if (canPresentNatively) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Output> {
    override fun createFromParcel(parcel: Parcel): Output {
      return Output(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Output?> {
      return arrayOfNulls(size)
    }
  }
}
