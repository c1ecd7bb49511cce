package com.intuit.turbotaxuniversal.tax.ocr

import android.Manifest
import android.hardware.Camera
import android.view.SurfaceView
import android.view.ViewGroup
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.PDF417Writer
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.util.Base64

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class W2ScanAppTest {

    /**
     * The page asks for a W-2 barcode scan; with the camera allowed the scanner opens, finds no barcode in time
     * (nothing is shown to the camera) and "Enter it myself" hands the page a skipped upload for its location.
     * Then the camera is shown two W-2s' barcodes in turn: each scan hands the page a successful upload with the
     * W-2's fields read from its barcode; and a barcode that holds no W-2 is not recognized.
     */
    @Test
    fun aW2BarcodeScanThatTheUserSkipsIsReportedToThePage() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch()))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val web = (driver.top as TaxReturnActivity).webView!!
        askForScan(driver, web)
        driver.tap("Enter it myself").settle()
        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)
        assertEquals("""IntuitWebShell.extensions.messageWeb('DATA_UPLOAD',{"status":"skip","data":{"location":"/w2","payload":""}})""",
            shadowOf(web).lastEvaluatedJavascript)

        for ((w2, wages) in listOf(w2("12-3456789", "ACME WIDGETS INC", "5234567", "612345") to "52345.67",
                w2("98-7654321", "NORTHWIND TRADERS", "4100000", "390050") to "41000.00")) {
            askForScan(driver, web)
            driver.tap("Try again")
            showToCamera(driver, w2)
            assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)
            val upload = JSONObject(shadowOf(web).lastEvaluatedJavascript
                .removePrefix("IntuitWebShell.extensions.messageWeb('DATA_UPLOAD',").removeSuffix(")"))
            assertEquals("success", upload.getString("status"))
            assertEquals("/w2", upload.getJSONObject("data").getString("location"))
            // the W-2's fields, read from its barcode: the employer's EIN and name, the wages with their cents
            val fields = String(Base64.getDecoder().decode(upload.getJSONObject("data").getString("payload")))
            assertTrue(fields, w2.split("\r").slice(7..8).all { fields.contains(it) } && fields.contains(wages))
        }

        // a PDF417 that holds no W-2: nothing is uploaded to the page
        askForScan(driver, web)
        driver.tap("Try again")
        showToCamera(driver, "BOARDING PASS M1DOE/JANE")
        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Barcode not recognized"))
        assertFalse(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("DATA_UPLOAD"))
    }

    /**
     * The page's EXTERNAL_FUEGO_PROCESS, published through the app shell's bridge: the scanner opens and, with no
     * barcode shown to the camera, times out.
     */
    private fun askForScan(driver: AppDriver, web: WebView) {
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
    }

    /** The IRS W-2 barcode's fields (the scanner's irs_w2_barcode spec: 70, each ended by a carriage return but the last). */
    private fun w2(ein: String, employer: String, wages: String, withheld: String): String {
        val fields = MutableList(70) { "" }
        fields[3] = "2025"; fields[6] = "A7"; fields[7] = ein; fields[8] = employer; fields[9] = "100 MAIN ST"
        fields[11] = "SPRINGFIELD"; fields[12] = "IL"; fields[13] = "62701"; fields[15] = "123-45-6789"
        fields[16] = "JANE"; fields[18] = "DOE"; fields[26] = wages; fields[27] = withheld; fields[28] = wages
        fields[56] = "IL"; fields[58] = wages; fields[69] = "0"
        return fields.joinToString("\r")
    }

    /**
     * As the device does once the scanner is up: its preview surface is made (the camera opens on it) and the camera's
     * next frame (NV21, its preview size) shows a PDF417 barcode of the text on white.
     */
    private fun showToCamera(driver: AppDriver, text: String) {
        val scanner = driver.top as BarcodeCaptureActivity
        val preview = scanner.findViewById<ViewGroup>(com.intuit.mobilelib.imagecapture.R.id.preview)
        val holder = shadowOf(preview.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val source = BarcodeCaptureActivity::class.java.getDeclaredField("mCameraSource").apply { isAccessible = true }.get(scanner)
        val camera = source.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val size = camera.parameters.previewSize
        val code = PDF417Writer().encode(text, BarcodeFormat.PDF_417, size.width - 40, size.height - 40, mapOf(EncodeHintType.MARGIN to 0))
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        val left = (size.width - code.width) / 2
        val top = (size.height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code[x, y]) frame[(top + y) * size.width + left + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
        // the detector reads the frame on the scanner's threads
        var n = 0
        while (driver.top is BarcodeCaptureActivity && n++ < 20) driver.settle(2_000, 200)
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
