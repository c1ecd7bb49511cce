package com.intuit.turbotaxuniversal.bottomnav

import android.content.DialogInterface

/**
 * Dismisses the invalid barcode dialog when its button is clicked
 */
internal object TaxReturnActivityBarcodeDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button dismisses the dialog, whatever the value of which.
        dialog.dismiss()
    }
}
