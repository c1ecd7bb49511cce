/*
 * Gives the app one static entry point for logging, with a function per severity level, and
 * forwards every call to a replaceable LoggerInterface held in mInstance. Each call passes its
 * level, tag, message, optional parameters, optional Throwable and Type to that instance's log
 * method, so any filtering or routing happens there and not in this class. The instance starts as
 * a NullLogger and should be swapped with setInstance before logs are meant to reach a real
 * backend.
 */
package com.intuit.turbotaxuniversal.logging

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import com.intuit.turbotaxuniversal.logging.util.NullLogger

@Suppress("unused", "SameParameterValue")
class Logger {
    // level hierarchy is Telemetry->Debug->Info->Warning->Error->Fatal
    enum class Level {
        /**
         * Logger never compares these levels itself; each wrapper passes one fixed constant, such
         * as w passing WARNING.
         */
        TELEMETRY,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        FATAL
    }

    // type determines which endpoints the log will be posted to
    enum class Type {
        ALL,     // log to everything
        CONSOLE, // log to the console
        SERVER   // log to the server
    }

    companion object {
        /**
         * Read on each logging call, not cached, so a setInstance call applies to all later calls
         * from any caller.
         */
        @JvmStatic
        var mInstance: LoggerInterface = NullLogger()

        @JvmStatic
        fun getInstance(): LoggerInterface {
            return mInstance
        }

        @JvmStatic
        fun setInstance(instance: LoggerInterface) {
            // Replaces the target for every later call; there is no chaining, so only the most
            // recent instance receives logs.
            mInstance = instance
        }

        @JvmStatic
        @JvmOverloads
        fun t(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            // The wrappers take the exception before params, but log expects params before the
            // exception, so the order is swapped here.
            mInstance.log(Level.TELEMETRY, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun t(type: Type, tag: String, msg: String, params: Map<String, String>? = null) {
            // This overload takes params without an exception and always passes null for the
            // Throwable.
            mInstance.log(Level.TELEMETRY, tag, msg, params, null, type)
        }

        @JvmStatic
        @JvmOverloads
        fun d(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            mInstance.log(Level.DEBUG, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun d(type: Type, tag: String, msg: String, params: Map<String, String>? = null) {
            mInstance.log(Level.DEBUG, tag, msg, params, null, type)
        }

        @JvmStatic
        @JvmOverloads
        fun i(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            mInstance.log(Level.INFO, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun i(type: Type, tag: String, msg: String, params: Map<String, String>? = null) {
            mInstance.log(Level.INFO, tag, msg, params, null, type)
        }

        @JvmStatic
        @JvmOverloads
        fun w(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            mInstance.log(Level.WARNING, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun w(type: Type, tag: String, msg: String, params: Map<String, String>? = null) {
            mInstance.log(Level.WARNING, tag, msg, params, null, type)
        }

        @JvmStatic
        @JvmOverloads
        fun e(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            mInstance.log(Level.ERROR, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun e(type: Type, tag: String, msg: String, params: Map<String, String>?) {
            // Unlike the t, d, i and w variants, params has no default here, so callers must pass
            // it, even if only as null.
            mInstance.log(Level.ERROR, tag, msg, params, null, type)
        }

        @JvmStatic
        @JvmOverloads
        fun f(
            type: Type,
            tag: String,
            msg: String,
            exception: Throwable? = null,
            params: Map<String, String>? = null
        ) {
            mInstance.log(Level.FATAL, tag, msg, params, exception, type)
        }

        @JvmStatic
        fun f(type: Type, tag: String, msg: String, params: Map<String, String>?) {
            // FATAL goes through the same log call as every other level; nothing here stops or
            // exits the app.
            mInstance.log(Level.FATAL, tag, msg, params, null, type)
        }
    }
}
