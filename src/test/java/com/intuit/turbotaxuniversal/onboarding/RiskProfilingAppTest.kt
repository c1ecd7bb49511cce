package com.intuit.turbotaxuniversal.onboarding

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class RiskProfilingAppTest {

    /** The device is profiled as the user signs in, and the profiling session id reaches the sign-in request. */
    @Test
    fun theSignInCarriesTheDeviceProfilingSessionId() {
        val server = StandInServer.ensureStarted()
        server.addUser("profiled", "profiled@mail.example", "Profiled-pass-1")
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

        AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "profiled@mail.example").tap("Sign in")
            .type("#passwordEditText", "Profiled-pass-1").tap("Continue")

        // the profiling run's session id, kept by the identity client after a completed run
        val client = app.authManagerProvider.get().identityClient.authorizationClient
        val sessionId = client.secureDataInternal.sessionId
        assertNotNull(sessionId)
        assertEquals("${client.configurationUtilInternal.riskProfilingAdapterId}&$sessionId", server.signInRiskProfile("profiled"))
    }
}
