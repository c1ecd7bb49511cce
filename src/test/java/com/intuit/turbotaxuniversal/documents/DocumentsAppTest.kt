package com.intuit.turbotaxuniversal.documents

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.fullservice.FullServiceActivity
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType0Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DocumentsAppTest {

    /**
     * With the checklist flag served, the Documents tab of the tax return opens the document checklist.
     * A W-2 shared from another app is uploaded by the app (its type stored as "W2"); in full service, the page's
     * document preview (FULL_SERVICE/DOC_PREVIEW, through the shell's bridge) opens SmartDocs' preview of that document
     * as the document service keeps it; its download hands the device's download manager the document's file; its
     * details rename the document (a name with a slash is refused) and keep its type. The details of a 1099-INT
     * (its type stored as the upload sheet stores it, "1099-INT") show that type. A two-page PDF's preview shows its
     * pages as the device's PDF renderer draws them; a file named .pdf that is no PDF shows that it could not be loaded.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDocumentsTabOpensTheDocumentChecklist() {
        val server = StandInServer.ensureStarted()
        server.putConfigFileValue(IDENTITY_CLIENT_FILE, "identityServiceAPI", mapOf("version" to "forceV1", "percentageIn20Group" to 0.0))
        server.putRemoteConfig("documentCheckListEnabled", true)
        server.addChecklistItem("bankAccountInterest")
        server.putRemoteConfig("shareSheetEnabled", true)
        // as on a device, a frame is drawn at a vsync as time passes (full service's endless spinner waits for the next one)
        ShadowChoreographer.setPaused(true)
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)

        // the Documents item of the bottom bar, as a tap selects it
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.documents
        driver.settle()

        assertTrue(driver.screen(), driver.screen().contains(DocumentChecklistFragment::class.java.simpleName))

        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // the user's W-2, shared from another app once the page has reported its tax session, uploaded as a W-2
        // (the upload stores the type as "W2")
        val page = driver.top as TaxReturnActivity
        SignedInStart.sessionReported(driver)
        val shared = File(page.cacheDir, "other-app/Acme W-2.png").apply { parentFile!!.mkdirs(); writeBytes(png) }
        driver.settle().shareFile(shared, "image/png", "com.intuit.turbotax.mobile.provider")
        SignedInStart.pickFormType(driver, "W-2").tap("#uploadMyFormButton").settle(30_000, 3_000)
        val id = server.uploadedDocuments("filer").single()["id"] as String
        // and the user's 1099-INT, kept as the upload sheet stores that type (with its dash)
        val interestId = server.addDocument("filer", "Bank 1099-INT.png", "1099-INT", "image/png", png)

        // the user's full service, as the tax return launches it
        server.entitleFeature("delegateprep")
        driver.startActivity(Intent(driver.top, FullServiceLaunchActivity::class.java))
        val activity = driver.top as FullServiceActivity
        // the web view that full service's start made, as its bootstrap holds it
        val model = activity.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(activity).let { (it as Lazy<*>).value!! }
        val bootstrap = model.javaClass.getDeclaredField("bootstrapOrchestrator").apply { isAccessible = true }.get(model)
        val repository = bootstrap.javaClass.getDeclaredField("webviewRepository").apply { isAccessible = true }.get(bootstrap) as WebviewRepository
        repeat(5) { if (repository.stateFlow.value !is ResultWrapper.Success) driver.settle() }
        val webView = (repository.stateFlow.value as ResultWrapper.Success<WebView>).value

        // the page, on its full-service topic, asks for the preview of the user's document
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge")
        fun publish(event: String, data: String) = bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"pubsub","command":"publish","callbackID":"1","context":{},"payload":{"event":"$event","data":"$data"}}""")
        publish("TOPIC_CHANGED", """{\"activeTopic\":\"FULL_SERVICE\",\"prevTopic\":\"LOADING\"}""")
        driver.settle()
        publish("FULL_SERVICE/DOC_PREVIEW", """{\"documentId\":\"$id\",\"documentType\":\"w2\"}""")
        // as the device draws the frame (the host lays out the views that Compose holds when the window is drawn)
        driver.settle().savePng(File("target/run/document-preview.png"))
        val preview = driver.settle().screen()
        assertTrue(preview, "DocumentPreviewCoreFragment" in preview && "Acme W-2.png" in preview)

        // its download: the device answers the storage request (no app is granted it on this SDK) and its download
        // manager is handed the document's file, for the Downloads folder under the document's name
        driver.tap("#downloadDocButton")
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // (the request is handed over off the main thread, once the bearer token is in)
        repeat(100) { if (downloads.requestCount == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        val download = shadowOf(downloads.getRequest(0))
        assertEquals("https://financialdocument.platform.intuit.com/v2/documents/$id/sources/1", download.uri.toString())
        assertTrue(download.destination.toString(), download.destination.toString().endsWith("/Download/Acme W-2.png"))

        // its details: a name with a slash is refused; a new name is saved to the document service
        // (a focused field's cursor blinks for as long as it is shown)
        driver.tap("#infoButton").type("Acme W-2.png", "Acme/W-2", timeoutMs = 2_000)
        assertTrue(driver.screen(), "The name can’t contain special characters" in driver.screen())
        assertEquals("Acme W-2.png", server.uploadedDocuments("filer").first()["name"])
        driver.type("Acme/W-2", "Acme W-2 2023", timeoutMs = 2_000).tap("Save", timeoutMs = 3_000)
        // (the type the upload stored is kept)
        assertEquals(listOf("Acme W-2 2023", "W2"), server.uploadedDocuments("filer").first().let { listOf(it["name"], it["documentType"]) })

        // (the W-2's details and preview closed)
        driver.back().back()

        // a 1099-INT the user keeps as a two-page PDF: its preview lists both pages, each drawn (not blank) at the
        // page's size in points
        val pdf = ByteArrayOutputStream().also { out ->
            PDDocument().use { doc ->
                // (its font embedded, as a form's PDF has it)
                val font = PDType0Font.load(doc, PDDocument::class.java.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf"))
                listOf("Acme Bank 1099-INT", "Interest income 42.17").forEach { text ->
                    PDPageContentStream(doc, PDPage(PDRectangle.LETTER).also(doc::addPage)).use {
                        it.beginText(); it.setFont(font, 36f)
                        it.newLineAtOffset(72f, 680f); it.showText(text); it.endText()
                    }
                }
                doc.save(out)
            }
        }.toByteArray()
        val pdfId = server.addDocument("filer", "Acme 1099-INT.pdf", "1099-INT", "application/pdf", pdf)
        publish("FULL_SERVICE/DOC_PREVIEW", """{\"documentId\":\"$pdfId\",\"documentType\":\"1099int\"}""")
        // as the device draws the frames (the preview fetches the document once it is drawn; the document is read and
        // its pages drawn off the main thread)
        fun pdfPages() = driver.views(RecyclerView::class.java).firstOrNull { it.id == R.id.pdfPageRecyclerView && it.childCount > 0 }
        repeat(20) { if (pdfPages() == null) driver.settle(10_000, 500).savePng(File("target/run/document-preview-pdf.png")) }
        val pages = pdfPages()!!
        val firstPage = (pages.getChildAt(0).findViewById<ImageView>(R.id.pageImageView).drawable as BitmapDrawable).bitmap
        val ink = IntArray(firstPage.width * firstPage.height)
            .also { firstPage.getPixels(it, 0, firstPage.width, 0, 0, firstPage.width, firstPage.height) }
            .count { Color.luminance(it) < 0.5f }
        assertTrue(driver.screen(), "Acme 1099-INT.pdf" in driver.screen())
        assertEquals(listOf(2, 612, 792), listOf(pages.adapter!!.itemCount, firstPage.width, firstPage.height))
        assertTrue("$ink dark pixels", ink in 1..firstPage.width * firstPage.height / 10)

        // a file named .pdf that is no PDF: the preview shows the generic document and that it could not be loaded
        driver.back()
        val notPdfId = server.addDocument("filer", "Bank statement.pdf", "Other", "application/pdf", png)
        publish("FULL_SERVICE/DOC_PREVIEW", """{\"documentId\":\"$notPdfId\",\"documentType\":\"other\"}""")
        repeat(20) {
            if ("We couldn’t load this document." !in driver.screen()) driver.settle(10_000, 500).savePng(File("target/run/document-preview-not-pdf.png"))
        }
        val failed = driver.screen()
        assertTrue(failed, "Bank statement.pdf" in failed && "We couldn’t load this document." in failed)
        driver.back()

        // the 1099-INT's details show its type and that its tax year is not set
        publish("FULL_SERVICE/DOC_PREVIEW", """{\"documentId\":\"$interestId\",\"documentType\":\"1099int\"}""")
        driver.settle().savePng(File("target/run/document-preview-1099.png"))
        val details = driver.tap("#infoButton").screen()
        assertTrue(details, "Bank 1099-INT.png\nForm1099INT\nTax year not set\n" in details)
    }

    private companion object {
        const val IDENTITY_CLIENT_FILE = "authclient.config-cdn.a.authhub.example/authclient-plain-config_android_v3.json"
    }
}
