/*
 * Builds the identity client and the session controller that app-token authentication needs, from
 * the context, configuration and collaborators passed to the constructor. One lifecycle controller
 * is created when the factory is constructed. It is shared by the session controller and by every
 * identity client that create() returns, so both follow the same app lifecycle events.
 */
package com.intuit.identity.internal

import android.content.Context
import android.content.SharedPreferences

import com.intuit.AppTokenIdentityDependencies
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.components.lifecycle.AndroidAppLifecycleController
import com.intuit.identity.components.lifecycle.AppLifecycleController
import com.intuit.identity.internal.session.AppSessionController
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.data.DeviceInfo
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.data.UuidFactory

internal class AppTokenDependencyFactory(
    private val context: Context,
    private val configuration: IdentityConfiguration,
    private val authorizationClient: AuthorizationClient,
    private val uniqueIdentifier: UniqueIdentifier,
    private val uuidFactory: UuidFactory,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val deviceIdentifier: DeviceIdentifier,
    private val sharedPreferences: SharedPreferences) {

  /**
   * This must stay declared before appSessionController, because property initializers run in
   * declaration order. If it were moved below, createAppSessionController would read it before it
   * was set and pass null.
   */
  private val appLifecycleController: AppLifecycleController = createAppLifecycleController()
  private val appSessionController: AppSessionController = createAppSessionController()

  /**
   * Each call builds a new IdentityClient using the app token from the configuration. The returned
   * session controller is the same instance on every call.
   */
  fun create(): AppTokenDependencies {
    return AppTokenDependencies(
        identityClient = IdentityClient(
            context,
            configuration,
            AppTokenIdentityDependencies(configuration.appToken),
            authorizationClient,
            uniqueIdentifier,
            uuidFactory,
            buildInfo,
            deviceInfo,
            deviceIdentifier,
            appLifecycleController,
            sharedPreferences),
        appSessionController = appSessionController)
  }

  private fun createAppLifecycleController(): AppLifecycleController {
    return AndroidAppLifecycleController()
  }

  private fun createAppSessionController(): AppSessionController {
    // Uses the shared lifecycle controller and the session policy taken from the configuration.
    return AppSessionController(appLifecycleController, context, configuration.sessionPolicy)
  }
}
