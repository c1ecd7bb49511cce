package com.intuit.turbotaxuniversal.run

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.StandInServer
import java.lang.reflect.Method

/**
 * Robolectric as the app's device, for the runs and tests that start the app itself (with
 * `@Config(application = TurboTaxUniversalApp::class)`): the app's servers (their stand-in) are up and,
 * as on a device, the content providers of the manifest (the libraries' initializers among them) are
 * created before the application's onCreate, and the process has a default handler of uncaught exceptions.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        StandInServer.ensureStarted()
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
