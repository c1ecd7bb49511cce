/*
 * Drives the app-to-app sign-in receiver with broadcasts as a sibling app would send them: first a
 * request for signed-in users, then a request for an auth code for one of those users. Each reply
 * is taken as the last broadcast addressed to the sibling's package and must carry back the
 * request's UUID extra, so that replies can be matched to their requests.
 */
package com.intuit.turbotaxuniversal.appsso

import android.content.Intent
import com.intuit.iip.appsso.AppSsoBroadcastReceiver
import com.intuit.iip.appsso.AppSsoUser
import com.intuit.identity.IntuitAppReference
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class AppSsoAppTest {

    @Test
    fun aSiblingAppAskingForUsersGetsTheUserSignedInHere() {
        val driver = AppDriver().launch()
        // Signs in before the broadcasts, because the first reply must report a signed-in user,
        // and the username asserted below is the one this sign-in leaves.
        SignedInStart.signIn()
        val app = RuntimeEnvironment.getApplication()
        // a sibling app that the identity library knows by its package
        val sibling = IntuitAppReference.ExampleApp.packageName

        // it asks this app for its signed-in user, as its app-to-app sign-in does
        driver.broadcast(Intent(AppSsoBroadcastReceiver.INTENT_FETCH_USERS_ACTION).setPackage(app.packageName)
            .putExtra(AppSsoBroadcastReceiver.EXTRA_DEST_PACKAGE_NAME, sibling)
            .putExtra("com.intuit.iip.appsso.UUID", "request-1"))

        // Robolectric records every broadcast the app sends, and the last one for the sibling's
        // package is the reply to this request.
        val reply = shadowOf(app).broadcastIntents.last { it.`package` == sibling }
        assertEquals("com.intuit.iip.appsso.FETCH_USERS_SUCCESS_ACTION", reply.action)
        assertEquals("request-1", reply.getStringExtra("com.intuit.iip.appsso.UUID"))
        val user = reply.getParcelableExtra<AppSsoUser>("com.intuit.iip.appsso.SSO_USER_DATA")!!
        assertEquals("filer", user.username)
        // The reported user names this app's package as its source.
        assertEquals(app.packageName, user.sourcePackageName)
        assertTrue(user.isSignedIn)

        // then it asks for an auth code of that user for its own client, which the identity service issues
        driver.broadcast(Intent(AppSsoBroadcastReceiver.INTENT_AUTH_CODE_ACTION).setPackage(app.packageName)
            .putExtra(AppSsoBroadcastReceiver.EXTRA_DEST_PACKAGE_NAME, sibling)
            .putExtra(AppSsoBroadcastReceiver.EXTRA_DEST_CLIENT_ID, "sibling-client")
            .putExtra(AppSsoBroadcastReceiver.EXTRA_TARGETED_USERNAME, "filer")
            .putExtra("com.intuit.iip.appsso.UUID", "request-2"))
        val code = shadowOf(app).broadcastIntents.last { it.`package` == sibling }
        assertEquals("com.intuit.iip.appsso.AUTH_CODE_SUCCESS_RESPONSE_ACTION", code.action)
        assertEquals("request-2", code.getStringExtra("com.intuit.iip.appsso.UUID"))
        // Only checks that the code is non-empty, since its value is issued by the identity
        // service.
        assertTrue(code.getStringExtra("com.intuit.iip.appsso.SSO_AUTH_CODE")!!.isNotEmpty())
    }
}
