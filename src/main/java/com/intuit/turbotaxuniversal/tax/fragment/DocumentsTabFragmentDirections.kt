/*
 * Gives the documents tab its navigation actions by forwarding each call to the same-named factory
 * on DocumentsDirections, so the tab returns exactly what that shared class builds.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.DocumentsDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means the companion functions are the only way to use this type.
 */
class DocumentsTabFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationTrayFragment() = DocumentsDirections.actionGlobalNotificationTrayFragment()

        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections = DocumentsDirections.actionGlobalNotificationTrayWebViewFragment(url)

        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections = DocumentsDirections.actionShowWebWidgetDialog(widget)
    }
}
