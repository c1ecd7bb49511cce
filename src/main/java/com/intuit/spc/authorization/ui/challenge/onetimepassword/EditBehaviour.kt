package com.intuit.spc.authorization.ui.challenge.onetimepassword

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.intuit.spc.authorization.ui.challenge.onetimepassword.editor.ConfirmationEditorData
import com.intuit.spc.authorization.ui.challenge.onetimepassword.updateuserinfo.UpdateUserInfoDelegate
import kotlinx.parcelize.Parcelize

/**
 * Sealed class to represent the different behaviours relating to editing the about to be confirmed information
 * (phone number)
 */
internal sealed class EditBehaviour: Parcelable {

    /**
     * Parcelable representation to show an editor dialog
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ShowEditorDialog(val confirmationEditorData: ConfirmationEditorData, val updateUserInfoDelegate: UpdateUserInfoDelegate): EditBehaviour()

    /**
     * Parcelable representation to show that editing is not possible
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    internal object NotEditable: EditBehaviour()

    /**
     * Parcelable representation to back out of editing and present default behavior in terms of an EditText
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    internal object BackOut: EditBehaviour()
}
