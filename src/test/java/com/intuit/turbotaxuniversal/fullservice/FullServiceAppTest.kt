package com.intuit.turbotaxuniversal.fullservice

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.intuit.cgcommerce.pricepreview.config.ProdEnvironmentConfigConstant
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.fullservice.FullServiceActivity
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.triton.fragments.ChatFragment
import com.intuit.triton.fragments.MessageAdapter
import com.intuit.triton.viewmodels.UiModel
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

/** A user whose entitlement has delegate prep signs in (the experience service down at first: its error screen, Try again), full service opens its web experience and follows its topic and tabs (its price preview less the FS offer voucher); More opens its rows, and signs her out. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TurboTaxUniversalApp::class)
class FullServiceAppTest {

    @Test
    fun aDelegatePrepUserSignsInToTheFullServicePageOfTheirRoute() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.putRemoteConfig("fullServiceWidgetEnabled", true)
        server.entitleFeature("delegateprep")
        server.addUser("fay", "fay@mail.example", "Fay-pass-3")
        // the chat with the expert has the chat action button (doc upload in chat), an expert is assigned to fay
        server.putRemoteConfig("triton", mapOf("isDocUploadViaChatEnabled" to true))
        server.assignExperiment("FS_doc_upload", "IXP2_247937", "B", """{"showDocUploadViaChat":true}""")
        server.assignExpert("fay", "eng-7", "Dana")
        // full service's voucher is on for fay's product (CaaS): DELUXE, $50; the FS offer voucher takes $20 off
        server.putRemoteConfig("fullServiceConfig", mapOf("fsVoucher" to mapOf("sku_Other" to mapOf("enable" to true, "expireDate" to "12/31"))))
        server.setEntitlement("DELUXE")
        server.addVoucher(ProdEnvironmentConfigConstant.FS_OFFER_VOUCHER, 20)
        // as on a device, a frame is drawn at a vsync as time passes (full service's endless spinner waits for the next one)
        ShadowChoreographer.setPaused(true)
        // the experience service is down for fay (500): full service's load of her user state fails and offers to
        // try again (its own retries keep asking the service); once the service is back, Try again loads her experience
        server.refuseExperience("fay", true)
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "fay@mail.example").tap("Sign in")
            .type("#passwordEditText", "Fay-pass-3").tap("Continue")
        driver.tap("Maybe later", timeoutMs = 12_000)
        repeat(10) { if ("load this content" !in driver.screen()) driver.settle(timeoutMs = 1_000) }
        assertTrue(driver.screen(), "load this content\nTry again" in driver.screen())
        server.refuseExperience("fay", false)
        driver.tap("Try again")

        val activity = driver.top as FullServiceActivity
        // the web view that full service's start made, as its bootstrap holds it
        val model = activity.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(activity).let { (it as Lazy<*>).value!! }
        val bootstrap = model.javaClass.getDeclaredField("bootstrapOrchestrator").apply { isAccessible = true }.get(model)
        val repository = bootstrap.javaClass.getDeclaredField("webviewRepository").apply { isAccessible = true }.get(bootstrap) as WebviewRepository
        // the web view comes once the session routing has answered
        repeat(5) { if (repository.stateFlow.value !is ResultWrapper.Success) driver.settle() }
        val webView = (repository.stateFlow.value as ResultWrapper.Success<WebView>).value
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        assertEquals("taxonline.app.example", page.host)
        assertEquals(app.sessionManager.authModel!!.userId, page.getQueryParameter("uid"))
        assertEquals("east-1", page.getQueryParameter("swimlane"))
        assertTrue(page.toString(), page.getQueryParameter("alias")!!.startsWith("ty"))

        // the page's topic change, published through the shell's bridge, opens full service's next steps
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"pubsub","command":"publish","callbackID":"1","context":{},"payload":{"event":"TOPIC_CHANGED","data":"{\"activeTopic\":\"FULL_SERVICE\",\"prevTopic\":\"LOADING\"}"}}""")
        driver.settle()
        assertEquals(FullServiceView.NextStepView, activity.navManager.currentScreen.value)

        // the top bar offers the voucher; the price cart has added the FS offer voucher to fay's cart: its preview
        // shows her product less the voucher's dollars, with the offer's line
        assertTrue(driver.screen(), "\$100 back" in driver.screen())
        val cart = driver.tap("Price Preview").screen()
        assertTrue(cart, "Tax Return App DELUXE 2023\n\$50.00\n\$30\n" in cart && "You save\n -\$20\nSubtotal\n \$30\n" in cart)
        assertTrue(cart, "Save \$20.00 on Full Service. Offer ends 12/31." in cart)
        driver.back()

        // the page's tab changes, through the same bridge, switch full service's tab; a tab name it does not know is ignored
        fun changeTab(tab: String): String {
            bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
                """{"category":"pubsub","command":"publish","callbackID":"2","context":{},"payload":{"event":"FS-NATIVE/CHANGE_TAB","data":"$tab"}}""")
            return driver.settle().screen()
        }
        val documents = changeTab("DOCUMENTS")
        assertTrue(documents, activity.navManager.currentScreen.value is FullServiceView.ChecklistView && "Checklist" in documents)
        // on full service's topic More does not offer Leave Full Service while her expert is engaged (the experience
        // service refuses the detach)
        val more = changeTab("MORE")
        assertEquals(FullServiceView.MoreView, activity.navManager.currentScreen.value)
        assertTrue(more, "GENERAL" in more && "Leave Full Service" !in more)
        changeTab("SETTINGS")
        assertEquals(FullServiceView.MoreView, activity.navManager.currentScreen.value)

        // More's App settings: the row of the app's version names it; Notices opens the notices page of the app's assets
        val settings = driver.tap("App settings").screen()
        assertTrue(settings, "App version ${app.packageManager.getPackageInfo(app.packageName, 0).versionName}" in settings)
        driver.tap("Notices")
        assertEquals(FullServiceView.UrlWebviewView, activity.navManager.currentScreen.value)
        val notices = shadowOf(driver.views(WebView::class.java).single { it !== webView }).lastLoadedUrl
        assertEquals("file:///android_asset/SettingsNotices.html", notices)
        assertTrue(app.assets.open(notices.substringAfterLast('/')).bufferedReader().readText().contains("<h1>Notices</h1>"))
        changeTab("MORE")
        // GENERAL's TaxCaster: the device has no such app, its store page opens
        driver.tap("TaxCaster")
        assertEquals(activity.configuration.url.taxCasterAppUrl, driver.unresolved.last().dataString)
        // the page's topic turns to tax home: More offers the way back to full service (not leaving it), which asks the
        // page for full service's route (the topic is still tax home's) and opens next steps
        fun topic(name: String) {
            bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
                """{"category":"pubsub","command":"publish","callbackID":"3","context":{},"payload":{"event":"TOPIC_CHANGED","data":"{\"activeTopic\":\"$name\",\"prevTopic\":\"FULL_SERVICE\"}"}}""")
            driver.settle()
        }
        topic("MYTT")
        assertEquals(FullServiceView.MyttView, activity.navManager.currentScreen.value)
        val myttMore = changeTab("MORE")
        assertTrue(myttMore, "Return to Full Service" in myttMore && "Leave Full Service" !in myttMore)
        driver.tap("Return to Full Service")
        assertEquals(FullServiceView.NextStepView, activity.navManager.currentScreen.value)
        assertEquals("IntuitWebShell.extensions.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId:'FULL_SERVICE'})",
            shadowOf(webView).lastEvaluatedJavascript)
        topic("FULL_SERVICE")

        // in the chat with the expert, the chat action button attaches picked documents and sends them: the two
        // documents reach the document service (into the folder of fay's engagement); a script (.sh) is refused
        driver.tap("Chat with Expert")
        val chat = activity.supportFragmentManager.fragments.first { it is ChatFragment } as ChatFragment
        // the chat's views stand in a Compose interop container: its add button is pressed through the chat's binding
        chat.binding!!.addExtension.addExtensionButton.performClick()
        driver.settle().tap("Attach a document")
        // the user allows reading the documents in the system dialog
        val permissions = driver.top!!
        val request = shadowOf(permissions).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        driver.settle()
        // the device's document picker hands back the three the user picks
        val files = listOf("w2-acme.pdf" to "%PDF-1.4 W-2 Acme wages 52000", "1099-int.txt" to "1099-INT First Bank interest 42.10",
            "setup.sh" to "echo hi")
        val picked = files.map { (name, text) ->
            FileProvider.getUriForFile(app, "${app.packageName}.provider", java.io.File(app.cacheDir, name).apply { writeText(text) })
        }
        driver.answer(Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("documents", picked[0]).apply { picked.drop(1).forEach { addItem(ClipData.Item(it)) } }
        })
        driver.tap("Send")
        val uploaded = server.uploadedDocuments("fay")
        assertEquals(files.take(2).map { (name, text) -> name to text.length }.toSet(), uploaded.map { it["name"] to it["size"] }.toSet())
        assertEquals(1, uploaded.map { it["folderId"] }.toSet().size)
        val kept = runBlocking { DocumentDatabase.getInstance(app).documentDao().getAllDocuments() }
        assertEquals(mapOf("w2-acme.pdf" to UploadStatus.UPLOADED.value, "1099-int.txt" to UploadStatus.UPLOADED.value,
            "setup.sh" to UploadStatus.FAILED.value), kept.associate { it.name to it.uploadStatus })
        // the chat shows the documents' message: the upload extension's, naming the three
        val shown = (chat.binding!!.chatList.adapter as MessageAdapter).currentList.filterIsInstance<UiModel.ExtensionMessage>()
        val sent = shown.single { it.message.extensionId == "docUpload" }.message.extensionData.orEmpty()
        assertTrue(sent, files.all { (name, _) -> name in sent })

        // once her engagement has ended, More on full service's topic offers Leave Full Service (the experience service
        // allows the detach); its tap hands the page the opt-out message (read before the app settles: next steps, which it
        // opens, then asks for its tab)
        server.assignExpert("fay", null, null)
        assertTrue("Leave Full Service" in changeTab("MORE"))
        driver.press("Leave Full Service")
        assertEquals("IntuitWebShell.extensions.messageWeb('FULL_SERVICE_OPT_OUT')", shadowOf(webView).lastEvaluatedJavascript)
        driver.settle()
        assertEquals(FullServiceView.NextStepView, activity.navManager.currentScreen.value)

        // More's Sign out asks first: cancelled, fay stays; confirmed, full service closes and the app signs her out
        changeTab("MORE")
        driver.tap("Sign out").tap("Cancel")
        assertEquals(FullServiceView.MoreView, activity.navManager.currentScreen.value)
        assertTrue(app.sessionManager.authModel != null && !activity.isFinishing)
        driver.tap("Sign out").tap("Continue")
        assertTrue(driver.finished(FullServiceActivity::class.java))
        assertEquals(null, app.sessionManager.authModel)
        assertTrue(driver.screen(), "fay" in driver.screen())
    }
}
