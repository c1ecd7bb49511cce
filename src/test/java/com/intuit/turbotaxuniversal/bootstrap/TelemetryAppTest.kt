package com.intuit.turbotaxuniversal.bootstrap

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class TelemetryAppTest {

    /** The start's analytics, attribution and real-user-monitoring events of the signed-in start reach their services. */
    @Test
    fun theStartsAnalyticsAndRumEventsReachTheirServices() {
        val server = StandInServer.ensureStarted()
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        // the tax return's start after sign-in ends a measured action, which the monitoring library reports
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        app.eventPublisher.get().flush()
        driver.settle()

        assertTrue(server.analyticsEvents("user:app_open").isNotEmpty())
        assertTrue(server.events().toString(), server.events().any { it.startsWith("rum.telemetry.example/v1/rum/mobile ") })
        // the attribution tracker's events of the signed-in start reach its service
        assertTrue(server.events().toString(), server.events().any { it.startsWith("control.kochava.example/track/json ") })
    }
}
