package com.intuit.turbotaxuniversal.run

import android.app.LoadedApk
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.google.android.libraries.barhopper.BarhopperV2
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.ClassDetails
import org.robolectric.internal.bytecode.ClassInstrumentor
import org.robolectric.internal.bytecode.ClassNodeProvider
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.inject.Injector
import standin.StandInServer
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Robolectric as the app's device, for the runs and tests that start the app itself (with
 * `@Config(application = TurboTaxUniversalApp::class)`): the app's servers (their stand-in) are up and,
 * as on a device, the content providers of the manifest (the libraries' initializers among them) are
 * created before the application's onCreate, and the process has a default handler of uncaught exceptions.
 * Each test runs in a sandbox of its own, as each start of the app on a device is a new process: the
 * libraries' singletons of one start do not meet the next.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val config = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedPackage("run.process${processes.incrementAndGet()}")
            // as on a device, the SDK level names hold only their static constants (read by reflection)
            .doNotAcquireClass("android.os.Build\$VERSION_CODES")
            // the device's barcode detector under ML Kit's bundled scanner (DeviceBarcodeDetector)
            .addInstrumentedClass(BarhopperV2::class.java.name)
            // the device's EGL behind the platform's EGL10 (DeviceEgl)
            .addInstrumentedPackage("com.google.android.gles_jni")
            // Retrofit's platform as on a device (DeviceRetrofitPlatform)
            .addInstrumentedClass("retrofit2.Platform")
        // the platform's EGL10 classes (javax.microedition.khronos.egl), which Robolectric leaves with the other javax
        // packages to the JVM's class loader, are the sandbox's own, so that the EGLImpl they make is DeviceEgl's
        return with(config) {
            object : InstrumentationConfiguration(classNameTranslations, interceptedMethods, instrumentedPackages, instrumentedClasses,
                classesToNotAcquire, packagesToNotAcquire, classesToNotInstrument, packagesToNotInstrument, classesToNotInstrumentRegex) {
                override fun shouldAcquire(name: String): Boolean =
                    name.startsWith("javax.microedition.khronos.egl.") || super.shouldAcquire(name)
            }
        }
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + DeviceConnectivityManager::class.java + DeviceBarcodeDetector::class.java +
            DeviceLoadedApk::class.java + DevicePdfRenderer::class.java + DevicePdfRenderer.DevicePage::class.java +
            DevicePdfRenderer.DevicePdfiumCore::class.java +
            DeviceEgl::class.java + DeviceGles10::class.java + DeviceCamera::class.java + DeviceSurfaceView::class.java +
            DeviceRetrofitPlatform::class.java

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // the server of the sandbox's own class loader, the one that the app's run and the test's calls reach
        sandbox.robolectricClassLoader.loadClass(StandInServer::class.java.name).getMethod("ensureStarted").invoke(null)
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        val processes = AtomicInteger()
        val injector: Injector = defaultInjector().bind(ClassInstrumentor::class.java, KeptClassInstrumentor::class.java).build()
    }
}

/**
 * Robolectric's instrumentation of a class, kept for the sandboxes that come after: every sandbox of these tests
 * instruments the same classes alike (their configurations differ only in the package that keeps them apart), and
 * each new sandbox would otherwise instrument again each class it loads.
 */
class KeptClassInstrumentor : ClassInstrumentor() {
    override fun instrument(classDetails: ClassDetails, config: InstrumentationConfiguration, classNodeProvider: ClassNodeProvider): ByteArray =
        kept.computeIfAbsent(classDetails.name) { super.instrument(classDetails, config, classNodeProvider) }

    private companion object {
        val kept = ConcurrentHashMap<String, ByteArray>()
    }
}

/**
 * As on a device: the application's info names its process, the package's own where the manifest names none
 * (Robolectric leaves it null from API 28; WorkManager runs its work only in the process of that name).
 */
@Implements(value = LoadedApk::class, isInAndroidSdk = false)
class DeviceLoadedApk : ShadowLoadedApk() {
    @RealObject
    private lateinit var loadedApk: LoadedApk

    @Implementation
    fun getApplicationInfo(): ApplicationInfo = ReflectionHelpers.getField<ApplicationInfo>(loadedApk, "mApplicationInfo")
        .also { if (it.processName == null) it.processName = it.packageName }
}

/**
 * As on a device: Retrofit holds its Android platform (the one it picks when the VM's name reads "Dalvik"), so that the
 * callbacks of its calls come on the main looper. Its platform's fields are set as that choice sets them on API 24 and
 * later; the VM's name is not touched (the app's other threads, OkHttp's among them, read it while Retrofit starts).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class DeviceRetrofitPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val platform = Class.forName("retrofit2.Platform")
            fun make(name: String) = Class.forName(name).getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            for ((field, type) in listOf("callbackExecutor" to "retrofit2.AndroidMainExecutor",
                    "reflection" to "retrofit2.Reflection\$Android24", "builtInFactories" to "retrofit2.BuiltInFactories\$Java8")) {
                platform.getDeclaredField(field).apply { isAccessible = true }.set(null, make(type))
            }
        }
    }
}

/** As on a device with a network: a default-network callback hears at registration that the network is available. */
@Implements(ConnectivityManager::class)
class DeviceConnectivityManager : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        super.registerDefaultNetworkCallback(networkCallback)
        activeNetwork?.let { networkCallback.onAvailable(it) }
    }

    /** As on a device online: its active network has the internet capability and the link speeds of a Wi-Fi network. */
    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        (super.getNetworkCapabilities(network) ?: ShadowNetworkCapabilities.newInstance().takeIf { network == activeNetwork })
            ?.also {
                if (network == activeNetwork) Shadow.extract<ShadowNetworkCapabilities>(it).apply {
                    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    setLinkDownstreamBandwidthKbps(30_000)
                    setLinkUpstreamBandwidthKbps(12_000)
                }
            }
}
