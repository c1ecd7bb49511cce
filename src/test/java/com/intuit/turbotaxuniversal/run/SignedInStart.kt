package com.intuit.turbotaxuniversal.run

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.intuit.turbotax.platform.network.service.identity.model.User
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * Where the user's own sign-in steps and the post-auth routing will stand (issues 22, 23): a user of the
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
        // the identity client hands out the signed-in user once its state has caught up with the sign-in
        val identityClient = app.authManagerProvider.get().identityClient
        val signedIn = CoroutineScope(Dispatchers.IO).async { withTimeout(10_000) { while (identityClient.getCurrentUser() == null) delay(50) } }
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
}
