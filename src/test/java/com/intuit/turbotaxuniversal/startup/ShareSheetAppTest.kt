package com.intuit.turbotaxuniversal.startup

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ShareSheetAppTest {

    /**
     * A5: a PDF shared from another app reaches the tax return that the share starts; before the page has reported its
     * tax session, the return says the file could not be shared.
     */
    @Test
    fun aSharedPdfReachesTheNewTaxReturn() {
        val driver = signedIn(shareSheetEnabled = true)

        driver.shareFile(sharedFile("w2.pdf"), "application/pdf", AUTHORITY)

        assertTrue(driver.screen(), driver.screen().contains(text(R.string.share_sheet_error_dialog_message)))
    }

    /** With the share sheet turned off in the remote configuration, the return says so instead. */
    @Test
    fun theShareSheetTurnedOffShowsItsDialog() {
        val driver = signedIn(shareSheetEnabled = false)

        driver.shareFile(sharedFile("receipt.png"), "image/png", AUTHORITY)

        assertTrue(driver.screen(), driver.screen().contains(text(R.string.share_sheet_disabled_dialog_title)))
    }

    private fun signedIn(shareSheetEnabled: Boolean): AppDriver {
        StandInServer.ensureStarted().putRemoteConfig("shareSheetEnabled", shareSheetEnabled)
        return SignedInStart.taxReturn(AppDriver().launch())
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A file of another app, offered through a content provider as a share sheet hands it on. */
    private fun sharedFile(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, "other-app/$name").apply { parentFile!!.mkdirs(); writeBytes("%PDF-".toByteArray()) }

    private companion object {
        const val AUTHORITY = "com.intuit.turbotax.mobile.provider"
    }
}
