package com.intuit.turbotaxuniversal.tax.ocr

import android.Manifest
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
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

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class W2ScanAppTest {

    /**
     * E3: the page asks for a W-2 barcode scan; with the camera allowed the scanner opens, finds no barcode in time
     * (the host has no barcode detector library) and "Enter it myself" hands the page a skipped upload for its location.
     */
    @Test
    fun aW2BarcodeScanThatTheUserSkipsIsReportedToThePage() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch()))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val web = (driver.top as TaxReturnActivity).webView!!
        // the page's EXTERNAL_FUEGO_PROCESS, published through the app shell's bridge
        val fuego = JSONObject().put("data", JSONObject().put("type", "scan").put("ref", "hasNativeBarcode")
            .put("param", JSONObject().put("formType", "W2").put("location", "/w2")))
        val payload = JSONObject().put("event", "EXTERNAL_FUEGO_PROCESS").put("data", fuego.toString())
        val message = JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "3")
            .put("context", JSONObject()).put("payload", payload)
        val bridge = shadowOf(web).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message.toString())
        driver.settle()
        assertEquals(BarcodeCaptureActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("We couldn’t find a barcode"))

        driver.tap("Enter it myself").settle()
        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)
        assertEquals("""IntuitWebShell.extensions.messageWeb('DATA_UPLOAD',{"status":"skip","data":{"location":"/w2","payload":""}})""",
            shadowOf(web).lastEvaluatedJavascript)
    }

    /** The page of the return loads and tells the app that its shell is ready, through the app shell's bridge. */
    private fun ready(driver: AppDriver): AppDriver {
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        return driver.settle().tap("Not now")
    }
}
