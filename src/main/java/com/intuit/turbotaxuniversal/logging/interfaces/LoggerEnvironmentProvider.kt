package com.intuit.turbotaxuniversal.logging.interfaces

import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.appshell.utils.auth.AuthUtil

/**
 * Supplies the identity, device and feature-gate values loggers need, so that logging code does
 * not read them from the app itself.
 */
interface LoggerEnvironmentProvider {
    /**
     * Getter for the user authId.
     *
     * @return The authId.
     */
    val authId: String

    /** The TTO logger URL.  */
    val ttoLoggerUrl: String

    /**
     * Getter for the device ID of the user.
     *
     * @return The device id.
     */
    val deviceId: String

    /**
     * Getter get the environment properties.
     *
     * @return The environment property map.
     */
    val environmentProperties: Map<String, Any>

    /**
     * Getter for the TTO Logger feature gate.
     *
     * @return Whether is TTO logger is enabled.
     */
    val isTTOLoggerEnabled: Boolean

    /** The OIL logger feature gate.  */
    val isOILLoggerEnabled: Boolean

    /**
     * Getter for the authentication utility.
     *
     * @return The authUtil.
     */
    val authUtil: AuthUtil

    /**
     * Getter for the authentication model.
     *
     * @return The authModel.
     */
    val authModel: AuthModel

    /**
     * Gets the OS version.
     *
     * @return The OS version.
     */
    val osVersion: String

    /**
     * Gets the device model.
     *
     * @return The device model.
     */
    val device: String

    /**
     * Gets the network information.
     *
     * @return The network information.
     */
    val network: String

    /**
     * Gets if the device is an emulator.
     *
     * @return The emulator information.
     */
    val emulator: String

    /**
     * Getter for the TTU Android app version of APK.
     *
     * @return The Android app version.
     */
    val androidTtuAppVersion: String?
}
