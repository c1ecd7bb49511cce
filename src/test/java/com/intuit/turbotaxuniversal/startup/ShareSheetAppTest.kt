package com.intuit.turbotaxuniversal.startup

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ShareSheetAppTest {

    /**
     * A PDF shared from another app reaches the tax return that the share starts; before the page has reported its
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

    /**
     * Once the page has reported its tax session, a shared W-2 opens the upload sheet; without a form type chosen
     * it asks for one, with W-2 chosen the file is uploaded and applied to the return of the user's session, and the
     * success sheet shows. Reported under another session's key, the next W-2 is refused and the error sheet shows.
     */
    @Test
    fun aSharedW2IsUploadedToTheReturnOfThePagesSession() {
        val driver = sessionReported(signedIn(shareSheetEnabled = true, username = "w2sharer"))
        driver.shareFile(sharedFile("w2.pdf"), "application/pdf", AUTHORITY)
        assertTrue(driver.screen(), driver.screen().contains("[field #input_edit_text] w2.pdf"))

        driver.tap("#uploadMyFormButton")
        assertTrue(driver.screen(), driver.screen().contains(text(R.string.document_selection_error_prompt) + "  #badge_text_view"))
        assertEquals(0, StandInServer.ensureStarted().uploadedDocuments("w2sharer").size)

        SignedInStart.pickFormType(driver, "W-2").tap("#uploadMyFormButton").settle(30_000, 3_000)
        assertTrue(driver.screen(), driver.screen().contains("UploadSuccessFragment"))
        val doc = StandInServer.ensureStarted().uploadedDocuments("w2sharer").single()
        val userId = (RuntimeEnvironment.getApplication() as TurboTaxUniversalApp).sessionManager.authModel!!.userId
        assertEquals(listOf("w2.pdf", "W2", "dp-$userId"), listOf(doc["name"], doc["documentType"], doc["entityKey"]))

        // the page reports another session (another return's key): the import service refuses to apply the next W-2 to it
        SignedInStart.sessionCreated(driver.back(), dpEntityKey = "dp-return-2")
        driver.shareFile(sharedFile("w2-2.pdf"), "application/pdf", AUTHORITY)
        SignedInStart.pickFormType(driver, "W-2").tap("#uploadMyFormButton").settle(30_000, 3_000)
        assertTrue(driver.screen(), driver.screen().contains("UploadErrorFragment"))
        assertEquals(listOf("w2-2.pdf", null), StandInServer.ensureStarted().uploadedDocuments("w2sharer").last().let { listOf(it["name"], it["entityKey"]) })
    }

    /** A shared receipt uploaded as a 1099-INT; the success sheet's continue opens the Documents tab with the page of the return's documents (its vault). */
    @Test
    fun anUploadedDocumentLeadsToTheDocumentsOfTheReturn() {
        val driver = sessionReported(signedIn(shareSheetEnabled = true, username = "receiptsharer"))
        driver.shareFile(sharedFile("receipt.png"), "image/png", AUTHORITY)
        SignedInStart.pickFormType(driver, "1099-INT").tap("#uploadMyFormButton").settle(30_000, 3_000)
        assertEquals("1099-INT", StandInServer.ensureStarted().uploadedDocuments("receiptsharer").single()["documentType"])

        driver.tap("#uploadSuccessContinue")
        assertTrue(driver.screen(), driver.screen().contains("DocumentsTabFragment"))
        val vault = shadowOf((driver.top as TaxReturnActivity).webView).lastLoadedUrl
        assertTrue(vault, vault.startsWith("https://taxonline.app.example/unified/2023/index/vault?"))
    }

    /** The page of the return is ready (the user answers its notification prompt) and reports its tax session. */
    private fun sessionReported(driver: AppDriver) = SignedInStart.sessionReported(driver) { it.tap("Not now") }

    private fun signedIn(shareSheetEnabled: Boolean, username: String = "filer"): AppDriver {
        StandInServer.ensureStarted().putRemoteConfig("shareSheetEnabled", shareSheetEnabled)
        return SignedInStart.taxReturn(AppDriver().launch(), username)
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A file of another app, offered through a content provider as a share sheet hands it on. */
    private fun sharedFile(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, "other-app/$name").apply { parentFile!!.mkdirs(); writeBytes("%PDF-".toByteArray()) }

    private companion object {
        const val AUTHORITY = "com.intuit.turbotax.mobile.provider"
    }
}
