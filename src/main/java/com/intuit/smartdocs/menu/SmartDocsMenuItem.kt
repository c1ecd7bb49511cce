/*
 * Describes one overflow-menu entry: an optional label, an icon resource id, and document, folder
 * and batch actions. It is made Parcelable by hand. writeToParcel and CREATOR must stay in step:
 * first the text, then for each nullable field a 0/1 presence int, followed by the value when it
 * is present. Enums are stored by name.
 */
package com.intuit.smartdocs.menu

import android.os.Parcel
import android.os.Parcelable
import com.intuit.smartdocs.helpers.BatchActions
import com.intuit.smartdocs.helpers.DocumentAction
import com.intuit.smartdocs.helpers.FolderAction

data class SmartDocsMenuItem(
    val text: String? = null,
    val drawable: Int? = null,
    val documentAction: DocumentAction? = null,
    val folderAction: FolderAction? = null,
    val batchAction: BatchActions? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartDocsMenuItem> = object : Parcelable.Creator<SmartDocsMenuItem> {
            override fun createFromParcel(parcel: Parcel): SmartDocsMenuItem {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // For example, a null drawable with a set documentAction reads 0, then 1 and the
                // action name. valueOf throws if a stored name is no longer a constant.
                return SmartDocsMenuItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let { DocumentAction.valueOf(parcel.readString()!!) },
                    parcel.readInt().takeIf { it != 0 }?.let { FolderAction.valueOf(parcel.readString()!!) },
                    parcel.readInt().takeIf { it != 0 }?.let { BatchActions.valueOf(parcel.readString()!!) }
                )
            }

            override fun newArray(size: Int): Array<SmartDocsMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)

        // The presence flag keeps a null drawable distinct from any real resource id, including 0.
        if (drawable == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(drawable)
        }

        if (documentAction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(documentAction.name)
        }

        if (folderAction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(folderAction.name)
        }

        if (batchAction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(batchAction.name)
        }
    }
}
