/*
 * Holds whether the document type property is shown and editable, plus the selectable types, which
 * default to every SupportedDocumentTypes constant in declaration order. writeToParcel emits two
 * flag ints, a count, and each type's name, and the nested Creator reads them back in that order.
 * Unlike the tax year customization, no init step replaces an empty list, so an empty list stays
 * empty.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcel
import android.os.Parcelable
import com.intuit.smartdocs.enums.SupportedDocumentTypes

/**
 * For customizing document type properties
 */
data class DocumentTypeCustomization(var isVisible: Boolean = true, var isEditable: Boolean = true, var values: List<SupportedDocumentTypes> = SupportedDocumentTypes.values().asList()) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(values.size)
        values.forEach {
            parcel.writeString(it.name)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeCustomization> = Creator()
    }

    class Creator : Parcelable.Creator<DocumentTypeCustomization> {
        override fun createFromParcel(parcel: Parcel): DocumentTypeCustomization {
            val isVisible = parcel.readInt() != 0
            val isEditable = parcel.readInt() != 0
            val size = parcel.readInt()
            val values = ArrayList<SupportedDocumentTypes>(size)
            repeat(size) {
                // valueOf throws IllegalArgumentException if the stored name is not a
                // SupportedDocumentTypes constant, and !! throws on a null string.
                values.add(SupportedDocumentTypes.valueOf(parcel.readString()!!))
            }
            return DocumentTypeCustomization(
                isVisible = isVisible,
                isEditable = isEditable,
                values = values
            )
        }

        override fun newArray(size: Int): Array<DocumentTypeCustomization?> = arrayOfNulls(size)
    }
}
