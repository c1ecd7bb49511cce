package com.intuit.turbotaxuniversal.run

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.network.service.identity.model.User
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import com.intuit.spc.authorization.handshake.internal.http.requests.signIn
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * Where the user's own sign-in steps and the post-auth routing will stand: a user of the
 * stand-in server signs in through the identity client, the signed-in user is stored in the session as
 * PostAuthRepository.setUser does, and the tax return starts with the intent that PostAuthNavigation builds
 * for the default experience.
 */
object SignedInStart {

    fun taxReturn(driver: AppDriver, username: String = "filer", password: String = "Filer-pass-1"): AppDriver {
        val app = signIn(username, password)
        // the signed-in state reaches the client's flows on the main thread (an app already started has its collectors)
        driver.settle()
        val intent = Intent(app, TaxReturnActivity::class.java)
            .putExtras(bundleOf(PostAuthNavigation.EXPERIENCE to PostAuthExperience.Default))
        return driver.startActivity(intent)
    }

    /** The sign-in and session of [taxReturn], for a job that starts from another screen of the signed-in app. */
    fun signIn(username: String = "filer", password: String = "Filer-pass-1"): TurboTaxUniversalApp {
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        StandInServer.ensureStarted().addUser(username, "$username@mail.example", password)
        val signIn = CoroutineScope(Dispatchers.IO).async {
            // the password sign-in of the identity library's own sign-in screen
            val client = app.authManagerProvider.get().identityClient.authorizationClient
            client.httpClientInternal.signIn(client, username, password)
        }
        while (!signIn.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        signIn.getCompletionExceptionOrNull()?.let { throw it }
        // the identity client hands out the signed-in user once its state has caught up with the sign-in, and AuthManager
        // copies it on the app's scope (the features' enablement reads that copy when the signed-in event comes)
        val authManager = app.authManagerProvider.get()
        val signedIn = CoroutineScope(Dispatchers.IO).async {
            withTimeout(10_000) { while (authManager.authorizationState != IdentityAuthorizationState.SignedIn) delay(50) }
        }
        while (!signedIn.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // the signed-in event that AuthManager publishes on the identity client's sign-in success
        CoroutineScope(Dispatchers.IO).async { app.authManagerProvider.get().authEvent.emit(AuthEvent.LoggedIn) }
        // the signed-in user, stored in the session as PostAuthRepository.setUser does
        val user = CompletableFuture<User?>()
        app.identityUserRepository.get().refresh { user.complete(it) }
        while (!user.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        app.sessionManager.setAuthModel(AuthModel(checkNotNull(user.get()) { "the identity service gave no user" }))
        return app
    }

    /** The user picks the form type of the upload sheet (its select lists the types after a placeholder). */
    fun pickFormType(driver: AppDriver, type: String): AppDriver {
        val sheet = (driver.top as TaxReturnActivity).supportFragmentManager.findFragmentByTag("DocumentSelectionFragment") as DialogFragment
        val types = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.document_type)
        sheet.dialog!!.findViewById<Spinner>(R.id.select_spinner).setSelection(1 + types.indexOf(type))
        return driver.settle()
    }

    /**
     * The page of the return is ready and reports the tax session it created, through the app shell's bridge
     * ([afterReady]: the user's steps on what the app shows once the page is ready).
     */
    fun sessionReported(driver: AppDriver, afterReady: (AppDriver) -> Unit = {}): AppDriver {
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        val toNative = bridge.javaClass.getMethod("msgToNative", String::class.java)
        toNative.invoke(bridge, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        afterReady(driver.settle())
        return sessionCreated(driver)
    }

    /**
     * The page reports the tax session that the session routing created for the signed-in user (the page asks for it
     * with the user's token), or that session under another session's [dpEntityKey].
     */
    fun sessionCreated(driver: AppDriver, dpEntityKey: String? = null): AppDriver {
        val activity = driver.top as TaxReturnActivity
        val app = activity.application as TurboTaxUniversalApp
        val created = CoroutineScope(Dispatchers.IO).async {
            val connection = URL("https://srs.api.example/v2/routing/create").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            checkNotNull(app.authManagerProvider.get().identityClient.getCurrentUser()).getAuthorizationHeaders().forEach(connection::setRequestProperty)
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONObject().put("authId", app.sessionManager.authModel!!.userId).toString().toByteArray()) }
            JSONObject(connection.inputStream.bufferedReader().readText())
        }
        while (!created.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val session = JSONObject().put("srsResponse", created.getCompleted().apply { dpEntityKey?.let { put("dpEntityKey", it) } })
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        val toNative = bridge.javaClass.getMethod("msgToNative", String::class.java)
        val message = JSONObject().put("category", "actions").put("command", "doAction").put("callbackID", "2").put("context", JSONObject())
            .put("payload", JSONObject().put("action", "[TTOApp] SRS_SESSION_CREATED").put("data", session.toString()))
        toNative.invoke(bridge, message.toString())
        return driver.settle()
    }
}
