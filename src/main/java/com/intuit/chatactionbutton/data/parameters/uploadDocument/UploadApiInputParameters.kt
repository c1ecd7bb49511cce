/*
 * Carries an upload call's input through an Android Parcel: a folder id, the upload entries and an
 * uploader. Entries go out as a count followed by each entry's own fields, and come back through
 * that many UploadDataParameters.createFromParcel calls.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class UploadApiInputParameters(val folderId: String?, val uploadDataList: List<UploadDataParameters>, val fileUploader: DocumentFileUploader) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folderId)
        // The size prefix tells createFromParcel how many entries to read, since nothing else in
        // the parcel marks where the list ends.
        out.writeInt(uploadDataList.size)
        uploadDataList.forEach { it.writeToParcel(out, flags) }
        out.writeValue(fileUploader)
    }

    override fun describeContents() = 0

    companion object CREATOR : Creator<UploadApiInputParameters> {
        override fun createFromParcel(parcel: Parcel): UploadApiInputParameters {
            val folderId = parcel.readString()
            val dataListSize = parcel.readInt()
            val uploadDataListBinder = mutableListOf<UploadDataParameters>().apply {
                repeat(dataListSize) {
                    add(UploadDataParameters.createFromParcel(parcel))
                }
            }
            // readValue needs a class loader to rebuild the object stored by writeValue. The cast
            // throws if the value read back is null or of another type.
            val uploader = parcel.readValue(UploadApiInputParameters::class.java.classLoader) as DocumentFileUploader
            return UploadApiInputParameters(folderId, uploadDataListBinder, uploader)
        }

        override fun newArray(size: Int): Array<UploadApiInputParameters?> {
            return arrayOfNulls(size)
        }
    }
}
