/*
 * Publishes a DOWNLOAD_PDF message into the tax return page's JavaScript bridge and checks how the
 * app handles it. A base64 data URL typed as PDF is decoded into temp.pdf in the app's files
 * directory. The app then shows a downloaded dialog and, with no viewer installed, an offer to get
 * one. The loop runs twice, so the second download must replace the first file's text. A data URL
 * of another type is refused with an error dialog.
 */
package com.intuit.turbotaxuniversal.pdf

import android.util.Base64
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class PdfDownloadAppTest {

    /** The page publishes DOWNLOAD_PDF through the app shell's bridge, as IntuitWebShell.publish does. */
    private fun publishPdf(driver: AppDriver, pdf: String) {
        // The data field is itself a JSON string inside the payload, not a nested object.
        val payload = JSONObject().put("event", "DOWNLOAD_PDF").put("data", JSONObject().put("pdf", pdf).toString())
        val message = JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2")
            .put("context", JSONObject()).put("payload", payload)
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        // Invoked by reflection because getJavascriptInterface returns the bridge as a plain
        // Object.
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message.toString())
        driver.settle()
    }

    @Test
    fun thePagesPdfIsSavedAndOfferedToOpenAndAPayloadThatIsNoPdfIsRefused() {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val saved = File(RuntimeEnvironment.getApplication().filesDir, "temp.pdf")
        // The two texts differ, so the second readText shows the file was rewritten rather than
        // appended to or kept.
        for (text in listOf("%PDF-1.4 return 2025", "%PDF-1.7 amended return")) {
            // NO_WRAP keeps the base64 on one line, so no line breaks end up inside the data URL.
            val pdf = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
            publishPdf(driver, "data:application/pdf;base64,$pdf")
            assertEquals(text, saved.readText())
            assertTrue(driver.screen(), driver.screen().contains("Your tax return PDF has been downloaded"))
            driver.tap("OK")
            // no PDF viewer on the device: the app offers one from the Play Store
            assertTrue(driver.screen(), driver.screen().contains("You need a PDF viewer"))
            driver.back()
        }

        // Valid base64 but typed as plain text, so the refusal rests on the data URL's type.
        publishPdf(driver, "data:text/plain;base64,aGVsbG8=")
        assertTrue(driver.screen(), driver.screen().contains("We couldn’t download your file"))
    }
}
