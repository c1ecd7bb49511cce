/*
 * Models player topics as a sealed Parcelable hierarchy: TtoPlayerTopic carries request details
 * and headers, and Gtkm is a fixed singleton. TtoPlayerTopic writes its fields in a fixed order,
 * and its CREATOR must read them back in exactly that order. Gtkm writes only a placeholder Int,
 * which its creator reads and discards.
 */
package com.intuit.turbotax.platform.common.player

import android.os.Parcel
import android.os.Parcelable

sealed class PlayerTopic(open val name: String, open val analyticsInfo: AnalyticsInfo) : Parcelable {
    data class TtoPlayerTopic(
        override val name: String,
        val endpoint: String,
        val baseUrl: String,
        val target: String,
        val headers: Map<String, String>,
        val context: String,
        override var analyticsInfo: AnalyticsInfo,
        var navigateToTTO: Boolean = false
    ) : PlayerTopic(name, analyticsInfo) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(endpoint)
            out.writeString(baseUrl)
            out.writeString(target)
            // The count comes first so the reader knows how many pairs follow; for example, two
            // headers are written as 2, k1, v1, k2, v2.
            out.writeInt(headers.size)

            headers.forEach { (name, value) ->
                out.writeString(name)
                out.writeString(value)
            }

            out.writeString(context)
            // The nested string is written at this position, and createFromParcel reads it from
            // the same position.
            analyticsInfo.writeToParcel(out, flags)
            // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
            out.writeInt(if(navigateToTTO) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TtoPlayerTopic> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TtoPlayerTopic {
                val name = parcel.readString()!!
                val endpoint = parcel.readString()!!
                val baseUrl = parcel.readString()!!
                val target = parcel.readString()!!
                val headersSize = parcel.readInt()
                var headers = LinkedHashMap<String?, String?>(headersSize)

                // Runs headersSize times, reading the key and then the value, as they were
                // written; a count of zero reads nothing.
                for (i in headersSize downTo 1) {
                    headers[parcel.readString()] = parcel.readString()
                }

                val context = parcel.readString()!!
                val analyticsInfo = AnalyticsInfo.createFromParcel(parcel)
                var navigateToTTO = parcel.readInt() != 0
                // The map is built with nullable types and cast unchecked to the non-null
                // signature, which is why the suppression is needed.
                return TtoPlayerTopic(
                    name,
                    endpoint,
                    baseUrl,
                    target,
                    headers as Map<String, String>,
                    context,
                    analyticsInfo,
                    navigateToTTO
                )
            }

            override fun newArray(size: Int): Array<TtoPlayerTopic?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Gtkm : PlayerTopic("GTKM", AnalyticsInfo("gtkm")) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Gtkm has no state, so this Int only fills the parcel slot.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Gtkm> {

            override fun createFromParcel(source: Parcel): Gtkm {
                // Reads past the placeholder and then returns the existing singleton rather than a
                // new instance.
                source.readInt()
                return Gtkm
            }

            override fun newArray(size: Int): Array<Gtkm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
