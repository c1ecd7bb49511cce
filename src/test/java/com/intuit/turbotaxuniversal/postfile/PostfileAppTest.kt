package com.intuit.turbotaxuniversal.postfile

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.hardware.Camera
import android.net.Uri
import android.view.ViewGroup
import com.intuit.turbotax.mobile.sharey.camera.CameraView
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.io.File

/**
 * After the return is filed the page starts the post-file experience through the app shell's bridge;
 * and the refer-a-friend feature (Sharey).
 */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class PostfileAppTest {

    private val server = StandInServer.ensureStarted()

    /** The page asks the app shell for an action, as IntuitWebShell.doAction does. */
    private fun action(driver: AppDriver, action: String, timeoutMs: Long = 20_000) {
        val message = JSONObject().put("category", "actions").put("command", "doAction").put("callbackID", "2")
            .put("context", JSONObject()).put("payload", JSONObject().put("action", action).put("data", "{}"))
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message.toString())
        driver.settle(timeoutMs)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePostfileOfferOfThePageIsShownAndDeclined() {
        server.putRemoteConfig("mintPostfileUrl", "https://mint.example/postfile")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "pia", "Pia-pass-1")
        // an action name of another case is no action of the shell's
        action(driver, "turbopostfile")
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)

        action(driver, "TurboPostfile")
        assertTrue(driver.screen(), driver.screen().contains("PostfileReviewFragment"))
        driver.tap("#secondary_button")
        assertTrue(driver.screen(), driver.screen().contains("PostfileDeclineFragment"))
        driver.tap("#secondary_button")
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)
        assertNull(server.mintChannels("pia"))

        // offered again and accepted: the partner app's channel is set, the postfile site opens in the browser with the
        // user's web session, and the page hears that the post-file experience is done
        action(driver, "TurboPostfile")
        ShadowChoreographer.setPaused(true) // as on a device, the loading spinner's next frame waits for a vsync
        driver.tap("#primary_button")
        assertEquals(listOf("TTO"), server.mintChannels("pia"))
        val opened = driver.unresolved.last().data.toString()
        assertTrue(opened, opened.startsWith("https://mint.example/postfile?ius_session="))
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)
        assertEquals("""MobileShell.completePromise({"verb":"resolve","callbackID":"2"});""",
            shadowOf((driver.top as TaxReturnActivity).webView).lastEvaluatedJavascript)

        // the page's "Sharey" action opens the refer-a-friend feature (its Play feature split installed, a camera on
        // the device). The camera refused, the intro says why and the feature ends.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        driver.installFeature("sharey")
        // (the intro's carousel turns on until the user acts)
        action(driver, "Sharey", 4_000)
        assertTrue(driver.screen(), driver.screen().contains("ShareyActivity [IntroFragment]"))
        driver.tap("Take a photo", 6_000)
        val dexter = driver.top!!
        val request = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        driver.settle(1_000, Long.MAX_VALUE) // the note's time not yet over
        assertTrue(driver.screen(), driver.screen().contains("The app needs camera access to take your photo."))
        driver.settle()
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)

        // Allowed, the camera's photo of what it is shown (at the picture size of the preview's shape within the GL
        // texture limit), merged with the chosen overlay, is kept for the share screen, which hands the share sheet the
        // photo and the user's share link from the referral service.
        action(driver, "Sharey", 4_000)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        driver.tap("Take a photo", 6_000)
        // as the device does once the camera is up: the preview's surface is made and the camera sees a plain frame
        val preview = driver.top!!.findViewById<ViewGroup>(com.intuit.turbotax.mobile.sharey.R.id.camera_container).getChildAt(0) as CameraView
        val holder = shadowOf(preview).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, PixelFormat.RGBX_8888, preview.width, preview.height) }
        val camera = CameraView::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(preview) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) 76 else 100 })
        driver.tap("#buttonCapture", 6_000)
        assertTrue(driver.screen(), driver.screen().contains("ShareyActivity [ShareFragment]"))
        // 320x240 taken, read at half size and turned upright
        val photo = BitmapFactory.decodeFile(File(app.filesDir, "TurboTaxSharey.jpg").path)
        assertEquals(listOf(120, 160), listOf(photo.width, photo.height))

        driver.tap("#shareButton")
        val chooser = driver.unresolved.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content://com.intuit.turbotax.mobile.files/TurboTaxSharey.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, Regex(".+ https://share-link\\.example/PIA\\d+").matches(text))

        // Facebook not on the device: the share screen offers to install it. Instagram on it: its share goes through
        // the copy-caption dialog, whose action puts the text on the clipboard and shares the photo with it (Instagram the one app here that takes it).
        driver.tap("#facebookContainer")
        assertTrue(driver.screen(), driver.screen().contains("Facebook isn’t installed"))
        driver.tap("#notnowButton")
        val instagram = ComponentName("com.instagram.android", "com.instagram.share.ShareHandlerActivity")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = instagram.packageName })
            addActivityIfNotPresent(instagram)
            addIntentFilterForActivity(instagram, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        }
        driver.tap("#instagramContainer")
        assertTrue(driver.screen(), driver.screen().contains("CopyCaptionDialogFragment"))
        assertTrue(driver.screen(), driver.screen().contains("I filed my taxes with Tax Return App!"))
        driver.tap("Open Instagram")
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        val toInstagram = driver.unresolved.last()
        assertEquals(Intent.ACTION_SEND, toInstagram.action)
        assertEquals(instagram.packageName, app.packageManager.resolveActivity(toInstagram, 0)!!.activityInfo.packageName)
        assertEquals("content://com.intuit.turbotax.mobile.files/TurboTaxSharey.jpg", toInstagram.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        assertEquals(text, toInstagram.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(driver.screen(), !driver.screen().contains("CopyCaptionDialogFragment"))
    }
}
