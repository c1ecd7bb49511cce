/*
 * Models the requests sent to a web view as a closed set of Parcelable variants. The three data
 * classes get their parceling generated by @Parcelize, while the singleton unload request
 * implements Parcelable by hand.
 */
package com.intuit.fullservice.webview

import android.os.Parcel
import android.os.Parcelable
import com.intuit.fullservice.domain.models.MobileWebWidget
import kotlinx.parcelize.Parcelize

sealed class TtoRequest(): Parcelable {

    @Parcelize
    data class LoadUrl(val url: String):TtoRequest()
    @Parcelize
    data class LoadWebWidget(val widget: MobileWebWidget): TtoRequest()
    @Parcelize
    data class InvokeNativeToWeb(val messageWeb: MessageWeb): TtoRequest()

    object UnloadWebWidget : TtoRequest() {
        @JvmField
        val CREATOR: Parcelable.Creator<UnloadWebWidget> =
            object : Parcelable.Creator<UnloadWebWidget> {
                override fun createFromParcel(parcel: Parcel): UnloadWebWidget {
                    // The int written by writeToParcel is read and discarded so the parcel
                    // position stays in step; returning the singleton keeps identity after
                    // unparceling.
                    parcel.readInt()
                    return UnloadWebWidget
                }

                override fun newArray(size: Int): Array<UnloadWebWidget?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
