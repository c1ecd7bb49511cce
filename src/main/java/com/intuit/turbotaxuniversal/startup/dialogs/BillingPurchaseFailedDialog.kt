/*
 * Shows a purchase-failure alert that cannot be cancelled. It logs an info entry each time it is
 * built. Its single OK button removes the fragment through a fixed id. The logger must be injected
 * before onCreateDialog, or the lateinit read throws.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import javax.inject.Inject

class BillingPurchaseFailedDialog : TTUDialogFragment(){

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This uses the platform android.app.AlertDialog builder rather than the AppCompat one.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.billing_purchase_error_title)
        builder.setMessage(R.string.billing_purchase_error_msg)
        // OK only calls removeDialogFragment. No analytics or other side effect follows the click.
        builder.setPositiveButton(com.intuit.triton.R.string.alert_ok) { _, _ ->
            removeDialogFragment(1101)
        }
        isCancelable = false

        loggingDelegate.log(
            LogLevelType.info,
            "IAB Failed dialog shown",
            mapOf()
        )

        return builder.create()
    }
}
