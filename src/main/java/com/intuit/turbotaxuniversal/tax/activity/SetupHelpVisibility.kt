/*
 * Shows the help menu item when invoked with true and hides it when invoked with false.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem

internal class SetupHelpVisibility(private val help: MenuItem) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        help.setVisible(visible)
    }
}
