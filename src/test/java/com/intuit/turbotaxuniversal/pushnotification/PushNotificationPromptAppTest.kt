package com.intuit.turbotaxuniversal.pushnotification

import android.Manifest
import android.content.pm.PackageManager
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class PushNotificationPromptAppTest {

    /** Once the page's shell is ready the return asks to turn on notifications; "Yes" asks Android, and the answer closes the prompt. */
    @Test
    fun yesAsksAndroidForTheNotificationPermissionAndTheAnswerClosesThePrompt() {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val activity = driver.top as TaxReturnActivity
        // the page tells the app that its shell is ready, through the app shell's bridge
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.settle()
        assertTrue(driver.screen(), driver.screen().contains("Turn on notifications?"))

        driver.tap("Yes, turn on")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // the user allows it in the system dialog
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.settle()
        assertFalse(driver.screen(), driver.screen().contains("PushNotificationPromptFragment"))
    }
}
