package com.intuit.turbotaxuniversal.notificationtray

import android.content.Intent
import androidx.core.os.bundleOf
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class NotificationTrayAppTest {

    /** With the tray turned on by the remote configuration, the bell's badge counts the user's unread messages, the bell lists them, and one opened is read. */
    @Test
    fun theBellCountsTheUsersUnreadMessagesListsThemAndAnOpenedOneIsRead() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("notificationTray", mapOf("enabled" to true))
        server.openTray("tto-tray")
        val driver = AppDriver().launch()
        val app = SignedInStart.signIn()
        server.addTrayMessage("filer", "Your refund is on its way", "The IRS accepted your return.")
        server.addTrayMessage("filer", "Add your W-2", "Snap a photo of your W-2.")
        driver.startActivity(Intent(app, TaxReturnActivity::class.java)
            .putExtras(bundleOf(PostAuthNavigation.EXPERIENCE to PostAuthExperience.Default)))

        val toolbar = (driver.top as TaxReturnActivity).toolbarViewModel
        toolbar.notificationBadgeNumber.observeForever {}
        driver.settle()
        assertEquals(2, toolbar.notificationBadgeNumber.value)

        // the bell's tap, as the toolbar forwards it
        toolbar.onOptionsItemSelected(R.id.menu_item_notification_tray)
        driver.settle()
        assertTrue(driver.screen(), driver.screen().contains("Your refund is on its way") && driver.screen().contains("Add your W-2"))

        // a tap on a message marks it read with the tray service (its detail opens only for a cut-off text)
        driver.tap("Add your W-2")
        assertEquals(1, toolbar.notificationBadgeNumber.value)
    }
}
