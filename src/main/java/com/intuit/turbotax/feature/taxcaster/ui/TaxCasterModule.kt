/*
 * Builds the sticky-button notification broadcast Intent, carrying the requested show flag as a
 * boolean extra under IntentParameterShow.
 */
package com.intuit.turbotax.feature.taxcaster.ui

import android.content.Intent

object TaxCasterModule {
    object StickyButtonNotification {
        const val IntentName = "Notification.ShowStickyButtons"
        const val IntentParameterShow = "show"

        @JvmStatic
        fun createIntent(show: Boolean): Intent {
            return Intent(IntentName).apply { putExtra(IntentParameterShow, show) }
        }
    }
}
