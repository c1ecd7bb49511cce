/*
 * Carries a player status string and an optional end state across Android Parcel boundaries. The
 * end state is written after a 0/1 presence flag, and the parcel constructor reads fields back in
 * that same order, so the two must change together.
 */
package com.intuit.turbotax.mobile.tto.player.model

import android.os.Parcel
import android.os.Parcelable

data class TtoPlayerState (
    var status: String,
    var endState: State?
) : Parcelable{
        /**
         * The !! throws a NullPointerException if the status read back is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            endState.let {
                if(it == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }
    companion object CREATOR : Parcelable.Creator<TtoPlayerState> {
            override fun createFromParcel(parcel: Parcel): TtoPlayerState {
                return TtoPlayerState(parcel)
            }

            override fun newArray(size: Int): Array<TtoPlayerState?> {
                return arrayOfNulls(size)
            }
        }
}
