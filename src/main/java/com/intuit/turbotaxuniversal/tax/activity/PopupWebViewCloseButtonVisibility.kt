/*
 * Applies each received Boolean as the visibility of the popup web view's close menu item.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem

internal class PopupWebViewCloseButtonVisibility(
    private val closeButton: MenuItem,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        closeButton.setVisible(visible)
    }
}
